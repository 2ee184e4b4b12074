/*
 * Exposes a string token both directly and as a Task, and accepts TokenListener registrations.
 */
package app.push;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    void addListener(TokenListener tokenListener);

    Task<String> getTokenTask();
    String getToken();

    public interface TokenListener {
    }
}
