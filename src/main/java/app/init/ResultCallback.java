/*
 * Receives a result of type RESULT, a cancellation, or a FacebookException.
 */
package app.init;

import com.facebook.FacebookException;

public interface ResultCallback<RESULT> {
    void onSuccess(RESULT result);
    void onCancel();
    void onError(FacebookException error);
}
