package com.alroto.ozo.live.app;

import android.app.Application;
import app.network.RetrofitHolder;
import app.util.PrefsCache;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import stubs.server.OzoBackendServer;

/**
 * The job tests' lifecycle: the back-end replacement (one per JVM, routed before the app builds its
 * clients), and each test starting logged out. Accounts, requests and settling are HostSession's.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected static OzoBackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = HostSession.server();
    }

    /** Each test starts logged out (the app's account state outlives a test in the JVM), once the app's start has built its client. */
    @Before
    public void loggedOut() throws InterruptedException {
        HostSession.installedSigned();
        // Robolectric makes an Application a test, while the router (process-wide, set up once) keeps the first.
        Application app = RuntimeEnvironment.getApplication();
        try {
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        HostSession.settle(() -> RetrofitHolder.retrofit != null);
        OzoAccountManager.getInstance().setLogin(false);
        PrefsCache.setToken("");
    }
}
