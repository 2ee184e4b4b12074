/*
 * Each test signs a new host in through HostSession, builds the invite screen with Robolectric,
 * waits with settle() for its requests to answer, then checks the screen's fields and visible
 * texts.
 */
package com.alroto.live.module.invite;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Invitations: the invite screen shows the user's own code, the reward rule and the rewards on the invited hosts' income. */
public class AnchorInviteActivityTest extends JobTest {

    @Test
    public void theInviteScreenShowsTheCodeAndTheRule() throws Exception {
        // The code is read from this account's log-in answer, so the screen must show the same
        // value the server gave her.
        String code = HostSession.signedIn("Kim").info.get("anchor_invite_code").getAsString();

        AnchorInviteActivity screen = Robolectric.buildActivity(AnchorInviteActivity.class).setup().get();
        settle();

        assertEquals(code, screen.inviteCode);
        assertTrue(((TextView) screen.findViewById(R.id.tv_invitation)).getText().toString().contains(code));
        assertTrue(screen.shareLink.endsWith("code=" + code));
        assertEquals(1, screen.inviteRuleAdapter.getData().size());
    }

    @Test
    public void theRewardTabShowsTheRewardsOnTheInvitedHostsIncome() throws Exception {
        String code = HostSession.signedIn("Lena").info.get("anchor_invite_code").getAsString();
        // Two invited hosts, so the total reward checked below is twice the +$1.00 that each one
        // brings.
        for (String name : new String[] {"Mia", "Noa"}) {
            HostSession host = HostSession.account(name, "2");
            host.call("GET", "/users/settings/invite_code/verify", "invite_code", code);
            // Five Crowns at 200 diamonds each make 1,000 diamonds of income for this host, sent
            // by a new fan.
            host.earn(5);
        }

        ActivityController<AnchorInviteActivity> screen = Robolectric.buildActivity(AnchorInviteActivity.class).setup();
        settle();

        // Each earned 1,000 golds ($10): 10% of it.
        assertEquals("$2.00", ((TextView) screen.get().findViewById(R.id.tv_dollar_num)).getText().toString());
        String shown = texts(screen.get());
        assertTrue(shown, shown.contains("Reward from Mia\n") && shown.contains("Reward from Noa\n") && shown.contains("+$1.00"));
        // Ending the screen's lifecycle here stops it before the next test runs.
        screen.pause().stop().destroy();
    }
}
