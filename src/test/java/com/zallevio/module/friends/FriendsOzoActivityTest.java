/*
 * Checks that after a second account follows the signed-in host through the backend, the friends
 * screen, once opened and settled, shows the follower's name.
 */
package com.zallevio.module.friends;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static org.junit.Assert.assertTrue;

import com.alroto.ozo.live.app.HostSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Friends: the fans tab lists the users who follow the host. */
@RunWith(RobolectricTestRunner.class)
public class FriendsOzoActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    @Test
    public void theFansTabListsTheUsersWhoFollowTheHost() throws Exception {
        HostSession me = HostSession.signedIn("Fay");
        HostSession fan = HostSession.account("Otto", "1");
        // The call is made from the fan's session and names the host's uid as the account being
        // followed.
        fan.call("POST", "/users/follow", "uid", me.uid, "follow_type", "1");

        FriendsOzoActivity screen = Robolectric.buildActivity(FriendsOzoActivity.class).setup().get();
        settle();

        // The screen's text list doubles as the failure message.
        assertTrue(texts(screen), texts(screen).contains("Otto"));
    }
}
