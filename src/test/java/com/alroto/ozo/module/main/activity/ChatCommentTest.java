/*
 * Checks the screens a manager uses to comment on a host's chat message. Each screen is opened
 * with a message bean built from the same JSON the chat list gives. The manager submits, and the
 * result is read straight from the backend's stored comments for the user, not through the app.
 * Adding sends a new comment and returns the commented bean to the caller. Editing works on a
 * comment first created with a direct server call, whose id is put in the bean so the edit screen
 * targets it.
 */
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubs.server.OzoBackendServer;

/** Comments on a host's chat message: a manager's comment is kept with the message and can be edited; a blank one is not sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatCommentTest {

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
        // The signed-in manager, not the host, is the comment's author.
        assertEquals(manager.uid, kept.get(0).get("from_uid"));
        assertEquals("Ask him about his day first", kept.get(0).get("content"));
        // m-1 comes from the bean that message() builds, so the comment is tied to that message.
        assertEquals("m-1", kept.get(0).get("msg_uid"));
        // The chat screen gets the commented message back.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result intent carries the bean under "comment", with the new text set as its
        // comment_content.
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

        // Spaces alone count as blank: nothing is stored, a tip toast shows, and submit stays
        // enabled so the manager can type again.
        assertTrue(server.backend.commentsTo(user.uid).isEmpty());
        assertEquals(screen.getString(R.string.input_content_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(view(screen, "tv_submit").isEnabled());
    }

    @Test
    public void anEditedCommentIsKept() throws Exception {
        HostSession manager = HostSession.signedIn("Moe");
        HostSession host = HostSession.account("Hera", "2");
        HostSession user = HostSession.account("Ivo", "1");
        // Creates the comment on the server directly, so this test covers editing only.
        manager.call("POST", "/im/comment", "from_uid", host.uid, "to_uid", user.uid, "msg_uid", "m-1", "content", "Too short", "photo", "", "audio", "");
        // The stored comment's id goes into the bean's comment_id, which is how the edit screen
        // knows which comment to change.
        String id = (String) server.backend.commentsTo(user.uid).get(0).get("id");
        // The chat's delete-or-edit dialog opens the edit screen with the commented message.
        Intent intent = new Intent().putExtra("bean", message(host, id, "Too short"));
        EditCommentActivity screen = Robolectric.buildActivity(EditCommentActivity.class, intent).setup().get();

        ((EditText) view(screen, "et_input_comment")).setText("Greet him by name");
        view(screen, "tv_submit").performClick();
        settle();

        // The first stored comment now holds the new text.
        assertEquals("Greet him by name", server.backend.commentsTo(user.uid).get(0).get("content"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void anEditedCommentKeepsAllItsPhotos() throws Exception {
        HostSession manager = HostSession.signedIn("Mia");
        HostSession host = HostSession.account("Hedy", "2");
        HostSession user = HostSession.account("Ira", "1");
        String photos = "https://cdn.ozo.test/smile.jpg,https://cdn.ozo.test/wave.jpg";
        manager.call("POST", "/im/comment", "from_uid", host.uid, "to_uid", user.uid, "msg_uid", "m-1", "content", "Too short", "photo", photos, "audio", "");
        OzoUserChatListBean bean = message(host, (String) server.backend.commentsTo(user.uid).get(0).get("id"), "Too short");
        // The bean starts with both comma-joined photos, as the chat list would give them with the
        // comment.
        bean.setComment_photo(photos);
        ActivityController<EditCommentActivity> edit = Robolectric.buildActivity(EditCommentActivity.class, new Intent().putExtra("bean", bean)).setup();

        ((EditText) view(edit.get(), "et_input_comment")).setText("Greet him by name");
        view(edit.get(), "tv_submit").performClick();
        settle();

        // After only the text is edited, the stored photo string is unchanged: both entries, in
        // order, joined by a comma.
        assertEquals(photos, server.backend.commentsTo(user.uid).get(0).get("photo"));
        edit.destroy();
    }

    /** The comment screen as the host's chat opens it for her text message to the user. */
    private static AddCommentActivity open(HostSession host, HostSession user) {
        // The host's uid goes under "from"; the bean itself is a message with no comment yet.
        Intent intent = new Intent().putExtra("bean", message(host, "", "")).putExtra("from", host.uid).putExtra("", user.uid);
        return Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
    }

    /** The host's text message m-1 as the chat list gives it, with the comment on it (if any). */
    private static OzoUserChatListBean message(HostSession host, String commentId, String comment) {
        // Gson fills the bean by field name, the way the chat list's JSON would. The values are
        // spliced into the JSON unescaped, so they must hold no quotes or backslashes.
        return new Gson().fromJson("{\"content\":\"Hi there\",\"date\":\"\",\"id_string\":\"1\",\"method\":\"1\","
                + "\"nickname\":\"Host\",\"uid\":\"" + host.uid + "\",\"msg_uid\":\"m-1\",\"type\":\"1\","
                + "\"text\":\"" + comment + "\",\"comment_content\":\"" + comment + "\",\"comment_id\":\"" + commentId + "\","
                + "\"comment_nickname\":\"\",\"comment_photo\":\"\",\"comment_uid\":\"\",\"commnet_audio\":\"\"}", OzoUserChatListBean.class);
    }
}
