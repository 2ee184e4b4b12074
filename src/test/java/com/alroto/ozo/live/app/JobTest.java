package com.alroto.ozo.live.app;

import app.network.RetrofitHolder;
import app.util.PrefsCache;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubs.server.OzoBackendServer;

/**
 * The job tests' lifecycle: the back-end replacement (one per JVM, routed before the app builds its
 * clients), and each test starting logged out. Accounts, requests and settling are HostSession's.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected static OzoBackendServer server;

    /** The screens a test opened: closed after it, so that none takes a later test's events or codes. */
    protected static final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        server = HostSession.server();
    }

    /** Each test starts logged out (the app's account state outlives a test in the JVM), once the app's start has built its client. */
    @Before
    public void loggedOut() throws InterruptedException {
        HostSession.installedSigned();
        HostSession.routeFromThisApplication();
        HostSession.settle(() -> RetrofitHolder.retrofit != null);
        OzoAccountManager.getInstance().setLogin(false);
        PrefsCache.setToken("");
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        screens.clear();
    }
}
