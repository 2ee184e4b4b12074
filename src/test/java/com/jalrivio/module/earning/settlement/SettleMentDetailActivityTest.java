/*
 * Builds income for the signed-in host from an earning and a received task award. It then opens
 * the settlement detail for the current month, given as a yyyyMM date extra, and waits for this
 * week's row. The check covers the next settlement date and the week's row with its range, total,
 * dollar split and Settling status.
 */
package com.jalrivio.module.earning.settlement;

import static com.alroto.ozo.live.app.HostSession.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Settlements: the host's income is settled by the week, and the month's settlements are listed. */
public class SettleMentDetailActivityTest extends JobTest {

    @Test
    public void thisWeeksIncomeIsListedAsSettlingWithTheNextSettlementDate() throws Exception {
        HostSession me = HostSession.signedIn("Ines");
        me.earn(1);
        me.call("POST", "/common/sayhiWords/add", "method", "1", "text", "Hello");
        // The received award adds to this week's income alongside the earning.
        me.call("POST", "/task/receive", "task_id", "3");
        // with(DayOfWeek.MONDAY) gives this week's Monday, which is today when today is a Monday.
        // The week then runs to Monday plus six days.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettleMentDetailActivity.class)
                .putExtra("date", DateTimeFormatter.ofPattern("yyyyMM").format(LocalDate.now()));
        SettleMentDetailActivity screen = Robolectric.buildActivity(SettleMentDetailActivity.class, intent).setup().get();
        // The list loads on the refresh layout's first refresh: the main looper's clock moves on for its animation.
        for (int i = 0; i < 50 && !texts(screen).contains("Settling"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        String shown = texts(screen);
        // next(MONDAY) is strictly after today, so on a Monday the next settlement is a week
        // ahead. On a Wednesday it is five days ahead.
        assertTrue(shown, shown.contains("Next settlement: " + LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY))));
        // 230 is the earning's 200 plus the award's 30, shown as $2.00 + $0.30 at 100 a dollar.
        assertTrue(shown, shown.contains(monday + " - " + monday.plusDays(6) + "\n230\n$2.00 + $0.30 = $2.30\nSettling"));
    }
}
