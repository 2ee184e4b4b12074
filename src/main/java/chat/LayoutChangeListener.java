/*
 * Reacts to global layout passes for one of two owners, chosen by kind. Kinds 0 to 2 hand the pass
 * to OzoVideoChatView.onGlobalLayout, and any other kind treats target as an OzoChatFragment and
 * tracks the soft keyboard. For the fragment, it compares the window height with the bottom of the
 * visible frame and stores small gaps in pendingIndex as a baseline. While the keyboard shows, it
 * sizes the extension board to the gap minus that baseline; when the keyboard hides in text input
 * mode, it collapses the board. Passes are throttled through the fragment's lastSendTime.
 */
package chat;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import com.alroto.ozo.libozocommon.utils.AesRomUtils;
import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView;
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment;

import io.rong.imkit.conversation.extension.InputMode;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout; the fragment constructor always uses 3.
     */
    public final int kind;

    /**
     * Holds an OzoVideoChatView or an OzoChatFragment, and the cast in onGlobalLayout follows
     * kind.
     */
    public final Object target;

    /**
     * kind must be 0, 1 or 2 here, since any other kind makes onGlobalLayout cast the view to a
     * fragment, and that cast fails.
     */
    public LayoutChangeListener(OzoVideoChatView view, int kind) {
        this.kind = kind;
        this.target = view;
    }

    public LayoutChangeListener(OzoChatFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                OzoVideoChatView.onGlobalLayout((OzoVideoChatView) this.target);
                return;
            default:
                OzoChatFragment fragment = (OzoChatFragment) this.target;
                Activity activity = fragment.getActivity();
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        // Layout passes within a second of the previous one are skipped.
                        if (System.currentTimeMillis() - fragment.lastSendTime <= 1000L) {
                            // The timestamp is refreshed even when skipping, so passes that keep
                            // arriving less than a second apart are all skipped until a gap longer
                            // than one second.
                            fragment.lastSendTime = System.currentTimeMillis();
                            return;
                        }

                        int height = decorView.getHeight();
                        Rect visibleFrame = new Rect();
                        decorView.getWindowVisibleDisplayFrame(visibleFrame);
                        int bottom = visibleFrame.bottom;
                        // Gaps under 200 are stored as the no-keyboard baseline; for example,
                        // height 2000 and bottom 1950 store 50. A gap of exactly 200 neither
                        // updates the baseline nor counts as the keyboard showing.
                        if (height - bottom < 200) {
                            fragment.pendingIndex = height - bottom;
                        }

                        // A visible frame more than 200px shorter than the window counts as keyboard shown.
                        boolean keyboardShown = height - bottom > 200;
                        RongExtensionViewModel extensionViewModel = fragment.getFragmentExtensionViewModel();
                        LiveData inputModeLiveData;
                        InputMode mode;
                        if (extensionViewModel != null && (inputModeLiveData = extensionViewModel.getInputModeLiveData()) != null) {
                            mode = (InputMode) inputModeLiveData.getValue();
                        } else {
                            mode = null;
                        }
                        // Only text input mode is handled; any other mode, or a missing view
                        // model, leaves the board alone.
                        if (mode == InputMode.TextInput) {
                            if (!keyboardShown) {
                                // 8 is View.GONE, so any other visibility counts as visible.
                                boolean boardVisible = fragment.getRongExtension().getContainer(RongExtension.ContainerType.BOARD).getVisibility() != 8;
                                if (boardVisible) {
                                    // The collapse is skipped when AesRomUtils.romName equals the
                                    // literal compared below, and isRom is called first while the
                                    // name is still null.
                                    if (AesRomUtils.romName == null) {
                                        AesRomUtils.isRom("");
                                    }
                                    if (!Intrinsics.areEqual(AesRomUtils.romName, "SAMSUNG")) {
                                        RongExtensionViewModel collapseViewModel = fragment.getFragmentExtensionViewModel();
                                        if (collapseViewModel != null) {
                                            collapseViewModel.collapseExtensionBoard();
                                        }
                                    }
                                }
                            } else {
                                RelativeLayout board = fragment.getRongExtension().getContainer(RongExtension.ContainerType.BOARD);
                                ViewGroup.LayoutParams layoutParams = board.getLayoutParams();
                                // For example, height 2000, bottom 1200 and a stored baseline of
                                // 50 give a board height of 750; layout params are reset only when
                                // the height differs, which avoids requesting a layout for an
                                // unchanged value.
                                int currentShow = height - bottom - fragment.pendingIndex;
                                if (layoutParams.height != currentShow) {
                                    layoutParams.height = currentShow;
                                    board.setLayoutParams(layoutParams);
                                }
                            }
                        }
                        // Recorded after handling, so the next pass within a second is skipped.
                        fragment.lastSendTime = System.currentTimeMillis();
                    }
                }
        }
    }

}
