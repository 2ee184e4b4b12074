/*
 * Routes LiveData changes to OzoVideoChatView according to kind, casting each value to the type
 * its kind expects. Kind 0 takes an InputMode. Kinds 1, 4 and 7 pass a message list to
 * onMessagesChanged, and kinds 2, 5 and 8 pass a PageEvent to handlePageEvent. Kinds 3 and 6, and
 * every other value, pass a String to insertEmoji.
 */
package chat;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView;

import io.rong.imkit.conversation.extension.InputMode;
import io.rong.imkit.event.uievent.PageEvent;

import java.util.List;

public final class LiveDataObserver implements Observer {
    /**
     * Must match the LiveData this observer is attached to, since a mismatched kind fails the cast
     * in onChanged.
     */
    public final int kind;
    public final OzoVideoChatView view;

    public LiveDataObserver(OzoVideoChatView view, int kindDefinition) {
        this.kind = kindDefinition;
        this.view = view;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    InputMode mode = (InputMode) value;
                    // No input mode: hide the extension, the board and the input panel.
                    if (mode == null) {
                        // Only a null mode changes anything, and other modes return without
                        // action. The extension and board flags go out through postValue, while
                        // the input layout is set to View.GONE directly.
                        MutableLiveData<Boolean> extensionVisible = view.getMOzoChatViewModel().extensionVisible;
                        Boolean hidden = Boolean.FALSE;
                        extensionVisible.postValue(hidden);
                        view.getMOzoChatViewModel().boardVisible.postValue(hidden);
                        view.inputLayout.setVisibility(8);
                    }
                    return;
                }
            case 1:
                OzoVideoChatView.onMessagesChanged(view, (List) value);
                return;
            case 2:
                OzoVideoChatView.handlePageEvent(view, (PageEvent) value);
                return;
            case 3:
                OzoVideoChatView.insertEmoji(view, (String) value);
                return;
            case 4:
                OzoVideoChatView.onMessagesChanged(view, (List) value);
                return;
            case 5:
                OzoVideoChatView.handlePageEvent(view, (PageEvent) value);
                return;
            case 6:
                OzoVideoChatView.insertEmoji(view, (String) value);
                return;
            case 7:
                OzoVideoChatView.onMessagesChanged(view, (List) value);
                return;
            case 8:
                OzoVideoChatView.handlePageEvent(view, (PageEvent) value);
                return;
            // Any kind not listed, including negative ones, is treated as an emoji string.
            default:
                OzoVideoChatView.insertEmoji(view, (String) value);
                return;
        }
    }

}
