// Stand-in for the Facebook SDK's model-manager start tasks, under the name the code gives them (app.ozo.callback.DeferredTask): kinds 6 and 7 start the app-event models; the stand-in ModelManager has none, so there is nothing to fetch or load.
package app.ozo.callback;

public final class DeferredTask implements Runnable {
    public static final DeferredTask CALLBACK_6 = new DeferredTask(6);
    public static final DeferredTask CALLBACK_7 = new DeferredTask(7);

    public final int kind;
    public volatile boolean ran;

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
