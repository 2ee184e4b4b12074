package common;

/**
 * Marks a CenterDialog that a tap outside its content dismisses (CenterDialog.isCancelableOnTouchOutside).
 */
public interface TouchCancelableDialog {
}
