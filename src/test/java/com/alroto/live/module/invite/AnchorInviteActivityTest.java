package com.alroto.live.module.invite;

import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Invitations: the invite screen shows the user's own code and the reward rule. */
public class AnchorInviteActivityTest extends JobTest {

    @Test
    public void theInviteScreenShowsTheCodeAndTheRule() throws Exception {
        String code = HostSession.signedIn("Kim").info.get("anchor_invite_code").getAsString();

        AnchorInviteActivity screen = Robolectric.buildActivity(AnchorInviteActivity.class).setup().get();
        settle();

        assertEquals(code, screen.inviteCode);
        assertTrue(((TextView) screen.findViewById(R.id.tv_invitation)).getText().toString().contains(code));
        assertTrue(screen.shareLink.endsWith("code=" + code));
        assertEquals(1, screen.inviteRuleAdapter.getData().size());
    }
}
