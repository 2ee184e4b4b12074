package app.im;

/**
 * A start-up job that runs off the main thread.
 */
public abstract class AsyncInitTask extends app.startup.AppInitTask {
    @Override
    public boolean isAsync() {
        // Subclasses inherit true unless they override this.
        return true;
    }
}
