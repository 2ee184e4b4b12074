/*
 * Drives the notice list screen under Robolectric with accounts set up through HostSession. One
 * test has a second account send a message to the signed-in user and checks that the adapter holds
 * exactly that notice. The other starts a refresh inside whileServiceDown and checks that the
 * refresh layout has stopped afterwards.
 */
package com.alroto.live.module.noticemsg;

import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.alroto.ozo.libozocommon.bean.noticeMsg.NoticeMsgBean;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Notices: the list loads the notices that the server holds for the user, and a pull that fails ends its spinner. */
public class NoticeListActivityTest extends JobTest {

    @Test
    public void theNoticeListShowsAMessageLeftForTheUser() throws Exception {
        String me = HostSession.signedIn("Ivy").uid;
        // The message goes from a second account to the uid returned on the line above.
        HostSession.account("Jon", "2").call("POST", "/im/scmsg", "uid", me, "content", "See you at eight");

        NoticeListActivity screen = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        settle();

        // Exactly one entry, so the list holds this message alone.
        assertEquals(1, screen.noticeAdapter.getData().size());
        assertEquals("See you at eight", ((NoticeMsgBean) screen.noticeAdapter.getData().get(0)).getContent());
    }

    @Test
    public void aFailedRefreshEndsTheSpinner() throws Exception {
        HostSession.signedIn("Una");
        NoticeListActivity screen = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        settle();

        HostSession.whileServiceDown("USER", () -> {
            screen.smartLayout.autoRefresh();
            // idleFor advances the main looper's clock by two seconds, running any work posted
            // with delays up to then, both before and after settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        });

        assertFalse(screen.smartLayout.isRefreshing());
    }
}
