package com.alroto.ozo.module.main.chat.fragment;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.pay.callbacks.KeyedLiveDataStore;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.agora.ui.dialog.OzoVideoChargeDialog;
import com.alroto.ozo.module.main.chat.ChatOzoActivity;
import com.google.gson.JsonObject;
import com.opensource.svgaplayer.SVGADrawable;
import com.zallevio.lib.im.ry.message.OzoCustomGiftMessage;
import com.zallevio.module.gift.GiftSvgaOzoActivity;
import io.rong.imlib.ImCloud;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.server.OzoBackendServer;

/** Gifts from the chat's gift panel: paid in diamonds and sent to the other user as a gift message; too few lead to the charge screen. */
@RunWith(RobolectricTestRunner.class)
public class OzoChatFragmentGiftTest {
    private static final Conversation.ConversationType PRIVATE = Conversation.ConversationType.PRIVATE;
    private static OzoBackendServer server;
    /**
     * Every screen a test builds goes here, so that closeScreens can destroy it after the test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        // Kept so that tests can grant diamonds and read the backend directly.
        server = HostSession.server();
    }

    /** The router (process-wide, set up once) starts screens from this test's Application, as from the app's one. */
    @Before
    public void routerOnThisApplication() throws Exception {
        HostSession.routeFromThisApplication();
    }

    /** The screens closed as the user leaves them: a screen left open would take the bus's events (one observer each) from later tests. */
    @After
    public void closeScreens() {
        // The steps follow the lifecycle order a leaving user causes, ending in destroy, after
        // which a screen holds no observer.
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        // Cleared so that the next test does not destroy these screens a second time.
        opened.clear();
    }

