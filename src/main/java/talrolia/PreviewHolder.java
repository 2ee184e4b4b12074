package talrolia;

/**
 * A page of the picker's preview; previewListener (the preview screen) is told when it is tapped.
 */
public class PreviewHolder {
    /**
     * Null until set; the interface declares no methods.
     */
    public PreviewListener previewListener;

    public interface PreviewListener {
    }
}
