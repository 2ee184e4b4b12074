/*
 * Runs the launcher screen against the shared server and follows what it starts next. In the first
 * test the permissions are granted up front, so the splash replaces a preset host with the domain
 * server's answer and then opens log-in. In the second the splash asks for the permissions, and
 * granting them must open log-in exactly once. Each test waits with settle and reads started
 * activities from the Application's shadow.
 */
package com.alroto.ozo.live.app;

import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.alroto.ozo.libozocommon.env.OzoEnvManager;
import com.alroto.ozo.module.login.OzoLoginActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The launcher: the splash asks the domain server for the API host, then a new user goes on to log in. */
public class OzoSplashActivityTest extends JobTest {

    @Test
    public void theSplashTakesTheApiHostFromTheDomainServerAndOpensLogIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With every requested permission already granted, the splash does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // A host that only the domain server's answer replaces.
        OzoEnvManager.getInstance().setHost("stale.example");
        try {
            Robolectric.buildActivity(OzoSplashActivity.class).setup();
            // settle gives up after 5 seconds, so a domain answer that never arrives shows up as a
            // failure of the assertEquals below.
            settle(() -> OzoEnvManager.getInstance().getApiUrls().get("ROOT").equals("http://" + server.host()));
            assertEquals("http://" + server.host(), OzoEnvManager.getInstance().getApiUrls().get("ROOT"));

            Intent[] next = new Intent[1];
            settle(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(OzoLoginActivity.class.getName(), next[0].getComponent().getClassName());
        } finally {
            // Puts the shared server's host back even when an assertion failed, so later tests in
            // this JVM still reach the server.
            OzoEnvManager.getInstance().setHost(server.host());
        }
    }

    @Test
    public void grantingThePermissionsAskedForOpensLogInOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OzoSplashActivity splash = Robolectric.buildActivity(OzoSplashActivity.class).setup().get();
        settle(() -> shadowOf(splash).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // Drains what the permission request started, so only activities started after the grant
        // are read below.
        while (shadowOf(app).getNextStartedActivity() != null) { } // the system's permission dialog

        // The user allows all of them.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every permission reads as
        // allowed.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);

        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(OzoLoginActivity.class.getName(), next[0].getComponent().getClassName());
        // After another settle, a second started activity would mean the grant opened log-in
        // twice.
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
