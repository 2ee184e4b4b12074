/*
 * Checks the screens that read the fetched app configuration: the me tab's entries and where they
 * lead, and the log-in page's terms and privacy links. configFetched runs the fetch the splash
 * screen would run and waits for its state, so it must come before any screen is built.
 * lastStarted drains the shadow's queue of started activities. It is called once before each tap,
 * so that only the tap's own start remains afterwards.
 */
package com.alroto.ozo.module.main.mine;

import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.libozocommon.base.WebOzoActivity;
import com.alroto.ozo.libozocommon.manager.OzoConfigManager;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.login.OzoLoginActivity;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.MainOzoActivity;
import com.alroto.ozo.module.main.activity.SettOzoActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The configuration that the screens read: the me tab's entries and the screens they open, the log-in page's links. */
public class OzoMineFragmentTest extends JobTest {

    /** The configuration as the splash screen fetches it before the log-in or the main screen. */
    private static void configFetched() throws InterruptedException {
        OzoConfigManager.getInstance().fetchConfig(null);
        // The fetch finishes on queued work, so the condition is polled while settle runs that
        // work.
        settle(() -> OzoConfigManager.getInstance().fetchState == 2);
    }

    /** The screen that the app started last (earlier ones, such as the main screen's own, are passed over). */
    private static Intent lastStarted() {
        Intent last = null;
        // Returns null when nothing was started; each call empties the queue, so a later call sees
        // only newer starts.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = next;
        return last;
    }

    private static void tap(OzoMineFragment mine, String title) throws InterruptedException {
        List<String> titles = titles(mine);
        RecyclerView entries = mine.getCardView();
        // Scrolls first because findViewHolderForAdapterPosition returns null for a row without a
        // bound holder; a title missing from the list gives index -1.
        entries.scrollToPosition(titles.indexOf(title));
        settle();
        entries.findViewHolderForAdapterPosition(titles.indexOf(title)).itemView.performClick();
        settle();
    }

    private static List<String> titles(OzoMineFragment mine) {
        List<String> titles = new ArrayList<>();
        for (OzoMineItemBean item : mine.getAdapter().getData()) titles.add(item.getItemName());
        return titles;
    }

    @Test
    public void theMeTabListsAHostsEntriesWhichOpenTheirScreens() throws Exception {
        HostSession.signedIn("Mona");
        configFetched();
        HostSession.startWorkManager();
        MainOzoActivity main = Robolectric.buildActivity(MainOzoActivity.class).setup().get();
        settle();
        // Selecting the mine item in the bottom navigation makes the main screen show the fragment
        // that is read below.
        main.getBottomNavView().setSelectedItemId(R.id.main_nav_mine);
        settle();
        OzoMineFragment mine = HostSession.fragment(main, OzoMineFragment.class);

        // The balance entry the app always hides; Share the configuration does not name.
        assertEquals(List.of("Host guide", "Invite friends", "Quick replies", "My income", "Verification", "FAQ", "Beauty filter",
                "Commission", "Settings"), titles(mine));

        // Discards the starts made while the main screen was built.
        lastStarted();
        tap(mine, "FAQ");
        Intent faq = lastStarted();
        assertEquals(WebOzoActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("http://ozo.test/static/faq.html", faq.getStringExtra("url"));

        tap(mine, "Settings");
        assertEquals(SettOzoActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    public void theLogInPageLinksToItsTermsAndPrivacyPages() throws Exception {
        configFetched();
        OzoLoginActivity login = Robolectric.buildActivity(OzoLoginActivity.class).setup().get();
        settle();
        // Discards anything the log-in screen started while being set up.
        lastStarted();

        TextView terms = login.findViewById(com.alroto.ozo.module.login.R.id.terms_tv);
        TextView privacy = login.findViewById(com.alroto.ozo.module.login.R.id.privacy_tv);
        assertEquals("Terms of service", terms.getText().toString());
        assertEquals("Privacy policy", privacy.getText().toString());

        terms.performClick();
        // The terms link opens its page with the configured address as the url extra.
        assertEquals("http://ozo.test/static/terms.html", lastStarted().getStringExtra("url"));
        privacy.performClick();
        Intent page = lastStarted();
        assertEquals(WebOzoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://ozo.test/static/privacy.html", page.getStringExtra("url"));
    }
}
