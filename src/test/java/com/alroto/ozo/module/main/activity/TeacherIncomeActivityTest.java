/*
 * Checks the income screen that a main manager opens for one of her managers, against the stub
 * backend shared by the class. The test builds a chain of accounts through backend calls: a main
 * account, a manager bound to it, and a host bound to that manager. It then records earnings for
 * the host and only afterwards starts the activity with the manager's uid, so the screen's first
 * load already sees the income. settle lets the screen's requests and callbacks finish before its
 * list and header are read.
 */
package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.List;
import com.alroto.ozo.libozocommon.bean.AwardManageListItem;
import com.alroto.ozo.live.app.HostSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.OzoBackendServer;

/** A manager's income, as the main manager opens it from her list of managers: her hosts' income this week. */
@RunWith(RobolectricTestRunner.class)
public class TeacherIncomeActivityTest {

    /**
     * Set once in backend() and shared by the class's tests; it is used to change an account's
     * role on the backend itself rather than through the app.
     */
    private static OzoBackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = HostSession.server();
    }

    @Test
    public void aManagersIncomeListsHerHostsIncome() throws Exception {
        HostSession main = HostSession.signedIn("Maud");
        // The role goes onto the backend directly, before any bind call is made from this account.
        server.backend.setRole(main.uid, "main");
        HostSession manager = HostSession.account("Nora", "2");
        main.call("POST", "/common/main/bind/manage", "uid", manager.uid);
        HostSession host = HostSession.account("Hedy", "2");
        manager.call("POST", "/common/bind/anchor", "anchor_uid", host.uid);
        // The earning is recorded before the screen exists, so the screen's first request already
        // reads it.
        host.earn(3);

        // The extras pick the single-manager view and name the manager whose hosts are listed.
        Intent intent = new Intent().putExtra("type", "single").putExtra("manageUid", manager.uid);
        TeacherIncomeActivity screen = Robolectric.buildActivity(TeacherIncomeActivity.class, intent).setup().get();
        settle();

        // A header row, then one row a host.
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) view(screen, "recy_view")).getAdapter()).getData();
        // With one host bound, the list holds exactly two items; a second host would make it
        // three.
        assertEquals(2, rows.size());
        AwardManageListItem row = (AwardManageListItem) rows.get(1);
        assertEquals("Hedy", row.getNickname());
        // The row's week income and the header's total below must agree, because with one host the
        // total is that host's 600.
        assertEquals("600", row.getWeek_income());
        String today = ((TextView) view(screen, "tv_income_data")).getText().toString();
        // The header carries a label before the figure, so only its ending is checked; the
        // assertion's message is the whole text, shown on failure.
        assertTrue(today, today.endsWith(" 600"));
    }
}
