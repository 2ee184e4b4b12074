/*
 * Drives the phone log-in screen end to end against the replacement back-end. Each test types a
 * number and presses next so that the back-end issues a code, then reads that code back from the
 * back-end and types either it or a changed copy. Screens built through open() join the shared
 * list, so JobTest closes them after the test. settle() follows every click, so the back-end's
 * answer has reached the screen before the next step or assertion.
 */
package com.alroto.ozo.module.login;

import static com.alroto.ozo.live.app.HostSession.freshPhone;
import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import app.util.PrefsCache;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.view.OzoPhoneCode;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.main.activity.MainOzoActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Log-in by phone: the number gets a code by SMS, the code logs the account in. */
public class UserPhoneLoginOzoActivityTest extends JobTest {

    /**
     * Builds the screen through its whole creation lifecycle and registers its controller;
     * unregistered, it would stay open into the next test.
     */
    private static UserPhoneLoginOzoActivity open() {
        ActivityController<UserPhoneLoginOzoActivity> screen = Robolectric.buildActivity(UserPhoneLoginOzoActivity.class).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Opens the phone log-in, sends the number, and types the code that the SMS carried, or one that differs. */
    private static UserPhoneLoginOzoActivity logIn(String phone, boolean rightCode) throws Exception {
        UserPhoneLoginOzoActivity screen = open();
        settle();
        ((EditText) screen.findViewById(R.id.ed_phone)).setText(phone);
        screen.findViewById(R.id.btn_user_next_phone).performClick();
        settle();
        // The code is read only after the next click has settled, because the back-end issues it
        // in answer to that request. The prefix is the same one that the registration extra
        // carries.
        String code = server.backend.lastCode("63", phone);
        if (!rightCode) {
            // Changes only the first character, so the code keeps its length but cannot match:
            // "4821" becomes "0821", and "0715" becomes "1715".
            code = (code.charAt(0) == '0' ? "1" : "0") + code.substring(1);
        }
        ((OzoPhoneCode) screen.findViewById(R.id.phone_code)).input.setText(code);
        // Submits the typed code; each test reads the outcome after this settle.
        screen.findViewById(R.id.btn_again_phone).performClick();
        settle();
        return screen;
    }

    @Test
    public void theSmsCodeLogsARegisteredAccountInAndOpensTheMainScreen() throws Exception {
        HostSession account = HostSession.account("Ann", "2");

        UserPhoneLoginOzoActivity screen = logIn(account.phone, true);

        // Resolving the saved token on the back-end shows that it belongs to this account, not
        // merely that some token was stored.
        assertEquals(account.uid, server.backend.uidOfToken(PrefsCache.getToken()));
        assertTrue(OzoAccountManager.getInstance().isLoggedIn());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainOzoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNewNumberGoesOnToRegistrationFromItsFirstStep() throws Exception {
        String phone = freshPhone();

        UserPhoneLoginOzoActivity screen = logIn(phone, true);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegifterInfoOzoActivity.class.getName(), next.getComponent().getClassName());
        // The new number reaches registration with the prefix joined by a plus. With -1 as the
        // default, a missing "postion" extra fails the check instead of passing as 0.
        assertEquals("63+" + phone, next.getStringExtra("phone"));
        assertEquals(0, next.getIntExtra("postion", -1));
        assertFalse(OzoAccountManager.getInstance().isLoggedIn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheFailureAndStays() throws Exception {
        String phone = HostSession.account("Bea", "2").phone;

        UserPhoneLoginOzoActivity screen = logIn(phone, false);

        assertEquals(screen.getString(R.string.check_fail), ShadowToast.getTextOfLatestToast());
        // No screen was started, so the user is left on the code entry.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertFalse(OzoAccountManager.getInstance().isLoggedIn());
    }

    /** Back from the code to the number and on again: the code that WhatsApp hands back logs the account in. */
    @Test
    public void aWhatsAppCodeLogsInAfterGoingBackToTheNumber() throws Exception {
        HostSession account = HostSession.account("Cid", "2");
        UserPhoneLoginOzoActivity screen = open();
        settle();
        ((EditText) screen.findViewById(R.id.ed_phone)).setText(account.phone);
        screen.findViewById(R.id.btn_user_next_phone).performClick();
        settle();
        // After this click the number is typed and sent again, so the code read further down is
        // the latest one the back-end issued.
        screen.findViewById(R.id.con_code).performClick();
        settle();
        ((EditText) screen.findViewById(R.id.ed_phone)).setText(account.phone);
        screen.findViewById(R.id.btn_user_next_phone).performClick();
        settle();

        // WhatsApp's broadcast, as the manifest's receiver gets it.
        new OtpCodeReceiver().onReceive(screen, new Intent("com.whatsapp.otp.OTP_RETRIEVED")
                .putExtra("code", server.backend.lastCode("63", account.phone)));
        // The receiver is called directly with the screen as its context, without touching the
        // code field; settling lets the log-in that it triggers finish before the token is
        // checked.
        settle();

        assertEquals(account.uid, server.backend.uidOfToken(PrefsCache.getToken()));
    }

    /** Outside the test environment the log-in screen shows its phone log-in entry. */
    @Test
    public void theLogInScreenShowsThePhoneLogInEntry() throws Exception {
        OzoLoginActivity login = Robolectric.buildActivity(OzoLoginActivity.class).setup().get();
        settle();

        assertEquals(View.VISIBLE, login.findViewById(R.id.phone_login).getVisibility());
    }
}
