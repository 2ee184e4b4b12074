/*
 * Drives the call's gift pop-up against the back-end replacement. The signed-in account is given
 * diamonds on the back end, opens the pop-up for another account's uid, taps a gift's cell found
 * by its price text and presses send. Results are read from the sender's diamonds, the receiver's
 * gold income and the receiver's IM conversation with the sender. Each pop-up a test opens is kept
 * and closed after it, and the router is set to this test's Application before each test.
 */
package com.alroto.ozo.module.agora.ui.dialog;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.live.app.HostSession;
import com.zallevio.lib.im.ry.message.OzoCustomGiftMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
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

/** Gifts: the call's gift pop-up sends the chosen gift, paid in diamonds, to the other party; too few diamonds lead to the charge screen. */
@RunWith(RobolectricTestRunner.class)
public class OzoGiftPopActivityTest {
    private static final Conversation.ConversationType PRIVATE = Conversation.ConversationType.PRIVATE;
    private static OzoBackendServer server;
    /**
     * Controllers of the pop-ups opened by openGifts, closed and emptied after each test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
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
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        opened.clear();
    }

    /** The pop-up as the call screen's gift button opens it. */
    private static OzoGiftPopActivity openGifts(String uid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OzoGiftPopActivity.class).putExtra("uid", uid);
        ActivityController<OzoGiftPopActivity> pop = Robolectric.buildActivity(OzoGiftPopActivity.class, intent).setup();
        // Kept before the settle, so that the pop-up is closed after the test even if a later step
        // fails.
        opened.add(pop);
        settle();
        return pop.get();
    }

    /** Taps the board's gift cell that shows this price. */
    private static void tapGift(OzoGiftPopActivity pop, String price) throws Exception {
        cell(pop.getWindow().getDecorView(), price).performClick();
        settle();
    }

    /**
     * Searches depth-first from the given view for a shown text view whose text equals the price,
     * for example "50". From there it climbs to the ancestor whose parent is the RecyclerView, the
     * whole cell that takes the click. The first match in child order wins; null means no shown
     * cell has that price.
     */
    private static View cell(View view, String price) {
        if (view instanceof TextView && view.isShown() && price.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        // The loop's condition also stops at leaves: a view that isn't a ViewGroup runs it zero
        // times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = cell(((ViewGroup) view).getChildAt(i), price);
            if (found != null) return found;
        }
        return null;
    }

    private static void send(OzoGiftPopActivity pop) throws Exception {
        view(pop, "buy_btn").performClick();
        settle();
    }


    @Test
    public void aGiftIsPaidInDiamondsAndReachesTheOtherPartyWhoEarnsIt() throws Exception {
        HostSession me = HostSession.signedIn("Ana");
        // 60 diamonds less the 50-diamond gift leave 10.
        server.backend.grantDiamonds(me.uid, 60);
        HostSession ben = HostSession.account("Ben", "1");
        RongIMClient benClient = ben.imClient();

        OzoGiftPopActivity pop = openGifts(ben.uid);
        tapGift(pop, "50");
        send(pop);

        assertEquals(10, me.diamonds());
        // The receiver earns as many golds as the gift's price in diamonds: 50.
        assertEquals("50", ben.call("GET", "/account/income").get("golds").getAsString());
        OzoCustomGiftMessage gift = (OzoCustomGiftMessage) benClient.getConversation(PRIVATE, me.uid).getLatestMessage().getContent();
        // The gift message's content is JSON that names the gift; the gift priced 50 is named
        // Heart.
        assertTrue(gift.content, gift.content.contains("\"name\":\"Heart\""));
        assertTrue(pop.isFinishing());
    }

    @Test
    public void withTooFewDiamondsTheChargeScreenOpensAndNothingIsTaken() throws Exception {
        HostSession me = HostSession.signedIn("Cara");
        // 20 diamonds are fewer than the 50 the gift costs.
        server.backend.grantDiamonds(me.uid, 20);
        HostSession dan = HostSession.account("Dan", "1");
        RongIMClient danClient = dan.imClient();

        OzoGiftPopActivity pop = openGifts(dan.uid);
        tapGift(pop, "50");
        send(pop);

        // The refused check (error 2031) also opens the app's own charge screen (the start's error task).
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Screens started before the charge screen are skipped until it is found.
        while (next != null && !next.getComponent().getClassName().equals(OzoVideoChargeDialog.class.getName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("3", next.getStringExtra("scenario"));
        // Nothing is taken: the 20 diamonds remain, the receiver earns nothing and has no
        // conversation with the sender.
        assertEquals(20, me.diamonds());
        assertEquals("0", dan.call("GET", "/account/income").get("golds").getAsString());
        assertNull(danClient.getConversation(PRIVATE, me.uid));
        // The send button is enabled again and the pop-up stays open, so the user can charge and
        // send again.
        assertTrue(view(pop, "buy_btn").isEnabled());
        assertFalse(pop.isFinishing());
    }

    @Test
    public void theGiftSentIsTheOneLastChosenAndAGiftTappedTwiceIsNoLongerChosen() throws Exception {
        HostSession me = HostSession.signedIn("Eve");
        server.backend.grantDiamonds(me.uid, 300);
        HostSession fred = HostSession.account("Fred", "1");
        OzoGiftPopActivity pop = openGifts(fred.uid);

        tapGift(pop, "10");
        // The second tap on the same cell unchooses it, so sending with nothing chosen takes no
        // diamonds and leaves the pop-up open.
        tapGift(pop, "10");
        send(pop);
        assertEquals(300, me.diamonds());
        assertFalse(pop.isFinishing());

        tapGift(pop, "10");
        // The last gift tapped is the one sent: 300 less 200 leaves 100, and the pop-up closes.
        tapGift(pop, "200");
        send(pop);
        assertEquals(100, me.diamonds());
        assertTrue(pop.isFinishing());
    }
}
