/*
 * Drives the one-to-one chat screen under Robolectric against the stub backend and the in-process
 * IM cloud. Each test signs in one account, creates the other party's account and usually its IM
 * client, then opens the chat with the same extras for target and conversation type. It acts
 * through the screen's views, looked up by resource name. Results are read from the other party's
 * client, from the screen's texts, from the error bus or from the next started activity. settle
 * runs queued work after each step, so assertions see the result of both the request and the IM
 * delivery.
 */
package com.alroto.ozo.module.main.chat;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.utils.BitmapPictureActivity;
import com.alroto.ozo.live.app.HostSession;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imlib.ImCloud;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import app.pay.callbacks.KeyedLiveDataStore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Messages and chat: the chat screen sends to the other user's IM client and shows what arrives. */
@RunWith(RobolectricTestRunner.class)
public class ChatOzoActivityTest {
    /**
     * The intents carry this type's name string, not the enum itself.
     */
    private static final Conversation.ConversationType PRIVATE = Conversation.ConversationType.PRIVATE;

    @BeforeClass
    public static void backend() throws Exception {
        // Starts or fetches the shared backend once for the class; the result is not kept because
        // the tests reach it only through sessions.
        HostSession.server();
    }

    /** The chat screen as the detail page's message button opens it (RouteUtils' extras). */
    private static ChatOzoActivity openChat(String uid) throws Exception {
        // Built with the application as context, because the test has no calling activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatOzoActivity.class)
                .putExtra("targetId", uid).putExtra("ConversationType", PRIVATE.getName()).putExtra("title", "Ben");
        // setup() takes the screen through create, start and resume, so its views exist before the
        // test acts on them.
        ChatOzoActivity chat = Robolectric.buildActivity(ChatOzoActivity.class, intent).setup().get();
        settle();
        return chat;
    }

    private static void send(ChatOzoActivity chat, String text) throws Exception {
        // The send button sends whatever the input field holds, so the text is set before the
        // click.
        EditText input = view(chat, "edit_btn");
        input.setText(text);
        view(chat, "send_rect").performClick();
        // Without settle, the send and its IM delivery would still be queued when the caller
        // asserts.
        settle();
    }


    @Test
    public void aMessageSentFromTheChatReachesTheOtherUserUnread() throws Exception {
        HostSession me = HostSession.signedInVerified("Ana");
        HostSession ben = HostSession.account("Ben", "1");
        // The receiver's client is made before sending, so the test can read the receiver's side
        // of the conversation afterwards.
        RongIMClient benClient = ben.imClient();

        send(openChat(ben.uid), "Hello Ben");

        // The receiver's conversation is keyed by the sender's uid, not by the receiver's own.
        Conversation atBen = benClient.getConversation(PRIVATE, me.uid);
        assertEquals("Hello Ben", ((TextMessage) atBen.getLatestMessage().getContent()).getContent());
        // One unread message: the single message sent, since the receiver never opened the chat.
        assertEquals(1, atBen.getUnreadMessageCount());
    }

    @Test
    public void aMessageFromTheOtherUserShowsInTheOpenChat() throws Exception {
        HostSession me = HostSession.signedInVerified("Cara");
        HostSession dan = HostSession.account("Dan", "1");
        ChatOzoActivity chat = openChat(dan.uid);

        // The cloud delivers the message as if it came from the other user's app, so only the open
        // screen's receiving path is exercised.
        ImCloud.get().post(dan.uid, me.uid, TextMessage.obtain("Hi Cara, are you there?"));
        settle();

        assertTrue(texts(chat), texts(chat).contains("Hi Cara, are you there?"));
    }

    @Test
    public void aHostWithoutVerificationCanNotSend() throws Exception {
        // signedIn rather than signedInVerified, so this account lacks the verification the other
        // tests have.
        HostSession me = HostSession.signedIn("Eve");
        HostSession fred = HostSession.account("Fred", "1");
        RongIMClient fredClient = fred.imClient();
        // Collects each error code posted under the error_code key while the chat runs.
        List<Integer> errors = new ArrayList<>();
        // observeForever needs no lifecycle owner, so codes reach the test even though the test is
        // not an activity.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("error_code")
                .observeForever(e -> errors.add(((OzoBaseData) e).getCode()));

        send(openChat(fred.uid), "Hello Fred");

        // The receiver has no conversation with the sender at all, so nothing reached his client.
        assertNull(fredClient.getConversation(PRIVATE, me.uid));
        // If 2057 is absent, the failure message lists every code that was seen.
        assertTrue(errors.toString(), errors.contains(2057));
    }

