package app.callback;

/** Told when the user confirms a tip dialog (the video-call tip). */
public interface TipCallback {
    /**
     * Takes no value; the implementer holds whatever the confirm acts on.
     */
    void onConfirm();
}
