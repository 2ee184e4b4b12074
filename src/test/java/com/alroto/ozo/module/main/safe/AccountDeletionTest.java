/*
 * Walks a signed-in host through the account safety flow. The flow has a title step, a conditions
 * step and a tip step, each a destination in the navigation host, and the tip step's confirm
 * removes the account on the backend. The helpers keep the order the screen needs: open waits for
 * the title text, next taps its link, tickConditions waits for the checkbox and ticks it, and
 * shown reads the current step. The tests check that deletion ends the token's session and opens
 * login, that each step holds until its ticks and countdown are done, and that back climbs one
 * step at a time.
 */
package com.alroto.ozo.module.main.safe;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.login.OzoLoginActivity;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoAccountSafeActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Account safety: the title, the conditions, then the warning whose confirm deletes the account. */
public class AccountDeletionTest extends JobTest {

    @Test
    public void theHostDeletesHerAccount() throws Exception {
        HostSession me = HostSession.signedIn("Dana");
        OzoAccountSafeActivity screen = open();
        TextView content = view(screen, "tv_account_content");
        // The title text is loaded for the signed-in host, so it must contain her name.
        assertTrue(content.getText().toString().contains("Dana"));

        next(screen, content);
        tickConditions(screen);
        view(screen, "tv_safe_agree").performClick();
        settle();
        assertTrue(shown(screen) instanceof OzoSafeTipFragment);

        // The tip step's countdown runs on the main looper. Eleven seconds of looper time take it
        // past its end before the agreement is ticked and confirmed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        view(screen, "checkbox").performClick();
        view(screen, "tv_confirm_agree").performClick();
        // settle is given the condition that the token no longer maps to a uid, so the check below
        // runs only after the backend has dropped the session.
        settle(() -> server.backend.uidOfToken(me.token) == null);

        assertNull(server.backend.uidOfToken(me.token));
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OzoLoginActivity.class.getName(), next.getComponent().getClassName());
        // The extra defaults to false here, so only a login started with logout set to true
        // passes.
        assertTrue(next.getBooleanExtra("logout", false));
    }

    @Test
    public void eachStepHoldsUntilItsConditionsAreMet() throws Exception {
        HostSession me = HostSession.signedIn("Erin");
        OzoAccountSafeActivity screen = open();
        next(screen, view(screen, "tv_account_content"));

        // No condition ticked: the step stays.
        view(screen, "tv_safe_agree").performClick();
        settle();
        // Without the tick, the step shows the check_sure_condition toast and the conditions step
        // stays the one shown.
        assertEquals(screen.getString(R.string.check_sure_condition), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(screen) instanceof OzoSafeConditionFragment);

        tickConditions(screen);
        view(screen, "tv_safe_agree").performClick();
        settle();
        // Confirm waits for the countdown, then for the agreement's tick.
        TextView confirm = view(screen, "tv_confirm_agree");
        // Confirm starts disabled and becomes enabled only once the countdown's eleven seconds of
        // looper time have passed.
        assertFalse(confirm.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        settle();
        // Confirm without the agreement's checkbox only shows account_del_tip. The token still
        // maps to the same uid, so the account is kept.
        assertEquals(screen.getString(R.string.account_del_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(me.uid, server.backend.uidOfToken(me.token));
    }

    @Test
    public void backGoesOneStepUpAndClosesOnTheFirst() throws Exception {
        HostSession.signedIn("Fay");
        OzoAccountSafeActivity screen = open();
        next(screen, view(screen, "tv_account_content"));
        tickConditions(screen);
        view(screen, "tv_safe_agree").performClick();
        settle();

        // iv_black acts as back: from the tip step it returns to the conditions, then to the
        // title, and on the title step it finishes the screen.
        view(screen, "iv_black").performClick();
        settle();
        assertTrue(shown(screen) instanceof OzoSafeConditionFragment);
        view(screen, "iv_black").performClick();
        settle();
        assertTrue(shown(screen) instanceof OzoSafeTitleFragment);
        assertFalse(screen.isFinishing());
        view(screen, "iv_black").performClick();
        assertTrue(screen.isFinishing());
    }

    /** The screen as the settings' account safety opens it, its title step filled in. */
    private static OzoAccountSafeActivity open() throws InterruptedException {
        OzoAccountSafeActivity screen = Robolectric.buildActivity(OzoAccountSafeActivity.class).setup().get();
        // The title text arrives after a load. Waiting until it is non-empty lets callers read it
        // at once.
        settle(() -> ((TextView) view(screen, "tv_account_content")).getText().length() > 0);
        assertTrue(shown(screen) instanceof OzoSafeTitleFragment);
        return screen;
    }

    /** A tap on the title step's link. */
    private static void next(OzoAccountSafeActivity screen, TextView content) throws InterruptedException {
        // The content must be a Spanned holding at least one ClickableSpan, and the first one is
        // the link tapped. Plain text fails with a cast error, and text with no link fails with an
        // index error.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        settle();
        assertTrue(shown(screen) instanceof OzoSafeConditionFragment);
    }

    private static void tickConditions(OzoAccountSafeActivity screen) throws InterruptedException {
        // The conditions step shows its checkbox only after it loads, so the tick waits until the
        // lookup finds the view.
        settle(() -> view(screen, "checkbox_condition") != null);
        view(screen, "checkbox_condition").performClick();
    }

    private static Fragment shown(OzoAccountSafeActivity screen) {
        // The steps live inside the navigation host fragment, and a missing host fails the test
        // here. The host's child manager's primary navigation fragment is the step now shown.
        Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.safe_nav_host_fragment);
        assertNotNull(host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
