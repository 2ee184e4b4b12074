package guide;

/**
 * Told when a guide overlay is shown and when it is dismissed.
 */
public interface GuideVisibilityListener {
    void onShown();

    void onDismiss();
}
