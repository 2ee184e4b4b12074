package com.jalrivio.module.earning.income;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.alroto.ozo.live.app.HostSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        me.earn(6);

        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        settle();

        assertEquals("$12.00", ((TextView) view(income, "total")).getText().toString());
    }
}
