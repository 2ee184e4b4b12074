/*
 * Checks the main screen against the replacement back-end and the in-process message cloud. Two
 * messages posted by one account to the signed-in host must raise the unread badge to 2. An intent
 * carrying push data selects page 1, and a later plain intent resets it to page 0. Because this
 * class does not extend JobTest, each test signs in its own account and starts the work manager
 * before it builds the screen.
 */
package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import com.alroto.ozo.live.app.HostSession;
import io.rong.imlib.ImCloud;
import io.rong.message.TextMessage;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The messages tab: a push opens it, and its badge counts the messages that users sent and the host has not read. */
@RunWith(RobolectricTestRunner.class)
public class MessagesBadgeTest {

    /**
     * Sets up the shared back-end once for the class; the server it returns is not kept.
     */
    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    @Test
    public void theMessagesTabCountsUnreadMessages() throws Exception {
        HostSession me = HostSession.signedIn("Bea");
        HostSession fan = HostSession.account("Finn", "1");
        HostSession.startWorkManager();
        MainOzoActivity main = Robolectric.buildActivity(MainOzoActivity.class).setup().get();
        settle();
        // The badge starts hidden, so the later VISIBLE check shows that the posts changed it.
        assertEquals(View.INVISIBLE, main.msgUnReadTv.getVisibility());

        ImCloud.get().post(fan.uid, me.uid, TextMessage.obtain("Hi Bea"));
        ImCloud.get().post(fan.uid, me.uid, TextMessage.obtain("Are you there?"));
        // Settling lets both posts reach the screen before the count is read.
        settle();

        assertEquals(View.VISIBLE, main.msgUnReadTv.getVisibility());
        assertEquals("2", main.msgUnReadTv.getText().toString());
    }

    @Test
    public void aLaterIntentWithoutPushDataShowsTheHomeTab() throws Exception {
        HostSession.signedIn("Cleo");
        HostSession.startWorkManager();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainOzoActivity.class)
                .putExtra("push_type", "FCM").putExtra("push_msg", "{}");
        ActivityController<MainOzoActivity> main = Robolectric.buildActivity(MainOzoActivity.class, push).setup();
        settle();
        assertEquals(1, main.get().getMainViewPager().getCurrentItem());

        // newIntent on the same controller hands a fresh intent to the running screen instead of
        // building a new one.
        main.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainOzoActivity.class));
        settle();

        assertEquals(0, main.get().getMainViewPager().getCurrentItem());
    }
}