    @Test
    public void aMessageThatCanNotGoOutIsMarkedFailed() throws Exception {
        HostSession me = HostSession.signedInVerified("Gia");
        // A uid built from the current nanosecond time belongs to no account, so this send has no
        // recipient.
        ChatOzoActivity toNobody = openChat("4" + System.nanoTime());
        send(toNobody, "Anyone there?");
        assertTrue(failedShown(toNobody.getWindow().getDecorView(), id(toNobody, "rc_warning")));

        HostSession hal = HostSession.account("Hal", "1");
        ChatOzoActivity offline = openChat(hal.uid);
        // Disconnects the signed-in user's own client, so the second send fails even though its
        // recipient exists.
        RongIMClient.getInstance().disconnect();
        send(offline, "Are you there?");
        assertTrue(failedShown(offline.getWindow().getDecorView(), id(offline, "rc_warning")));
        // The failed message must not have reached the recipient either.
        assertNull(hal.imClient().getConversation(PRIVATE, me.uid));
    }

    /**
     * Resolves an id by name in the app's resources; getIdentifier returns 0 when no id of that
     * name exists.
     */
    private static int id(ChatOzoActivity chat, String name) {
        return chat.getResources().getIdentifier(name, "id", chat.getPackageName());
    }

    /** Whether a message of the list shows the failed mark (rc_warning). */
    private static boolean failedShown(View view, int warning) {
        // A view that is not visible hides its whole subtree, so a warning mark inside it does not
        // count as shown.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view.getId() == warning) return true;
        // Walks the children depth-first and returns at the first visible match; false when the
        // tree holds none.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (failedShown(((ViewGroup) view).getChildAt(i), warning)) return true;
            }
        }
        return false;
    }

    /** The device's gallery, whose provider tells a picked photo's type. */
    public static class Gallery extends ContentProvider {
        /**
         * The authority under which the provider is registered and from which the photo's content
         * URI is built.
         */
        static final String AUTHORITY = "com.alroto.ozo.test.gallery";

        @Override public boolean onCreate() { return true; }
        /**
         * Every URI is reported as a JPEG, while query and the write methods return nothing, so
         * only the type lookup gives an answer.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPhotoPickedInTheChatIsSentAndItsThumbnailOpensThePreview() throws Exception {
        HostSession me = HostSession.signedInVerified("Ivy");
        HostSession jon = HostSession.account("Jon", "1");
        RongIMClient jonClient = jon.imClient();
        // Registers the provider so that the content URI below resolves to it.
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        Uri photo = Uri.parse("content://" + Gallery.AUTHORITY + "/photos/1");
        ChatOzoActivity chat = openChat(jon.uid);

        view(chat, "custom_image_btn").performClick();
        // The image button asks for a result; this takes the pending request so the test can
        // answer it.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Answers the pick as a gallery would, with the photo's URI as the result data.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        settle();

        // The image message that reaches the receiver carries the same content URI that was
        // picked.
        assertEquals(photo, ((ImageMessage) jonClient.getConversation(PRIVATE, me.uid).getLatestMessage().getContent()).getUri());
        view(chat, "rc_image").performClick();
        // The preview is looked for among the activities started through the application.
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BitmapPictureActivity shown = Robolectric.buildActivity(BitmapPictureActivity.class, preview).setup().get();
        settle();
        // The preview holds exactly one image: the picked photo's URI as a string.
        assertEquals(List.of(photo.toString()), shown.adapter.imageUrls);
    }

    @Test
    public void aVoiceMessageRecordedByHoldToTalkIsSentAndItsBubblePlaysIt() throws Exception {
        HostSession me = HostSession.signedInVerified("Kim");
        HostSession leo = HostSession.account("Leo", "1");
        RongIMClient leoClient = leo.imClient();
        ChatOzoActivity chat = openChat(leo.uid);

        // Switches input from keyboard to voice, which makes the hold-to-talk control visible.
        view(chat, "rc_voice_toggle").performClick();
        View holdToTalk = view(chat, "rc_audio_input_toggle");
        assertEquals(View.VISIBLE, holdToTalk.getVisibility());
        // Press at time 0 and release at 3000 ms, with the main looper advanced three seconds in
        // between, make a three-second recording.
        holdToTalk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        holdToTalk.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 0, 0, 0));
        settle();

        HQVoiceMessage voice = (HQVoiceMessage) leoClient.getConversation(PRIVATE, me.uid).getLatestMessage().getContent();
        // The duration is in whole seconds: 3000 ms from press to release gives 3.
        assertEquals(3, voice.getDuration());
        // The bubble labels the length as 3 followed by a double-quote sign.
        assertTrue(texts(chat), texts(chat).contains("3\""));
        // Registers 3000 ms of media for the voice file's data source, so the shadow media player
        // can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(chat, voice.getUri()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        view(chat, "rc_voice_bg").performClick();
        assertEquals(voice.getUri(), AudioPlayManager.getInstance().getPlayingUri());
        // Stops playback, so the shared player does not carry a playing URI into later tests.
        AudioPlayManager.getInstance().stopPlay();
    }
}
