/*
 * Two tests of the home recommendations against a backend started once for the class. The first
 * calls OzoMainHomeRecommendViewModel directly, page by page, until Ned appears, and checks that
 * the signed-in user is never among the results. The second opens the main screen, switches the
 * home pager to its New tab and lays the window out so the tab exists. It then fails one load-more
 * while the HOME service is down, loads again, and checks that row 21 is the first user of the
 * backend's second page.
 */
package com.alroto.ozo.module.main.home.recommend;

import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.alroto.ozo.libozocommon.bean.HomeRecommendDataOzo;
import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.main.activity.MainOzoActivity;
import com.alroto.ozo.module.main.home.OzoMainHomeFragment;
import com.alroto.ozo.module.main.home.new_.OzoMainHomeNewFragment;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Home recommendations: the home list loads the other users from the server, page by page; the New tab asks again for a page that failed. */
@RunWith(RobolectricTestRunner.class)
public class OzoMainHomeRecommendViewModelTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    @Test
    public void theHomeListLoadsTheOtherUsers() throws Exception {
        HostSession me = HostSession.signedIn("Mia");
        HostSession ned = HostSession.account("Ned", "1");

        OzoMainHomeRecommendViewModel home = new OzoMainHomeRecommendViewModel();
        List<String> uids = new ArrayList<>();
        // Stops once Ned is found, after page 49 at most, or earlier at the first empty page.
        for (int page = 1; page < 50 && !uids.contains(ned.uid); page++) {
            // Cleared first so the settle condition waits for this page's answer and does not pass
            // on the previous page's data.
            home.getRecommendData().setValue(null);
            home.requestRecommendData(page);
            settle(() -> home.getRecommendData().getValue() != null);
            HomeRecommendDataOzo data = home.getRecommendData().getValue();
            if (data.getRes().isEmpty()) break;
            for (RecommendDetail user : data.getRes()) uids.add(user.getUid());
        }

        assertTrue(uids.contains(ned.uid));
        assertFalse(uids.contains(me.uid));
    }

    /** Lays the screen out (the test's window draws no frames), so the home pager makes its pages. */
    private static void layOut(MainOzoActivity main) throws InterruptedException {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 2000);
        settle();
    }

    private static void loadMore(OzoMainHomeNewFragment tab) throws InterruptedException {
        // The layout's private load-more listener is read by reflection and called directly, with
        // no scroll gesture.
        ReflectionHelpers.<OnLoadMoreListener>getField(tab.refreshLayout, "mLoadMoreListener").onLoadMore(tab.refreshLayout);
        settle();
    }

    @Test
    public void theNewTabAsksAgainForAPageThatFailed() throws Exception {
        HostSession me = HostSession.signedIn("Ola");
        // At least 21 other users exist, more than the 20 rows of the first page.
        for (int i = 0; i < 21; i++) HostSession.account("Fan" + i, "1");
        HostSession.startWorkManager();
        MainOzoActivity main = Robolectric.buildActivity(MainOzoActivity.class).setup().get();
        settle();
        OzoMainHomeFragment home = HostSession.fragment(main, OzoMainHomeFragment.class);
        // Index 1 is switched to without smooth scrolling; the fragment read below is the New tab.
        home.homePager.setCurrentItem(1, false);
        layOut(main);
        layOut(main);
        OzoMainHomeNewFragment tab = HostSession.fragment(main, OzoMainHomeNewFragment.class);
        assertEquals(20, tab.adapter.getData().size());

        HostSession.whileServiceDown("HOME", () -> loadMore(tab));
        loadMore(tab);

        // The second page is read from the backend as the same signed-in user, to serve as the
        // reference for row 21.
        String secondPageFirst = me.call("GET", "/list/r", "page", "2").getAsJsonArray("res").get(0).getAsJsonObject().get("uid").getAsString();
        assertEquals(secondPageFirst, ((RecommendDetail) tab.adapter.getData().get(20)).getUid());
    }
}
