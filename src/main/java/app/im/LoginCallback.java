package app.im;

/**
 * Told when an IM log-in or log-out has gone through.
 */
public interface LoginCallback {
    /**
     * Takes no arguments; failures are not reported through this interface.
     */
    void success();
}
