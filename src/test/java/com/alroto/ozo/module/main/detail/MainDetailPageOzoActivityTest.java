/*
 * Tests the user detail page, opened for a "uid" extra, against a backend started once for the
 * class. open() builds the intent, runs the activity to resumed and settles, so the page has
 * loaded before it is read. followed() reads the follow list through the follow screen's own view
 * model, which checks the follow button through a second path. The tests cover the nickname shown,
 * the follow toggle and the banner's photo count. They also check that opening a page again
 * refreshes the nickname kept for IM.
 */
package com.alroto.ozo.module.main.detail;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.zallevio.module.friends.bean.OzoFriendBean;
import com.alroto.ozo.live.app.HostSession;
import com.zallevio.lib.im.db.OzoIMDbHelper;
import com.zallevio.lib.im.manager.OzoImUserManager;
import com.zallevio.module.friends.flowing.OzoFlowingViewModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user detail page: opened for a uid, it shows the user; its follow button follows and unfollows. */
@RunWith(RobolectricTestRunner.class)
public class MainDetailPageOzoActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    private static MainDetailPageOzoActivity open(String uid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainDetailPageOzoActivity.class).putExtra("uid", uid);
        MainDetailPageOzoActivity page = Robolectric.buildActivity(MainDetailPageOzoActivity.class, intent).setup().get();
        settle();
        return page;
    }

    /** The uids of the follow list, as its screen's view model loads them. */
    private static List<String> followed() throws Exception {
        OzoFlowingViewModel list = new OzoFlowingViewModel();
        // Only page 1 is read, so a followed user beyond the first page would not be found.
        list.requestData(1);
        // Waits until the friends LiveData holds a value, since the loop below reads it without a
        // null check.
        settle(() -> list.getFriendsData().getValue() != null);
        List<String> uids = new ArrayList<>();
        for (OzoFriendBean friend : list.getFriendsData().getValue()) uids.add(friend.getUid());
        return uids;
    }

    @Test
    public void opensForAUidAndShowsTheNickname() throws Exception {
        HostSession.signedIn("Ivy");
        HostSession jon = HostSession.account("Jon Smith", "1");

        MainDetailPageOzoActivity page = open(jon.uid);

        assertEquals("Jon Smith", ((TextView) view(page, "username")).getText().toString());
    }

    @Test
    public void theFollowButtonFollowsThenUnfollows() throws Exception {
        HostSession.signedIn("Kim");
        HostSession leo = HostSession.account("Leo", "1");
        MainDetailPageOzoActivity page = open(leo.uid);

        // The same button both follows and unfollows; each tap is settled before the list is read.
        view(page, "iv_follow").performClick();
        settle();
        assertTrue(followed().contains(leo.uid));

        view(page, "iv_follow").performClick();
        settle();
        assertFalse(followed().contains(leo.uid));
    }

    @Test
    public void aUserWithPhotosOpensWithThemInItsBanner() throws Exception {
        HostSession.signedIn("Uma");
        HostSession vic = HostSession.account("Vic", "1");
        // The photo URLs point at the test server's own host.
        String media = "http://" + HostSession.server().host() + "/media/";
        vic.call("POST", "/users/userinfo", "{\"photos\":[{\"id\":1,\"image\":\"" + media + "a\",\"status\":1},"
                + "{\"id\":2,\"image\":\"" + media + "b\",\"status\":1}]}");

        MainDetailPageOzoActivity page = open(vic.uid);

        // Two photos posted with status 1 give a banner of two items.
        assertEquals(2, page.getBannerView().getRealCount());
        assertEquals("Vic", ((TextView) view(page, "username")).getText().toString());
    }

    @Test
    public void aUserWhoRenamedShowsTheNewNameOnceTheirPageIsOpenedAgain() throws Exception {
        HostSession wen = HostSession.signedIn("Wen");
        OzoIMDbHelper.getInstance().init(RuntimeEnvironment.getApplication(), wen.uid);
        HostSession xia = HostSession.account("Xia", "1");
        // The first open sees the name "Xia"; the rename comes after it, so only the second open
        // can bring "Xiao".
        open(xia.uid);
        xia.call("POST", "/users/userinfo", "{\"nickname\":\"Xiao\"}");

        open(xia.uid);

        assertEquals("Xiao", OzoImUserManager.getInstance().loadUser(xia.uid).nickname);
    }
}
