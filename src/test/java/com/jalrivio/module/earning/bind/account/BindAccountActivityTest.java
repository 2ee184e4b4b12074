/*
 * Checks the e-wallet binding screen against the test backend. bind opens the screen for the
 * Philippines with the wallet payment type, fills the first name, last name and account fields,
 * and taps bind. Each test then reads the stored payout profile back through the host's session. A
 * name of plain letters gets its account number stored, and a name with a digit leaves no account
 * number in the profile.
 */
package com.jalrivio.module.earning.bind.account;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import com.alroto.ozo.live.app.HostSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bank binding: the account screen stores the payout profile that withdrawals go to. */
@RunWith(RobolectricTestRunner.class)
public class BindAccountActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test in the class, ahead of every signedIn call.
        HostSession.server();
    }

    /** Fills the binding screen for the Philippines' e-wallet and taps bind. */
    public static void bind(String first, String last, String account) throws Exception {
        // sn and paymentType choose the region and payment type the form is built for. The profile
        // is later read with the same sn and payment_type, so the two must match.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindAccountActivity.class)
                .putExtra("sn", "PH").putExtra("paymentType", "wallet");
        BindAccountActivity screen = Robolectric.buildActivity(BindAccountActivity.class, intent).setup().get();
        settle();
        ((EditText) view(screen, "name_et")).setText(first);
        ((EditText) view(screen, "lastname_et")).setText(last);
        ((EditText) view(screen, "account_et")).setText(account);
        view(screen, "bind_btn").performClick();
        settle();
    }

    @Test
    public void bindingAnAccountStoresThePayoutProfile() throws Exception {
        HostSession me = HostSession.signedIn("Pia");

        bind("Pia", "Santos", "09171234567");

        assertEquals("09171234567", me.call("GET", "/account/anchor/anchorProfile", "sn", "PH", "payment_type", "wallet")
                .get("account_no").getAsString());
    }

    @Test
    public void aNameThatIsNotPlainLettersIsRefused() throws Exception {
        HostSession me = HostSession.signedIn("Quinn");

        bind("Qu1nn", "Reyes", "09170000000");

        // Qu1nn holds a digit, so the bind is refused and the profile for this region and type has
        // no account_no key at all.
        assertFalse(me.call("GET", "/account/anchor/anchorProfile", "sn", "PH", "payment_type", "wallet").has("account_no"));
    }
}
