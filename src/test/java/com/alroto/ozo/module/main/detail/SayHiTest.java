/*
 * Two say-hi flows against the JobTest backend. In the first, the host stores a greeting, opens a
 * user's page and taps say hi. The greeting is then read from the user's own IM client, as the
 * latest message in its private conversation with the host, and the button must stay invisible on
 * a freshly opened page too. In the second, a verified host opens the main screen with work
 * manager started, taps the automatic greeting in the conversations tab and reads the countdown
 * text.
 */
package com.alroto.ozo.module.main.detail;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static io.rong.imlib.model.Conversation.ConversationType.PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.main.activity.MainOzoActivity;
import com.alroto.ozo.module.main.messages.OzoConversationsFragment;
import com.zallevio.lib.im.ry.message.CustomOzoSayHiVoiceMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Saying hi from a user's page: the host's own greeting reaches the user's IM, and the page hides its button once she has greeted him.
 * The messages tab's automatic greeting then shows the wait until the next one.
 */
public class SayHiTest extends JobTest {

    private static MainDetailPageOzoActivity open(String uid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainDetailPageOzoActivity.class).putExtra("uid", uid);
        MainDetailPageOzoActivity page = Robolectric.buildActivity(MainDetailPageOzoActivity.class, intent).setup().get();
        settle();
        return page;
    }

    @Test
    public void theHostsGreetingReachesTheUserAndTheButtonStaysHidden() throws Exception {
        HostSession me = HostSession.signedIn("Gia");
        // Method "1" is the value the received message must report through getMethod().
        me.call("POST", "/common/sayhiWords/add", "method", "1", "text", "Hi, I'm Gia!");
        HostSession user = HostSession.account("Hugo", "1");
        // This is the receiving side: the greeting is looked for on Hugo's own client, not on the
        // host's.
        RongIMClient hugo = user.imClient();
        MainDetailPageOzoActivity page = open(user.uid);
        assertEquals(View.VISIBLE, view(page, "sayHiTv").getVisibility());

        view(page, "sayHiTv").performClick();
        settle();

        // The conversation is found by the sender's uid, since this is Hugo's view of the chat
        // with the host.
        Conversation atHugo = hugo.getConversation(PRIVATE, me.uid);
        CustomOzoSayHiVoiceMessage hi = (CustomOzoSayHiVoiceMessage) atHugo.getLatestMessage().getContent();
        assertEquals("Hi, I'm Gia!", hi.getText());
        assertEquals(1, hi.getMethod());
        assertEquals(View.INVISIBLE, view(page, "sayHiTv").getVisibility());
        // Opened again, the page knows that she has greeted him.
        assertEquals(View.INVISIBLE, view(open(user.uid), "sayHiTv").getVisibility());
    }

    @Test
    public void theAutomaticGreetingShowsTheWaitInMinutesAndSeconds() throws Exception {
        HostSession me = HostSession.signedInVerified("Lea");
        HostSession.server().backend.reviewVerification(me.uid, true, "");
        // The local account info is given verification 2 to go with the backend's approval above.
        OzoAccountManager.getInstance().getAccountInfo().setVerification(2);
        me.call("POST", "/common/sayhiWords/add", "method", "1", "text", "Hi, I'm Lea!");
        HostSession.startWorkManager();
        MainOzoActivity main = Robolectric.buildActivity(MainOzoActivity.class).setup().get();
        settle();
        OzoConversationsFragment tab = HostSession.fragment(main, OzoConversationsFragment.class);

        tab.autoSayHiView.performClick();
        settle();

        String wait = tab.autoContentView.getText().toString();
        // The pattern fixes the minutes at 00 and the seconds at 00 to 59: "Next say hi in 00:47"
        // passes and "Next say hi in 01:00" does not. The text itself is the failure message.
        assertTrue(wait, wait.matches("Next say hi in 00:[0-5]\\d"));
    }
}
