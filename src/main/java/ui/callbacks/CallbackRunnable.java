/*
 * Defers a call on the CallbackHolder's listener until the runnable executes; the listener is read
 * at that moment rather than at construction, so one set or cleared in between is what gets used,
 * and with no listener the run does nothing.
 */
package ui.callbacks;

/**
 * Runs one of the holder's listener callbacks on demand. Type 0 applies the face-processor setup and any
 * other type releases it.
 */
public final class CallbackRunnable implements Runnable {
    public final CallbackHolder holder;
    public final int type;

    @Override
    public final void run() {
        // Only the exact value 0 takes the setup path; every other value, negative ones included,
        // releases.
        switch (type) {
            case 0:
                CallbackHolder primaryHolder = holder;
                CallbackHolder.FaceProcessorCallback listener = primaryHolder.eventListener;
                if (listener != null) {
                    listener.applyFaceProcessorState();
                    break;
                }

                break;
            default:
                CallbackHolder secondaryHolder = holder;
                CallbackHolder.FaceProcessorCallback secondaryListener = secondaryHolder.eventListener;
                if (secondaryListener != null) {
                    secondaryListener.releaseFaceProcessor();
                    break;
                }

                break;
        }
    }

    public CallbackRunnable(CallbackHolder callbackHolder, int type) {
        this.type = type;
        this.holder = callbackHolder;
    }
}
