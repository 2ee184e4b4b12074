package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.main.R;
import com.google.gson.Gson;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.OzoBackendServer;

/** Comments: a manager's comment on a host's chat message is kept with the message, and an empty one is refused on the screen. */
@RunWith(RobolectricTestRunner.class)
public class AddCommentActivityTest {

    private static OzoBackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = HostSession.server();
    }

    @Test
    public void aCommentOnAHostsMessageIsKeptWithTheMessage() throws Exception {
        HostSession manager = HostSession.signedIn("Meg");
        HostSession host = HostSession.account("Hana", "2");
        HostSession user = HostSession.account("Ugo", "1");
        AddCommentActivity screen = open(host, user);

        ((EditText) view(screen, "et_input_comment")).setText("Ask him about his day first");
        view(screen, "tv_submit").performClick();
        settle();

        List<Map<String, Object>> kept = server.backend.commentsTo(user.uid);
        assertEquals(1, kept.size());
        assertEquals(manager.uid, kept.get(0).get("from_uid"));
        assertEquals("Ask him about his day first", kept.get(0).get("content"));
        assertEquals("m-1", kept.get(0).get("msg_uid"));
        // The chat screen gets the commented message back.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        OzoUserChatListBean back = (OzoUserChatListBean) shadowOf(screen).getResultIntent().getSerializableExtra("comment");
        assertEquals("Ask him about his day first", back.getComment_content());
    }

    @Test
    public void aBlankCommentIsNotSent() throws Exception {
        HostSession.signedIn("Mel");
        HostSession user = HostSession.account("Ike", "1");
        AddCommentActivity screen = open(HostSession.account("Hope", "2"), user);

        ((EditText) view(screen, "et_input_comment")).setText("   ");
        view(screen, "tv_submit").performClick();
        settle();

        assertTrue(server.backend.commentsTo(user.uid).isEmpty());
        assertEquals(screen.getString(R.string.input_content_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(view(screen, "tv_submit").isEnabled());
    }

    /** The comment screen as the host's chat opens it for her text message to the user. */
    private static AddCommentActivity open(HostSession host, HostSession user) {
        OzoUserChatListBean message = new Gson().fromJson("{\"content\":\"Hi there\",\"date\":\"\",\"id_string\":\"1\",\"method\":\"1\","
                + "\"nickname\":\"Host\",\"uid\":\"" + host.uid + "\",\"msg_uid\":\"m-1\",\"type\":\"1\","
                + "\"text\":\"\",\"comment_content\":\"\",\"comment_id\":\"\",\"comment_nickname\":\"\",\"comment_photo\":\"\","
                + "\"comment_uid\":\"\",\"commnet_audio\":\"\"}", OzoUserChatListBean.class);
        Intent intent = new Intent().putExtra("bean", message).putExtra("from", host.uid).putExtra("", user.uid);
        AddCommentActivity screen = Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
        return screen;
    }
}
