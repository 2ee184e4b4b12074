/*
 * Two hosts join with the signed-in account's anchor invitation code and each earns an amount. The
 * account's user-centre detail is then handed to the commission screen, as the Me tab does. Each
 * sheet button is tapped through opened(), which checks the class of the started activity, checks
 * that every non-empty table cell fits its row, and returns the screen's texts for the content
 * checks.
 */
package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.main.mine.OzoMineViewModel;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Commission: the awards on the income of the hosts who joined with the account's invitation code. */
public class CommissionActivityTest extends JobTest {

    @Test
    public void detailsAndSalaryListTheInvitedHostsAwards() throws Exception {
        HostSession me = HostSession.signedIn("Vera");
        String[] uids = new String[2];
        for (int i = 0; i < 2; i++) {
            HostSession host = HostSession.account(i == 0 ? "Ada" : "Bea", "2");
            // Verifying the invite code is what links the host to the account, so it comes before
            // the earnings.
            host.call("GET", "/users/settings/invite_code/verify", "invite_code", me.info.get("anchor_invite_code").getAsString());
            // i = 0 gives earn(5) and i = 1 gives earn(10), so Bea earns twice Ada's amount.
            host.earn(5 * (i + 1));
            uids[i] = host.uid;
        }
        // The Me tab's entry opens the screen with the user centre's user.
        OzoMineViewModel mine = new OzoMineViewModel();
        mine.getUserCenter();
        // getUserCenter loads the data asynchronously; settle waits on the condition until the
        // LiveData holds a value before it is read.
        settle(() -> mine.userCenter.getValue() != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommissionActivity.class).putExtra("user", mine.userCenter.getValue().getUser_detail());
        ActivityController<CommissionActivity> commission = Robolectric.buildActivity(CommissionActivity.class, intent).setup();

        // Ada earned $10 and Bea $20: 10% of each, in whole dollars.
        String details = opened(commission.get(), "tv_detail_sheet", AgentAwardActivity.class);
        // Each host shows as her nickname and uid on consecutive lines, and Vera's row is followed
        // by 2, matching the two invited hosts.
        assertTrue(details, details.contains("Ada\n" + uids[0] + "\n") && details.contains("Bea\n" + uids[1] + "\n") && details.contains("\nVera\n2\n"));
        String salary = opened(commission.get(), "tv_salary_sheet", AgentSalaryAwardActivity.class);
        // 10% of Ada's $10 is 1 and 10% of Bea's $20 is 2; each award appears both after the uid
        // and at the end of the row, with 0 and 0 between.
        assertTrue(salary, salary.contains("Ada\n" + uids[0] + "\n1\n0\n0\n1\n") && salary.contains("Bea\n" + uids[1] + "\n2\n0\n0\n2\n"));
        // The controller is taken down so that the activity does not stay alive after the test.
        commission.pause().stop().destroy();
    }

    /** Taps the sheet's button and gives the texts of the screen that it opens (which is closed again). */
    private static String opened(CommissionActivity commission, String button, Class<? extends Activity> sheet) throws Exception {
        view(commission, button).performClick();
        settle();
        Intent next = shadowOf(commission).getNextStartedActivity();
        assertEquals(sheet.getName(), next.getComponent().getClassName());
        // setup() lays out the sheet, so its cells have bounds for the check below.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(sheet, next).setup();
        // Each cell's text is drawn in its cell (not pushed out of it).
        RecyclerView table = view(screen.get(), sheet == AgentAwardActivity.class ? "comm_recycler_view" : "salary_recycler_view");
        for (int i = 0; i < table.getChildCount(); i++) {
            TextView cell = table.getChildAt(i).findViewById(R.id.item_content);
            // An empty cell passes; any other cell must have height and end inside its row, so a
            // cell ending at 48 fails in a row 40 high.
            assertTrue(cell.getText() + " at " + i, cell.getText().length() == 0 || cell.getBottom() <= table.getChildAt(i).getHeight() && cell.getHeight() > 0);
        }
        String shown = texts(screen.get());
        // The sheet is destroyed before its texts are returned, so each call leaves no sheet
        // running.
        screen.pause().stop().destroy();
        return shown;
    }
}
