package app.ozo.callback;

import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoFuActivity;

/**
 * One shared Runnable that picks its work from kind. Use the CALLBACK_ constants rather than new
 * instances, so each kind exists once per process.
 */
public final class LazyInitTask implements Runnable {
    public static final app.ozo.callback.LazyInitTask CALLBACK_0;
    public static final app.ozo.callback.LazyInitTask CALLBACK_1;
    public static final app.ozo.callback.LazyInitTask CALLBACK_2;
    public static final app.ozo.callback.LazyInitTask CALLBACK_3;
    public static final app.ozo.callback.LazyInitTask CALLBACK_4;
    /** The task that the video screen's camera switch posts to the beauty preprocessor's thread. */
    public static final app.ozo.callback.LazyInitTask SWITCH_CAMERA_TASK;
    /**
     * Selects the branch in run(): 0 to 3 have their own cases, and any other value (CALLBACK_4)
     * falls to the default branch.
     */
    public final int kind;


    static {
        LazyInitTask callback_0 = new app.ozo.callback.LazyInitTask(0);
        CALLBACK_0 = callback_0;
        LazyInitTask callback_1 = new app.ozo.callback.LazyInitTask(1);
        CALLBACK_1 = callback_1;
        LazyInitTask callback_2 = new app.ozo.callback.LazyInitTask(2);
        CALLBACK_2 = callback_2;
        LazyInitTask callback_3 = new app.ozo.callback.LazyInitTask(3);
        CALLBACK_3 = callback_3;
        LazyInitTask callback_4 = new app.ozo.callback.LazyInitTask(4);
        CALLBACK_4 = callback_4;
        SWITCH_CAMERA_TASK = callback_4;
    }

    /**
     * The kinds that ran the Facebook SDK's internals (its event store reset, purchase history and
     * model tasks) do nothing here: nothing in the app posts them.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Nothing to do: this kind only stood for loading the camera's capture defaults.
                break;
            }
            default: {
                // Reads a static field and the current thread id and discards both.
                int i = OzoMatchVideoFuActivity.ZERO_VALUE;
                Thread currentThread = Thread.currentThread();
                currentThread.getId();
                break;
            }
        }
    }

    public LazyInitTask(int i) {
        this.kind = i;
    }
}
