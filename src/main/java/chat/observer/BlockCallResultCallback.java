/*
 * Rong IM callback that, on success, writes a local notice into the private chat with the
 * fragment's targetId saying a call was blocked. The block type given at construction and the
 * current-account check together pick one of four tip strings. The notice goes in as an outgoing
 * InformationNotificationMessage, already marked SENT and stamped with the current time. Errors
 * are ignored.
 */
package chat.observer;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.listener.AccountUtils;

public final class BlockCallResultCallback extends RongIMClient.ResultCallback<Message> {
    public final OzoChatFragment $fragment;
    public final String $blockType;

    public BlockCallResultCallback(OzoChatFragment ozoChatFragment, String str) {
        super();
        this.$fragment = ozoChatFragment;
        this.$blockType = str;
    }

    @Override
    public void onSuccess(Message MessageOut) {
        Message tempMsg = (Message) MessageOut;
        // A null result inserts nothing.
        if (tempMsg != null) {
            OzoChatFragment this_com;
            this_com = this.$fragment;
            String blockType = this.$blockType;
            String tips = "";
            tempMsg.getSentTime();
            Objects.requireNonNull(this_com);
            // Type "1" or "2" picks the one or two variant, then
            // AccountUtils.isCurrentAccount("1") picks the female string over the male one. For
            // example, type "2" with that check false yields main_block_call_two_male. Any other
            // type keeps tips empty and still inserts a notice.
            if (Intrinsics.areEqual(blockType, "1")) {
                if (AccountUtils.isCurrentAccount("1")) {
                    tips = this_com.getString(R.string.main_block_call_one_female);
                    Intrinsics.checkNotNullExpressionValue(tips, "{\n                    ge…female)\n                }");
                } else {
                    tips = this_com.getString(R.string.main_block_call_one_male);
                    Intrinsics.checkNotNullExpressionValue(tips, "{\n                    ge…e_male)\n                }");
                }
            } else if (Intrinsics.areEqual(blockType, "2")) {
                if (AccountUtils.isCurrentAccount("1")) {
                    tips = this_com.getString(R.string.main_block_call_two_female);
                    Intrinsics.checkNotNullExpressionValue(tips, "{\n                    ge…female)\n                }");
                } else {
                    tips = this_com.getString(R.string.main_block_call_two_male);
                    Intrinsics.checkNotNullExpressionValue(tips, "{\n                    ge…o_male)\n                }");
                }
            }
            InformationNotificationMessage obtain = InformationNotificationMessage.obtain(tips);
            // The null callback means the result of the insert is not observed.
            RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, this_com.targetId, Message.SentStatus.SENT, obtain, System.currentTimeMillis(), null);
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode e_code) {
    }
}
