package com.alroto.ozo.module.main.home.recommend;

import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alroto.ozo.libozocommon.bean.HomeRecommendDataOzo;
import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.live.app.HostSession;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home recommendations: the home list loads the other users from the server, page by page. */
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
        // Reads pages until the other user appears or a page comes back empty. The cap of 49 pages
        // ends the loop if the list never ends.
        for (int page = 1; page < 50 && !uids.contains(ned.uid); page++) {
            // Reset to null, so the wait below sees this page's answer and not the last one.
            home.getRecommendData().setValue(null);
            home.requestRecommendData(page);
            settle(() -> home.getRecommendData().getValue() != null);
            HomeRecommendDataOzo data = home.getRecommendData().getValue();
            if (data.getRes().isEmpty()) break;
            for (RecommendDetail user : data.getRes()) uids.add(user.getUid());
        }

        assertTrue(uids.contains(ned.uid));
        // The signed-in user's own uid appears on none of the pages read.
        assertFalse(uids.contains(me.uid));
    }
}
