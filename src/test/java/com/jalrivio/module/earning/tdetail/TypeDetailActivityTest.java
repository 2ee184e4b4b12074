/*
 * Opens today's message income from the income home and checks the detail list after one earning
 * by the signed-in host. The detail screen is built from the intent the income home started, so it
 * gets whatever extras the home put on it.
 */
package com.jalrivio.module.earning.tdetail;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.alroto.ozo.libozocommon.bean.EarningRecordItemData;
import com.alroto.ozo.live.app.HostSession;
import com.jalrivio.module.earning.income.MyIncomeActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Income detail: today's message income, opened from the income home, lists what the host earned today. */
@RunWith(RobolectricTestRunner.class)
public class TypeDetailActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    @Test
    public void todaysMessageIncomeListsTheGiftsEarnedToday() throws Exception {
        HostSession me = HostSession.signedIn("Tess");
        me.earn(2);

        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        settle();
        // Tapping today's message value starts the detail screen. Robolectric records the intent
        // rather than opening the screen.
        view(income, "today_message_value").performClick();
        Intent opened = shadowOf(income).getNextStartedActivity();

        TypeDetailActivity detail = Robolectric.buildActivity(TypeDetailActivity.class, opened).setup().get();
        settle();

        // earn(2) gives exactly one record today: a gift from Fan shown as +400 golds.
        assertEquals(1, detail.adapter.getData().size());
        EarningRecordItemData record = (EarningRecordItemData) detail.adapter.getData().get(0);
        assertEquals("Gift from Fan", record.getTitle());
        assertTrue(texts(detail), texts(detail).contains("+400 golds"));
    }
}
