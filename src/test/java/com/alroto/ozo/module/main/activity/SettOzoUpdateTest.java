/*
 * Checks what the Settings screen does when its version line is tapped, with the server's
 * published build set per test. The answers travel on keyed live data in KeyedLiveDataStore. With
 * no newer build, the cancel key gets the Settings class name and no dialog shows. With a newer
 * forced build, an OzoUpdateDialogFragment tagged "update" shows the version and notes, and its
 * buttons start the store page or the apk download. When the package info is changed to the hosts'
 * app, the upgrade instead binds the download service and shows progress until install appears.
 * After each test the screen is destroyed and the build withdrawn, so the tests can run in any
 * order.
 */
package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.Observer;
import app.pay.callbacks.KeyedLiveDataStore;
import com.alroto.ozo.libozocommon.ozoupdate.OzoUpdateDialogFragment;
import com.alroto.ozo.libozocommon.ozoupdate.service.OzoDownloadService;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.main.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Settings' version check: without a newer build the screen goes on; a newer build is offered with its download. */
public class SettOzoUpdateTest extends JobTest {
    private ActivityController<SettOzoActivity> settings;

    /** Each value of the bus goes to one observer: earlier tests' screens must not take this one's answer. */
    @Before
    public void freshVersionBus() {
        // Dropping the key from the store's map makes the next getOrCreate build a fresh live
        // data, with no observers and no old value.
        KeyedLiveDataStore.getInstance().liveDataByKey.remove("liveDataBusVersionCheck");
    }

    @After
    public void closeAndWithdrawTheBuild() {
        if (settings != null) settings.pause().stop().destroy();
        // Runs even after a failed test, so the next test sees no newer build unless it publishes
        // one.
        server.backend.publishBuild(0, "", "", false);
    }

    /** Opens Settings and taps its version line. */
    private SettOzoActivity checkVersion() throws Exception {
        HostSession.signedIn("Rita");
        settings = Robolectric.buildActivity(SettOzoActivity.class).setup();
        // Lets the screen's start-up calls finish before the tap.
        settle();
        settings.get().findViewById(R.id.tv_version).performClick();
        // Lets the version check's answer arrive and be handled.
        settle();
        return settings.get();
    }

    @Test
    public void withoutANewerBuildTheCheckLetsTheScreenGoOn() throws Exception {
        List<Object> goOn = new ArrayList<>();
        // Collects every value posted on the cancel key. observeForever needs no lifecycle, so the
        // finally block must remove it or it would stay on the shared store.
        Observer<Object> cancel = goOn::add;
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusUpdateCancel").observeForever(cancel);
        try {
            SettOzoActivity screen = checkVersion();

            // Exactly one value, the Settings class name, is what lets the screen go on.
            assertEquals(List.of(SettOzoActivity.class.getName()), goOn);
            assertNull(screen.getSupportFragmentManager().findFragmentByTag("update"));
        } finally {
            KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusUpdateCancel").removeObserver(cancel);
        }
    }

    /** A forced update: no cancel; its upgrade opens this package's store page, its "problems?" link the apk that the server serves. */
    @Test
    public void aNewerBuildIsOfferedWithItsDownload() throws Exception {
        server.backend.publishBuild(2, "1.1", "Faster calls", true);
        SettOzoActivity screen = checkVersion();

        OzoUpdateDialogFragment update = (OzoUpdateDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("update");
        assertEquals("1.1", update.newVersionView.getText().toString());
        assertEquals("Faster calls", update.contentView.getText().toString());
        // A forced build hides cancel, so the dialog can only be left by upgrading.
        assertEquals(View.GONE, update.cancelButton.getVisibility());

        update.upgradeButton.performClick();
        // The upgrade intent's URI is the store page for this app's own package name.
        assertEquals("market://details?id=" + screen.getPackageName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        update.problemSkipView.performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://ozo.test/static/ozo-update.apk", download.getDataString());
    }

    /** The hosts' app (package com.ts.lisa.live.anchor) downloads the build itself: upgrade binds its download service and shows the progress. */
    @Test
    public void inTheHostsAppUpgradeStartsTheDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Rewrites the package name in the shadow package info, so the app takes the hosts'-app
        // path from here on.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).packageName = "com.ts.lisa.live.anchor";
        // Granted up front, so no permission request comes before the download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent bind = new Intent(app, OzoDownloadService.class);
        // Registers the binder of a real OzoDownloadService built by Robolectric, so binding to
        // that component connects to it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), Robolectric.setupService(OzoDownloadService.class).onBind(bind));
        server.backend.publishBuild(2, "1.1", "Faster calls", true);
        OzoUpdateDialogFragment update = (OzoUpdateDialogFragment) checkVersion().getSupportFragmentManager().findFragmentByTag("update");

        update.upgradeButton.performClick();
        // Runs the main-thread callbacks posted by the bind, such as the service connection.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, update.progressBar.getVisibility());
        assertEquals(View.GONE, update.buttonLayout.getVisibility());
        // Waits for the download to end, which brings up the install button.
        settle(() -> update.installButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, update.installButton.getVisibility());
    }
}
