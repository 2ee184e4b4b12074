/*
 * Opens the income home after the signed-in host has earned through the backend, and reads the
 * figures it shows. The second test also taps the two help icons and reads the latest dialog's
 * text after each tap, so each read must follow its own tap.
 */
package com.jalrivio.module.earning.income;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;
import com.alroto.ozo.live.app.HostSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Earnings: the income home shows what the server holds for the host. */
@RunWith(RobolectricTestRunner.class)
public class MyIncomeActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    @Test
    public void theIncomeHomeShowsTheWithdrawableIncome() throws Exception {
        HostSession me = HostSession.signedIn("Olga");
        // The total is shown in dollars, and earn(6) gives $12.00.
        me.earn(6);

        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        settle();

        assertEquals("$12.00", ((TextView) view(income, "total")).getText().toString());
    }

    /** Gifts from two users: the diamonds they paid are the income of the day, worth $1 a hundred, which the help explains. */
    @Test
    public void theIncomeHomeShowsTheDiamondsEarnedAndExplainsTheirWorth() throws Exception {
        HostSession me = HostSession.signedIn("Pia");
        me.earn(1);
        me.earn(2);

        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        settle();

        // The two earnings add up to 600 diamonds, and at 100 diamonds a dollar that shows as ≈
        // $6.00. All 600 count as today's income.
        assertEquals("600", ((TextView) view(income, "diamond_total")).getText().toString());
        assertEquals("≈ $6.00", ((TextView) view(income, "diamond_total_us")).getText().toString());
        assertEquals("600", ((TextView) view(income, "today_diamonds_total_value")).getText().toString());
        view(income, "diamond_help").performClick();
        assertEquals("100 ? earned = $1.00; the diamonds that users pay you for calls, gifts and messages are your income.", helpText());
        view(income, "coin_help").performClick();
        assertEquals("100 golds = $1.00, which you can withdraw from $10.", helpText());
    }

    private static String helpText() {
        // The latest dialog is the one the last help tap opened. Its content view is looked up
        // with the earning module's R.
        Dialog help = ShadowDialog.getLatestDialog();
        return ((TextView) help.findViewById(com.jalrivio.module.earning.R.id.content)).getText().toString();
    }
}
