package com.alroto.ozo.module.main.chat;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.live.app.HostSession;
import io.rong.imlib.ImCloud;
import java.util.ArrayList;
import java.util.List;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import app.pay.callbacks.KeyedLiveDataStore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Messages and chat: the chat screen sends to the other user's IM client and shows what arrives. */
@RunWith(RobolectricTestRunner.class)
public class ChatOzoActivityTest {
    private static final Conversation.ConversationType PRIVATE = Conversation.ConversationType.PRIVATE;

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    /** The chat screen as the detail page's message button opens it (RouteUtils' extras). */
    private static ChatOzoActivity openChat(String uid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatOzoActivity.class)
                .putExtra("targetId", uid).putExtra("ConversationType", PRIVATE.getName()).putExtra("title", "Ben");
        ChatOzoActivity chat = Robolectric.buildActivity(ChatOzoActivity.class, intent).setup().get();
        settle();
        return chat;
    }

    private static void send(ChatOzoActivity chat, String text) throws Exception {
        EditText input = view(chat, "edit_btn");
        input.setText(text);
        view(chat, "send_rect").performClick();
        settle();
    }


    @Test
    public void aMessageSentFromTheChatReachesTheOtherUserUnread() throws Exception {
        HostSession me = HostSession.signedInVerified("Ana");
        HostSession ben = HostSession.account("Ben", "1");
        RongIMClient benClient = ben.imClient();

        send(openChat(ben.uid), "Hello Ben");

        Conversation atBen = benClient.getConversation(PRIVATE, me.uid);
        assertEquals("Hello Ben", ((TextMessage) atBen.getLatestMessage().getContent()).getContent());
        assertEquals(1, atBen.getUnreadMessageCount());
    }

    @Test
    public void aMessageFromTheOtherUserShowsInTheOpenChat() throws Exception {
        HostSession me = HostSession.signedInVerified("Cara");
        HostSession dan = HostSession.account("Dan", "1");
        ChatOzoActivity chat = openChat(dan.uid);

        ImCloud.get().post(dan.uid, me.uid, TextMessage.obtain("Hi Cara, are you there?"));
        settle();

        assertTrue(texts(chat), texts(chat).contains("Hi Cara, are you there?"));
    }

    @Test
    public void aHostWithoutVerificationCanNotSend() throws Exception {
        HostSession me = HostSession.signedIn("Eve");
        HostSession fred = HostSession.account("Fred", "1");
        RongIMClient fredClient = fred.imClient();
        List<Integer> errors = new ArrayList<>();
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("error_code")
                .observeForever(e -> errors.add(((OzoBaseData) e).getCode()));

        send(openChat(fred.uid), "Hello Fred");

        assertNull(fredClient.getConversation(PRIVATE, me.uid));
        assertTrue(errors.toString(), errors.contains(2057));
    }

    @Test
    public void aMessageThatCanNotGoOutIsMarkedFailed() throws Exception {
        HostSession me = HostSession.signedInVerified("Gia");
        ChatOzoActivity toNobody = openChat("4" + System.nanoTime());
        send(toNobody, "Anyone there?");
        assertTrue(failedShown(toNobody.getWindow().getDecorView(), id(toNobody, "rc_warning")));

        HostSession hal = HostSession.account("Hal", "1");
        ChatOzoActivity offline = openChat(hal.uid);
        RongIMClient.getInstance().disconnect();
        send(offline, "Are you there?");
        assertTrue(failedShown(offline.getWindow().getDecorView(), id(offline, "rc_warning")));
        assertNull(hal.imClient().getConversation(PRIVATE, me.uid));
    }

    private static int id(ChatOzoActivity chat, String name) {
        return chat.getResources().getIdentifier(name, "id", chat.getPackageName());
    }

    /** Whether a message of the list shows the failed mark (rc_warning). */
    private static boolean failedShown(View view, int warning) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view.getId() == warning) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (failedShown(((ViewGroup) view).getChildAt(i), warning)) return true;
            }
        }
        return false;
    }
}
