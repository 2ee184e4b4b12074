/*
 * Drives the earning module's withdrawal screens against the test server, which starts once per
 * class. Each next screen is built from the intent its parent started, so screens stack as on a
 * device. walletIn opens the wallet, picks a region from the region list and brings the wallet
 * back to the front. open and backTo stop and restart the wallet around each screen on top, and
 * every controller goes into screens so @After destroys it. Server amounts are in cents: a balance
 * of 500 shows as $5.00, and a 1200 withdrawal lists as $12.00.
 */
package com.jalrivio.module.earning.wallet;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.contrarywind.view.WheelView;
import com.alroto.ozo.live.app.HostSession;
import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.account.BindAccountActivity;
import com.jalrivio.module.earning.bind.bank.BindBankForBrActivity;
import com.jalrivio.module.earning.bind.bank.BindBankForMYActivity;
import com.jalrivio.module.earning.bind.pag.BindPagBankActivity;
import com.jalrivio.module.earning.bind.pix.BindPixForBrActivity;
import com.jalrivio.module.earning.bind.region.RegionListActivity;
import com.jalrivio.module.earning.bind.tng.MelbeTixAccountActivity;
import com.jalrivio.module.earning.withdrawal.WithdrawProgressActivity;
import com.jalrivio.module.earning.withdrawal.WithdrawalDetailActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Withdrawal: the wallet screen's region, channels and amount dialog, and the records list. */
@RunWith(RobolectricTestRunner.class)
public class MyIncomeWalletActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    /** The screens a test opened: the region list's result goes to one observing wallet, so none outlives its test. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        // JUnit makes a new instance for each test, so this list holds only the current test's
        // controllers.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    /** The wallet as the income home opens it, with the region picked from its region list (the row named). */
    private ActivityController<MyIncomeWalletActivity> walletIn(String region) throws Exception {
        ActivityController<MyIncomeWalletActivity> wallet = Robolectric.buildActivity(MyIncomeWalletActivity.class).setup();
        screens.add(wallet);
        // Lets the wallet's first loads answer before the region arrow is tapped.
        settle();
        view(wallet.get(), "country_arrow").performClick();
        RegionListActivity list = open(wallet, RegionListActivity.class);
        // The region row is found by its name_value text.
        row(view(list, "recycler_view"), R.id.name_value, region).performClick();
        // Picking a row finishes the list, so the wallet is brought back to see the pick.
        backTo(wallet, list);
        return wallet;
    }

    /** The list's row whose text view (by id) shows the text, scrolled into view. */
    private static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // RecyclerView binds only rows on screen. Each position is scrolled to and laid out
            // before its holder is asked for, since findViewHolderForAdapterPosition gives null
            // for a row that is not laid out.
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView shown = row.findViewById(textId);
            // Rows without the id are skipped. getText may be a styled CharSequence, so its
            // characters are compared with contentEquals rather than equals.
            if (shown != null && text.contentEquals(shown.getText())) return row;
        }
        // No row matched after the whole adapter was scanned, so the test fails and names the
        // text.
        throw new AssertionError("no row " + text);
    }

    /** The screen that the wallet started, over the wallet (which stops, as on a device). */
    private <T extends Activity> T open(ActivityController<MyIncomeWalletActivity> wallet, Class<T> type) throws Exception {
        Intent intent = shadowOf(wallet.get()).getNextStartedActivity();
        // Fails early if the wallet started some other screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The wallet is paused and stopped before the new screen is built, as a launch over it
        // would leave it. backTo relies on it being stopped to call restart.
        wallet.pause().stop();
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        settle();
        return screen.get();
    }

    /** The screen on top has finished: the wallet shows again. */
    private static void backTo(ActivityController<MyIncomeWalletActivity> wallet, Activity top) throws Exception {
        // Checked first, so a screen that stayed open fails here rather than the wallet resuming
        // under it.
        assertTrue(top.isFinishing());
        // Restart then resume is the path a stopped screen takes when the one above it finishes.
        wallet.restart().resume();
        settle();
    }

    /** Taps withdraw, keeps the first bound channel, and asks for the amount in the amount dialog. */
    private static Dialog withdraw(MyIncomeWalletActivity wallet, String amount) throws Exception {
        view(wallet, "withdraw_btn").performClick();
        // Confirms the channel dialog; the amount dialog only appears after this answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_view)).setText(amount);
        dialog.findViewById(R.id.confirm).performClick();
        settle();
        // The amount dialog is returned, so a caller can type another amount into the same dialog.
        return dialog;
    }

    private static void bindWallet(HostSession me) throws Exception {
        // Binds a PH e-wallet account on the server, so the wallet finds a bound channel when it
        // loads.
        me.call("POST", "/account/anchor/profile/add", "sn", "PH", "payment_type", "wallet",
                "first_name", "Pia", "last_name", "Santos", "account_no", "09171234567");
    }

    @Test
    public void aWithdrawalToTheBoundAccountLowersTheBalanceAndShowsInTheRecords() throws Exception {
        HostSession me = HostSession.signedIn("Rosa");
        me.earn(10);
        bindWallet(me);

        ActivityController<MyIncomeWalletActivity> screen = walletIn("Philippines");
        MyIncomeWalletActivity wallet = screen.get();
        withdraw(wallet, "15");
        // The balance reloads after the request. From the balance of 2000 (shown as $20.00),
        // withdrawing 15 leaves 500, shown as $5.00, so the test waits for that text.
        settle(() -> "$5.00".contentEquals(((TextView) view(wallet, "price")).getText()));

        // A successful withdrawal opens the progress screen.
        assertEquals(WithdrawProgressActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        assertEquals("500", me.call("GET", "/account/anchorWallet").get("balance").getAsString());
        assertEquals("$5.00", ((TextView) view(wallet, "price")).getText().toString());
        view(wallet, "right_tv").performClick();
        WithdrawalDetailActivity records = open(screen, WithdrawalDetailActivity.class);
        // The records load in the background. The assertion's message prints all the screen's
        // texts if $15.00 is missing.
        settle(() -> texts(records).contains("$15.00"));
        assertTrue(texts(records), texts(records).contains("$15.00"));
    }

    @Test
    public void anAmountUnderTheMinimumOrOverTheBalanceIsNotSent() throws Exception {
        HostSession me = HostSession.signedIn("Sara");
        me.earn(10);
        bindWallet(me);
        MyIncomeWalletActivity wallet = walletIn("Philippines").get();

        Dialog dialog = withdraw(wallet, "5");
        // 5 is under the $10.00 minimum, so it is refused with this toast.
        assertEquals("The minimum withdrawal is $10.00", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.input_view)).setText("25");
        // 25 is over the balance of 2000, which is $20.00.
        dialog.findViewById(R.id.confirm).performClick();
        // A lone decimal point is no amount: ignored like empty input.
        ((EditText) dialog.findViewById(R.id.input_view)).setText(".");
        dialog.findViewById(R.id.confirm).performClick();
        settle();

        // None of the three amounts closed the dialog, changed the balance or made a record.
        assertTrue(dialog.isShowing());
        assertEquals("2000", me.call("GET", "/account/anchorWallet").get("balance").getAsString());
        assertEquals(0, me.call("GET", "/account/anchor/withdrawRecord").getAsJsonArray("list").size());
    }

    @Test
    public void withNoBoundAccountTheChannelOffersBindingAndWithdrawOpensOnceBound() throws Exception {
        HostSession me = HostSession.signedIn("Tala");
        me.earn(10);
        ActivityController<MyIncomeWalletActivity> wallet = walletIn("Philippines");
        // With no bound account, the withdraw button stays hidden.
        assertEquals(View.GONE, view(wallet.get(), "withdraw_btn").getVisibility());

        // A channel that is not bound shows its unbind view (bind is for a bound one); either opens the binding.
        row(view(wallet.get(), "recycler_view"), R.id.name, "E-wallet").findViewById(R.id.unbind).performClick();
        BindAccountActivity bind = open(wallet, BindAccountActivity.class);
        ((EditText) view(bind, "name_et")).setText("Tala");
        ((EditText) view(bind, "lastname_et")).setText("Cruz");
        ((EditText) view(bind, "account_et")).setText("09179876543");
        // Binding saves on the server and finishes the binding screen, which backTo checks.
        view(bind, "bind_btn").performClick();
        settle();
        backTo(wallet, bind);
        // The button appears once the wallet has reloaded its channels.
        settle(() -> view(wallet.get(), "withdraw_btn").getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, view(wallet.get(), "withdraw_btn").getVisibility());
    }

    @Test
    public void pickingAnotherMonthInTheRecordsListsThatMonths() throws Exception {
        HostSession me = HostSession.signedIn("Uma");
        me.earn(10);
        bindWallet(me);
        // A withdrawal made on the server this month: 1200 shows as $12.00 in this month's list.
        me.call("POST", "/account/anchor/withdraw", "dollar", "1200", "channel_id", "PH-wallet", "sn", "PH");
        Calendar lastMonth = Calendar.getInstance();
        // Calendar.add moves the year too, so in January last month is December of the year before
        // and both wheels change.
        lastMonth.add(Calendar.MONTH, -1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawalDetailActivity.class)
                .putExtra("date", new SimpleDateFormat("yyyyMM").format(new Date()));
        ActivityController<WithdrawalDetailActivity> screen = Robolectric.buildActivity(WithdrawalDetailActivity.class, intent).setup();
        screens.add(screen);
        // The list refreshes again only once its first refresh has ended, as a user's pick would find it.
        settleAnimated(() -> texts(screen.get()).contains("$12.00") && screen.get().refreshLayout.getState() == RefreshState.None);
        assertTrue(texts(screen.get()).contains("$12.00"));

        view(screen.get(), "month").performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<WheelView> wheels = find(picker, WheelView.class);
        wheels.get(0).setCurrentItem(lastMonth.get(Calendar.YEAR) - 2020); // the picker's years start in 2020
        // Calendar.MONTH counts from 0, and the test uses it as the month wheel's index as it
        // stands.
        wheels.get(1).setCurrentItem(lastMonth.get(Calendar.MONTH));
        for (TextView button : find(picker, TextView.class)) {
            // The confirm button has no id looked up here, so it is found by its text among every
            // TextView in the picker.
            if (button.getText().toString().equals(screen.get().getString(R.string.earning_confirm))) button.performClick();
        }
        // Waits until this month's row is gone, which shows the other month's list has loaded.
        settleAnimated(() -> !texts(screen.get()).contains("$12.00"));

        // The month label shows the picked month in the same yyyyMM form.
        assertEquals(new SimpleDateFormat("yyyyMM").format(lastMonth.getTime()), ((TextView) view(screen.get(), "month")).getText().toString());
        assertFalse(texts(screen.get()), texts(screen.get()).contains("$12.00"));
    }

    @Test
    public void brazilsAndMalaysiasPaymentTypesOpenTheirBindingScreens() throws Exception {
        HostSession.signedIn("Bia");
        // region, its sn, the channel, its payment type, the binding screen
        Object[][] channels = {{"Brazil", "BR", "Bank transfer", "1", BindBankForBrActivity.class}, {"Brazil", "BR", "Pix", "7", BindPixForBrActivity.class},
                {"Brazil", "BR", "PAG", "8", BindPagBankActivity.class}, {"Malaysia", "MY", "Bank transfer", "1", BindBankForMYActivity.class},
                {"Malaysia", "MY", "Touch 'n Go", "9", MelbeTixAccountActivity.class}};
        for (Object[] channel : channels) {
            // Each row opens a fresh wallet in its region; every wallet stays in screens until
            // @After.
            ActivityController<MyIncomeWalletActivity> wallet = walletIn((String) channel[0]);
            row(view(wallet.get(), "recycler_view"), R.id.name, (String) channel[2]).findViewById(R.id.unbind).performClick();
            // asSubclass checks at run time that the table's class is an Activity.
            Activity bind = open(wallet, ((Class<?>) channel[4]).asSubclass(Activity.class));
            assertEquals(channel[1], bind.getIntent().getStringExtra("sn"));
            assertEquals(channel[3], bind.getIntent().getStringExtra("paymentType"));
            // The binding screen stayed open after its start.
            assertFalse(bind.isFinishing());
        }
    }

    /** As settle, with the main looper's clock moving on, so the refresh layout's animations end. */
    private static void settleAnimated(BooleanSupplier done) throws InterruptedException {
        // Runs at most 50 rounds. Each moves the paused main looper's clock 100 ms and sleeps 100
        // ms of real time for work on other threads, so about 5 seconds in all. If done never
        // holds it simply returns, and the caller's assertion reports the failure.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** The views of this type under the view, depth first. */
    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        // The root view itself is included.
        if (type.isInstance(view)) out.add(type.cast(view));
        // The loop checks instanceof on every pass, so a leaf view ends it at once. Children are
        // walked in order, which makes the picker's first WheelView the one the test treats as the
        // year wheel.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }
}
