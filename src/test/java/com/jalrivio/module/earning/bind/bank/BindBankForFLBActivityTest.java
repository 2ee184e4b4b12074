/*
 * Drives the three bank forms that take the bank from a separate bank list screen, for the
 * Philippines, Brazil and Malaysia. open builds a form for a region with payment type 1 and keeps
 * its controller so the after-test hook can destroy it. pickBank taps the bank field, builds the
 * bank list from the intent the form started, taps Bank One through row, and checks that the list
 * closes and the field shows the name. Each test then fills its region's fields, binds, reads the
 * stored profile for that region and type, and checks that the form finishes.
 */
package com.jalrivio.module.earning.bind.bank;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.live.app.HostSession;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The bank forms that pick the bank from the region's bank list (Philippines, Brazil, Malaysia): the binding is stored. */
@RunWith(RobolectricTestRunner.class)
public class BindBankForFLBActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    /** The form that the test opened. */
    private ActivityController<? extends Activity> opened;

    /** Opens a region's bank form for payment type 1 (bank transfer). */
    private <T extends Activity> T open(Class<T> form, String sn) throws Exception {
        // setup runs create, start and resume, so the form is live and shown when returned.
        ActivityController<T> controller = Robolectric.buildActivity(form,
                new Intent(RuntimeEnvironment.getApplication(), form).putExtra("sn", sn).putExtra("paymentType", "1")).setup();
        opened = controller;
        settle();
        return controller.get();
    }

    /** Android destroys a finished form; until then it is still an observer of bank_change, which hands a pick to one observer. */
    @After
    public void destroyForm() {
        if (opened != null) opened.pause().stop().destroy();
    }

    /** The bank list's row (or option) that shows this text. */
    private static View row(View view, String text) {
        // Searches the view tree depth-first for the first TextView whose whole text equals the
        // given one. From that view it climbs to the direct child of a RecyclerView, the row that
        // takes the tap. The matched text must sit inside a RecyclerView. When nothing matches,
        // null comes back and the caller's tap throws a NullPointerException.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        // The loop runs only for ViewGroups. A leaf view that does not match ends its branch with
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the form's bank field, and in the bank list that it opens, Bank One. */
    private static void pickBank(Activity form) throws Exception {
        view(form, "bank_code_et").performClick();
        // Robolectric records the start instead of opening the list, so the list screen is built
        // from that recorded intent.
        BankListActivity banks = Robolectric.buildActivity(BankListActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        settle();
        row(banks.getWindow().getDecorView(), "Bank One").performClick();
        settle();
        // The pick closes the list and writes the bank name back to the form. The form must still
        // be observing the pick, which is why each earlier form is destroyed after its test.
        assertTrue(banks.isFinishing());
        assertEquals("Bank One", ((TextView) view(form, "bank_code_et")).getText().toString());
    }

    @Test
    public void theBankPickedFromTheListIsBoundAndStored() throws Exception {
        HostSession me = HostSession.signedIn("Rosa");
        BindBankForFLBActivity form = open(BindBankForFLBActivity.class, "PH");

        pickBank(form);
        ((EditText) view(form, "name_et")).setText("Rosa");
        ((EditText) view(form, "lastname_et")).setText("Cruz");
        ((EditText) view(form, "bank_account_et")).setText("123456789012");
        ((EditText) view(form, "phone_number_et")).setText("09171234567");
        view(form, "bind_btn").performClick();
        settle();

        JsonObject stored = me.call("GET", "/account/anchor/anchorProfile", "sn", "PH", "payment_type", "1");
        // Picking Bank One stores bank code BK01, stored alongside the account number typed.
        assertEquals("BK01", stored.get("bank_code").getAsString());
        assertEquals("123456789012", stored.get("account_no").getAsString());
        assertTrue(form.isFinishing());
    }

    @Test
    public void brazilsFormBindsThePickedBankWithItsAccountType() throws Exception {
        HostSession me = HostSession.signedIn("Ana");
        BindBankForBrActivity form = open(BindBankForBrActivity.class, "BR");

        pickBank(form);
        view(form, "account_type_tv").performClick();
        settle();
        // The account type field opens a picker whose content view is searched the same way as the
        // bank list. Picking Savings accounts stores account type S.
        row(form.picker.getContentView(), "Savings accounts").performClick();
        assertEquals("Savings accounts", ((TextView) view(form, "account_type_tv")).getText().toString());
        ((EditText) view(form, "name_et")).setText("Ana");
        ((EditText) view(form, "lastname_et")).setText("Souza");
        ((EditText) view(form, "account_no_et")).setText("12345678");
        ((EditText) view(form, "bank_branch_et")).setText("0001");
        ((EditText) view(form, "check_digit_et")).setText("7");
        ((EditText) view(form, "document_id_et")).setText("12345678901");
        view(form, "bind_btn").performClick();
        settle();

        JsonObject stored = me.call("GET", "/account/anchor/anchorProfile", "sn", "BR", "payment_type", "1");
        assertEquals("BK01", stored.get("bank_code").getAsString());
        assertEquals("S", stored.get("account_type").getAsString());
        assertEquals("12345678901", stored.get("document_id").getAsString());
        assertTrue(form.isFinishing());
    }

    @Test
    public void malaysiasFormBindsThePickedBank() throws Exception {
        HostSession me = HostSession.signedIn("Siti");
        BindBankForMYActivity form = open(BindBankForMYActivity.class, "MY");

        pickBank(form);
        ((EditText) view(form, "name_et")).setText("Siti");
        ((EditText) view(form, "lastname_et")).setText("Aminah");
        ((EditText) view(form, "bank_account_et")).setText("1234567890");
        view(form, "bind_btn").performClick();
        settle();

        JsonObject stored = me.call("GET", "/account/anchor/anchorProfile", "sn", "MY", "payment_type", "1");
        assertEquals("BK01", stored.get("bank_code").getAsString());
        assertEquals("1234567890", stored.get("account_no").getAsString());
        assertTrue(form.isFinishing());
    }
}
