/*
 * Confirm handler for a tip prompt that asks the chat fragment to send a video request, but only
 * while the application's foreground flag is false; otherwise confirming does nothing.
 */
package chat.observer;

import app.callback.TipCallback;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment;

public final class ChatVipCheckCallback implements TipCallback {
    public final OzoChatFragment $fragment;

    public ChatVipCheckCallback(OzoChatFragment ozoChatFragment) {
        super();
        this.$fragment = ozoChatFragment;
    }

    @Override
    public void onConfirm() {
        OzoChatFragment this_com;
        if (!OzoBaseApplication.getInstance().foreground) {
            this_com = this.$fragment;
            this_com.sendVideoQuest();
        }
    }
}
