/*
 * Signs in, taps the settings log-out entry, and checks that the stored token is empty, the
 * account manager reports logged out, and the next started activity is the log-in screen with its
 * "logout" flag set.
 */
package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.util.PrefsCache;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.login.OzoLoginActivity;
import com.alroto.ozo.module.main.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Settings: log-out clears the account and returns to the log-in screen. */
public class SettOzoActivityTest extends JobTest {

    @Test
    public void logOutClearsTheAccountAndOpensTheLogIn() throws Exception {
        HostSession.signedIn("Ned");
        SettOzoActivity screen = Robolectric.buildActivity(SettOzoActivity.class).setup().get();
        settle();

        screen.findViewById(R.id.tv_log_out).performClick();
        // settle lets the log-out work finish before the checks.
        settle();

        assertEquals("", PrefsCache.getToken());
        assertFalse(OzoAccountManager.getInstance().isLoggedIn());
        // The log-in screen is started through the application, so its shadow holds the intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OzoLoginActivity.class.getName(), next.getComponent().getClassName());
        // The default is false, so a missing extra fails the check.
        assertTrue(next.getBooleanExtra("logout", false));
    }
}
