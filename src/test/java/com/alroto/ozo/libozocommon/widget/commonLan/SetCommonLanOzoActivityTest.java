/*
 * Checks that a reply added in the quick-reply editor is saved ahead of the host's earlier
 * replies, and that leaving by the back button or the back key both save it. Each test seeds the
 * server's list, then follows the chain a device would take: the chat's panel opens the replies
 * screen, and that screen opens the editor for a result. The editor's result goes back to the
 * replies screen, the screen is left, and the list is read back from the server. The backend
 * starts once for the class, and each test signs in its own host.
 */
package com.alroto.ozo.libozocommon.widget.commonLan;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import app.quickreply.QuickReplyPanel;
import com.alroto.ozo.live.app.HostSession;
import com.google.gson.JsonArray;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Quick replies: one added from the chat's quick-reply panel is saved with the ones the host had, first. */
@RunWith(RobolectricTestRunner.class)
public class SetCommonLanOzoActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    @Test
    public void anAddedReplyIsSavedBeforeTheOnesThereWere() throws Exception {
        HostSession me = HostSession.signedIn("Quin");
        // Seeds the host's saved replies on the server, sent as one JSON array string.
        me.call("POST", "/im/reply/s", "list", "[\"Hello!\",\"Busy now\"]");
        // The chat's quick-reply panel, showing the replies that the server holds.
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuickReplyPanel panel = new QuickReplyPanel(chat, null, chat, chat);
        // The panel gets the same two replies the server holds, so the replies screen it opens
        // starts from that list.
        panel.updateList(new ArrayList<>(List.of("Hello!", "Busy now")));
        panel.getSetLayout().performClick();

        // The replies screen is built from the intent the panel's tap started, extras included, so
        // it opens as the panel asks.
        Intent opened = shadowOf(chat).getNextStartedActivity();
        SetCommonLanOzoActivity replies = Robolectric.buildActivity(SetCommonLanOzoActivity.class, opened).setup().get();
        view(replies, "iv_add").performClick();
        // The editor was started for a result, and this request's intent is reused in
        // receiveResult so Robolectric can match the result to its request code.
        ShadowActivity.IntentForResult add = shadowOf(replies).getNextStartedActivityForResult();
        AddQuickReolyOzoActivity editor = Robolectric.buildActivity(AddQuickReolyOzoActivity.class, add.intent).setup().get();
        ((EditText) view(editor, "et_content_message")).setText("See you soon");
        view(editor, "tv_btn_right").performClick();
        // Hands the editor's result intent back with RESULT_OK, as the system would when the
        // editor closes.
        shadowOf(replies).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        view(replies, "iv_back").performClick();
        // The save reaches the server after the screen is left, so the test waits before reading
        // the list.
        settle();

        JsonArray saved = me.call("GET", "/im/reply/l").getAsJsonArray("list");
        // The new reply comes first, then the old ones in their old order.
        assertEquals("[\"See you soon\",\"Hello!\",\"Busy now\"]", saved.toString());
    }

    @Test
    public void theBackKeySavesTheReplies() throws Exception {
        HostSession me = HostSession.signedIn("Rex");
        me.call("POST", "/im/reply/s", "list", "[\"Hello!\"]");
        ActivityController<FragmentActivity> chat = Robolectric.buildActivity(FragmentActivity.class).setup();
        QuickReplyPanel panel = new QuickReplyPanel(chat.get(), null, chat.get(), chat.get());
        panel.updateList(new ArrayList<>(List.of("Hello!")));
        panel.getSetLayout().performClick();

        ActivityController<SetCommonLanOzoActivity> replies = Robolectric.buildActivity(SetCommonLanOzoActivity.class,
                shadowOf(chat.get()).getNextStartedActivity()).setup();
        view(replies.get(), "iv_add").performClick();
        ShadowActivity.IntentForResult add = shadowOf(replies.get()).getNextStartedActivityForResult();
        ActivityController<AddQuickReolyOzoActivity> editor = Robolectric.buildActivity(AddQuickReolyOzoActivity.class, add.intent).setup();
        ((EditText) view(editor.get(), "et_content_message")).setText("On my way");
        view(editor.get(), "tv_btn_right").performClick();
        shadowOf(replies.get()).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(editor.get()).getResultIntent());
        // The hardware back key, as a device sends it: down, then up.
        replies.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        replies.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();

        assertEquals("[\"On my way\",\"Hello!\"]", me.call("GET", "/im/reply/l").getAsJsonArray("list").toString());
        // The controllers are kept so the screens can be closed from the top down: editor,
        // replies, then chat.
        editor.pause().stop().destroy();
        replies.pause().stop().destroy();
        chat.pause().stop().destroy();
    }
}
