package ui.callbacks;

/**
 * Runs one of the holder's listener callbacks on demand. Type 0 calls onPrimary and any other type
 * calls onSecondary.
 */
public final class CallbackRunnable implements Runnable {
    public final CallbackHolder holder;
    public final int type;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                CallbackHolder primaryHolder = holder;
                // The listener is read when run executes, not at construction, so a listener set
                // or cleared later takes effect. A null listener makes the run a no-op.
                CallbackHolder.Listener listener = primaryHolder.listener;
                if (listener != null) {
                    listener.onPrimary();
                    break;
                }

                break;
            default:
                CallbackHolder secondaryHolder = holder;
                CallbackHolder.Listener secondaryListener = secondaryHolder.listener;
                if (secondaryListener != null) {
                    secondaryListener.onSecondary();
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
