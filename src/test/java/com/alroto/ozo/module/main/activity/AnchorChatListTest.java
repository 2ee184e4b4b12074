/*
 * Makes a manager, a bound host and one user who trade two IM messages, and stores the manager's
 * comment on the host's message, then walks the manager's screens. The anchor list in check mode
 * shows only that host. Her bean goes to the chat-user list, whose row click starts the chat
 * activity, and the chat's adapter is then checked for the host's line, the comment row and the
 * user's reply, in that order. Lists are laid out by hand at 1000 by 2000 so that view holders
 * exist.
 */
package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static io.rong.imlib.model.Conversation.ConversationType.PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean;
import com.alroto.ozo.libozocommon.bean.user.OzoChatUserListBean;
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.anchorlist.OzoAnchorListActivity;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A manager checks her host: the host's row, the users she chatted with over IM, and the chat with the manager's comment under its message. */
public class AnchorChatListTest extends JobTest {

    @Test
    public void aManagerSeesHerHostsChatsWithHerComment() throws Exception {
        HostSession manager = HostSession.signedIn("Mona");
        server.backend.setRole(manager.uid, "manage");
        HostSession host = HostSession.account("Hana", "2");
        manager.call("POST", "/common/bind/anchor", "anchor_uid", host.uid);
        HostSession user = HostSession.account("Ugo", "1");
        // The host's message is kept because its uid, filled in by the send, is what the comment
        // below attaches to.
        Message hi = send(host.imClient(), user.uid, "Hi Ugo, how was work?");
        send(user.imClient(), host.uid, "Long day!");
        // The comment refers to hi.getUId(), so it has to follow the send that gave the message
        // its uid.
        manager.call("POST", "/im/comment", "from_uid", host.uid, "to_uid", user.uid, "msg_uid", hi.getUId(), "content", "Good opener",
                "photo", "", "audio", "");

        // The host's page sends a manager to her row of the anchor list.
        Intent check = new Intent().putExtra("type", "check").putExtra("uid", host.uid);
        // Type "check" with the host's uid narrows the list to her row, so exactly one row is
        // expected.
        OzoAnchorListActivity anchors = Robolectric.buildActivity(OzoAnchorListActivity.class, check).setup().get();
        settle();
        assertEquals(1, anchors.anchorAdapter.getData().size());
        OzoSetAnchorListBean hana = (OzoSetAnchorListBean) anchors.anchorAdapter.getData().get(0);
        assertEquals("Hana", hana.getNickname());

        // Her row opens the users she chatted with (as the chat list's row does).
        Intent users = new Intent().putExtra("user", hana).putExtra("manageUid", manager.uid);
        OzoAnchorChatListActivity chats = Robolectric.buildActivity(OzoAnchorChatListActivity.class, users).setup().get();
        settle();
        List<?> rows = chats.chatAdapter.getData();
        assertEquals(1, rows.size());
        assertEquals("Ugo", ((OzoChatUserListBean) rows.get(0)).getNickname());
        // The count of 2 matches the two messages of the exchange, the host's and Ugo's.
        assertEquals("2", ((OzoChatUserListBean) rows.get(0)).getToday_chat_num());

        RecyclerView list = view(chats, "recycler_view");
        // Without a size the recycler lays out no children here; giving it room means position 0
        // has a holder to click.
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_chat_name).performClick();
        // The row click starts the chat through the application, so the intent is read from the
        // application's shadow.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OzoAnchorChatActivity.class.getName(), open.getComponent().getClassName());
        OzoAnchorChatActivity chat = Robolectric.buildActivity(OzoAnchorChatActivity.class, open).setup().get();
        settle();

        // The host's message, the comment on it, the user's answer.
        List<OzoUserChatListBean> lines = chat.getChatAdapter().getData();
        // Three rows: the comment is merged into the chat as its own row, typed "2", right after
        // the message it is on.
        assertEquals(3, lines.size());
        assertEquals("Hi Ugo, how was work?", lines.get(0).getContent());
        assertEquals(host.uid, lines.get(0).getUid());
        assertEquals("2", lines.get(1).getType());
        assertEquals("Good opener", lines.get(1).getComment_content());
        assertEquals("Long day!", lines.get(2).getContent());
        RecyclerView shown = view(chat, "recycler_view");
        shown.layout(0, 0, 1000, 2000);
        String comment = ((TextView) shown.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.comment_content)).getText().toString();
        // endsWith lets the shown row carry text before the comment itself.
        assertTrue(comment, comment.endsWith("Good opener"));
    }

    /** A text message sent from this IM client; the cloud gives it its uid. */
    private static Message send(RongIMClient from, String to, String text) {
        Message m = Message.obtain(to, PRIVATE, TextMessage.obtain(text));
        // The same message object is returned, so the caller reads the uid that the send fills in
        // on it.
        from.sendMessage(m, null, null, null);
        return m;
    }
}
