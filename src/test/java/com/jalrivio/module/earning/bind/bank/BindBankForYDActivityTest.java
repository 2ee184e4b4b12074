/*
 * Fills India's bank form and checks that binding stores the data and closes the form. On this
 * form the IFSC code is typed in rather than picked from a bank list. The form is built for region
 * IN with payment type 1, and the stored profile is read back through the signed-in host's session
 * with the same region and type.
 */
package com.jalrivio.module.earning.bind.bank;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import com.alroto.ozo.live.app.HostSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** India's bank form: a good bind is stored and the form closes. */
@RunWith(RobolectricTestRunner.class)
public class BindBankForYDActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    @Test
    public void aGoodBindIsStoredAndTheFormCloses() throws Exception {
        HostSession me = HostSession.signedIn("Devi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindBankForYDActivity.class)
                .putExtra("sn", "IN").putExtra("paymentType", "1");
        BindBankForYDActivity form = Robolectric.buildActivity(BindBankForYDActivity.class, intent).setup().get();
        settle();

        ((EditText) view(form, "name_et")).setText("Devi");
        ((EditText) view(form, "lastname_et")).setText("Rao");
        ((EditText) view(form, "bank_ifsc_code_et")).setText("SBIN0001234");
        ((EditText) view(form, "bank_account_et")).setText("123456789012");
        ((EditText) view(form, "address_et")).setText("12 MG Road");
        ((EditText) view(form, "email_et")).setText("devi@example.com");
        view(form, "bind_btn").performClick();
        settle();

        // The IFSC code typed in is what the profile returns as bank_code.
        assertEquals("SBIN0001234", me.call("GET", "/account/anchor/anchorProfile", "sn", "IN", "payment_type", "1").get("bank_code").getAsString());
        assertTrue(form.isFinishing());
    }
}
