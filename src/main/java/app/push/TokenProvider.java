package app.push;

import com.google.android.gms.tasks.c_2;

public interface TokenProvider {
    void addListener(TokenListener tokenListener);

    c_2<String> getTokenTask();
    String getToken();

    /**
     * Empty marker interface; it declares no callbacks.
     */
    public interface TokenListener {
    }
}
