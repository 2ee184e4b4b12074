package com.jalrivio.module.earning.bind.bank;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.live.app.HostSession;
import com.google.gson.JsonObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Philippine bank form: the bank is picked from the region's bank list, and the binding is stored. */
@RunWith(RobolectricTestRunner.class)
public class BindBankForFLBActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    /** The bank list's row that shows this text. */
    private static View row(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theBankPickedFromTheListIsBoundAndStored() throws Exception {
        HostSession me = HostSession.signedIn("Rosa");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindBankForFLBActivity.class)
                .putExtra("sn", "PH").putExtra("paymentType", "1");
        BindBankForFLBActivity form = Robolectric.buildActivity(BindBankForFLBActivity.class, intent).setup().get();
        settle();

        view(form, "bank_code_et").performClick();
        BankListActivity banks = Robolectric.buildActivity(BankListActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        settle();
        row(banks.getWindow().getDecorView(), "Bank One").performClick();
        settle();
        assertTrue(banks.isFinishing());
        assertEquals("Bank One", ((TextView) view(form, "bank_code_et")).getText().toString());

        ((EditText) view(form, "name_et")).setText("Rosa");
        ((EditText) view(form, "lastname_et")).setText("Cruz");
        ((EditText) view(form, "bank_account_et")).setText("123456789012");
        ((EditText) view(form, "phone_number_et")).setText("09171234567");
        view(form, "bind_btn").performClick();
        settle();

        JsonObject stored = me.call("GET", "/account/anchor/anchorProfile", "sn", "PH", "payment_type", "1");
        assertEquals("BK01", stored.get("bank_code").getAsString());
        assertEquals("123456789012", stored.get("account_no").getAsString());
        assertTrue(form.isFinishing());
    }
}