    /** The chat with this user as the detail page's message button opens it (RouteUtils' extras). */
    private static ChatOzoActivity openChat(HostSession with) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatOzoActivity.class)
                .putExtra("targetId", with.uid).putExtra("ConversationType", PRIVATE.getName()).putExtra("title", "Ben");
        // setup() runs the chat through create, start and resume; settle() then lets its requests
        // answer before the panel is used.
        ActivityController<ChatOzoActivity> chat = Robolectric.buildActivity(ChatOzoActivity.class, intent).setup();
        opened.add(chat);
        settle();
        return chat.get();
    }

    /** Opens the chat's gift panel, chooses the gift of this price and sends it. */
    private static void sendGift(ChatOzoActivity chat, String price) throws Exception {
        // Each click is followed by settle(), so that the view the next step clicks exists (the
        // panel is shown, the cell is selected).
        view(chat, "custom_gift_btn").performClick();
        settle();
        // If no shown cell carries this price, cell() returns null and the click throws here.
        cell(chat.getWindow().getDecorView(), price).performClick();
        settle();
        view(chat, "buy_btn").performClick();
        settle();
    }

    /**
     * Depth-first search for a shown TextView whose text equals price and whose parent is a direct
     * child of a RecyclerView. It returns that parent, the row that takes the click. Hidden texts
     * and texts outside a list are passed over, so a price shown elsewhere does not match. It
     * returns null if none is found.
     */
    private static View cell(View view, String price) {
        if (view instanceof TextView && view.isShown() && price.equals(((TextView) view).getText().toString())
                && view.getParent().getParent() instanceof RecyclerView) {
            return (View) view.getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = cell(((ViewGroup) view).getChildAt(i), price);
            if (found != null) return found;
        }
        return null;
    }


    @Test
    public void aGiftWorthAllTheDiamondsIsPaidAndReachesTheOtherUser() throws Exception {
        HostSession me = HostSession.signedInVerified("Gia");
        // Exactly the price of the gift sent below, so a paid gift leaves 50 - 50 = 0.
        server.backend.grantDiamonds(me.uid, 50);
        HostSession hal = HostSession.account("Hal", "1");
        // The receiver's client is made before the send, so that its conversation holds the gift.
        RongIMClient halClient = hal.imClient();

        sendGift(openChat(hal), "50");

        assertEquals(0, me.diamonds());
        // The receiver's income equals the diamonds paid, read as the string "50".
        assertEquals("50", hal.call("GET", "/account/income").get("golds").getAsString());
        OzoCustomGiftMessage gift = (OzoCustomGiftMessage) halClient.getConversation(PRIVATE, me.uid).getLatestMessage().getContent();
        assertTrue(gift.content, gift.content.contains("\"name\":\"Heart\""));
        // With enough diamonds no screen starts, the charge screen included.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A gift that the open chat's user sends plays its animation; one from another user does not. */
    @Test
    public void aGiftFromTheOpenChatsUserPlaysItsAnimation() throws Exception {
        HostSession me = HostSession.signedInVerified("Kim");
        HostSession leo = HostSession.account("Leo", "1");
        HostSession max = HostSession.account("Max", "1");
        // Each value of the bus goes to one observer: earlier tests' screens must not hold this one.
        KeyedLiveDataStore.getInstance().liveDataByKey.remove("message_receive_gift");
        openChat(leo);

        // The other user's gift goes first. Had it played, its screen would be the first started
        // one and the url check below would fail.
        ImCloud.get().post(max.uid, me.uid, giftMessage("https://cdn.ozo.test/rose.svga"));
        ImCloud.get().post(leo.uid, me.uid, giftMessage("https://cdn.ozo.test/heart.svga"));
        settle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GiftSvgaOzoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://cdn.ozo.test/heart.svga", next.getStringExtra("url"));
        // Only one screen started, so the other user's gift played nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Gift JSON with the given animation address as "dynamic"; the two posts above differ only in
     * that field. The address is pasted in unescaped, so it must not hold a quote.
     */
    private static OzoCustomGiftMessage giftMessage(String dynamic) {
        OzoCustomGiftMessage gift = OzoCustomGiftMessage.obtain();
        gift.setContent("{\"id\":2,\"diamond\":50,\"name\":\"Heart\",\"dynamic\":\"" + dynamic + "\"}");
        return gift;
    }

    /**
     * Too few as the chat read them (no request goes out), or spent elsewhere since the chat read
     * them (the server's check refuses): the charge screen opens and nothing is taken.
     */
    @Test
    public void tooFewDiamondsOpenTheChargeScreenAndNothingIsTaken() throws Exception {
        HostSession me = HostSession.signedInVerified("Ivy");
        server.backend.grantDiamonds(me.uid, 20);
        HostSession jon = HostSession.account("Jon", "1");
        RongIMClient jonClient = jon.imClient();

        // 20 < 50: the chat's own reading of the balance stops the send.
        sendGift(openChat(jon), "50");
        assertChargeOpenedAndNothingTaken(me, 20);

        // 20 + 180 = 200, read by the fresh chat opened next. The consume call then spends outside
        // the chat, leaving the 20 checked below while the chat still holds 200.
        server.backend.grantDiamonds(me.uid, 180);
        ChatOzoActivity chat = openChat(jon);
        me.call("POST", "/account/consume", "consume_type", "2", "times", "9", "scenario", "4");
        sendGift(chat, "50");
        assertChargeOpenedAndNothingTaken(me, 20);

        // Neither attempt sent a message, so the receiver has no conversation at all.
        assertNull(jonClient.getConversation(PRIVATE, me.uid));
        assertEquals("0", jon.call("GET", "/account/income").get("golds").getAsString());
    }

    /**
     * Passes over earlier started screens until it reaches the charge screen. If none started,
     * next ends null and reading its extra throws.
     */
    private static void assertChargeOpenedAndNothingTaken(HostSession me, long diamonds) throws Exception {
        // A refused check (error 2031) also opens the app's own charge screen (the start's error task).
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(OzoVideoChargeDialog.class.getName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("4", next.getStringExtra("scenario"));
        // The balance is the same as before the attempt.
        assertEquals(diamonds, me.diamonds());
    }

    /** A gift as the sender's board lists it: its animation is a file that the server serves, and the gift screen plays it. */
    @Test
    public void aGiftsAnimationIsServedAndPlays() throws Exception {
        HostSession me = HostSession.signedInVerified("Nia");
        HostSession ole = HostSession.account("Ole", "1");
        // The same reset of the bus key as in the test above.
        KeyedLiveDataStore.getInstance().liveDataByKey.remove("message_receive_gift");
        openChat(ole);

        // Ole's app sends the chosen gift's JSON (GiftSendAction), its animation's address among it.
        JsonObject rose = ole.call("GET", "/common/giftConf").getAsJsonArray("list").get(0).getAsJsonObject();
        OzoCustomGiftMessage gift = OzoCustomGiftMessage.obtain();
        gift.setContent(rose.toString());
        ImCloud.get().post(ole.uid, me.uid, gift);
        settle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://ozo.test/static/rose.svga", next.getStringExtra("url"));
        ActivityController<GiftSvgaOzoActivity> show = Robolectric.buildActivity(GiftSvgaOzoActivity.class, next).setup();
        opened.add(show);
        // Waits until the player runs, which needs the file fetched from the server and parsed.
        settle(() -> show.get().svgaImageView.isAnimating());
        SVGADrawable movie = (SVGADrawable) show.get().svgaImageView.getDrawable();
        // The served file has 20 frames; another file at that address changes this number.
        assertEquals(20, movie.getVideoItem().getFrames());
        // Half a second of main-looper time moves the animation past its first frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(movie.getCurrentFrame() > 0);
    }
}
