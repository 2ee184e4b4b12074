// Stand-in for the IM kit's RongExtension (not served): the chat's bottom area: the input panel
// and, below it, the board container that the app fills with its own boards.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    public enum ContainerType { INPUT, BOARD }

    private final RongExtensionViewModel viewModel = new RongExtensionViewModel();
    private final RelativeLayout mInputPanelContainer;
    private final RelativeLayout mBoardContainer;
    private InputPanel mInputPanel;

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mInputPanelContainer = new RelativeLayout(context);
        mBoardContainer = new RelativeLayout(context);
        mBoardContainer.setVisibility(GONE);
        addView(mInputPanelContainer);
        addView(mBoardContainer);
        viewModel.getExtensionBoardState().observeForever(open -> mBoardContainer.setVisibility(Boolean.TRUE.equals(open) ? VISIBLE : GONE));
    }

    /** Builds the input panel for the conversation. */
    public void bindToConversation(Conversation.ConversationType type, String targetId) {
        mInputPanelContainer.removeAllViews();
        mInputPanel = new InputPanel(getContext(), mInputPanelContainer, viewModel, type, targetId);
        mInputPanelContainer.addView(mInputPanel.getRootView());
    }

    public InputPanel getInputPanel() {
        return mInputPanel;
    }

    public RelativeLayout getContainer(ContainerType type) {
        return type == ContainerType.BOARD ? mBoardContainer : mInputPanelContainer;
    }
}
