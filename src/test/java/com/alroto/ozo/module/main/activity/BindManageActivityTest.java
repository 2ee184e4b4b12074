/*
 * Two cases for the bind-manager screen, each with a fresh signed-in account given the main role
 * on a backend stub shared by the class. The first types an existing account's uid and confirms,
 * then checks the server's manage list and that the screen finishes. The second types four
 * characters and checks the toast, an empty list and that the screen stays open.
 */
package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.main.R;
import com.google.gson.JsonArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.OzoBackendServer;

/** Binding a manager (settings, for a main manager): the account whose ID is typed becomes one of her managers. */
@RunWith(RobolectricTestRunner.class)
public class BindManageActivityTest {

    /**
     * This class does not extend JobTest, so it fetches the stub itself, once, in backend(),
     * before any test runs; both tests share it.
     */
    private static OzoBackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        // The stub's backend is what the tests use to set roles.
        server = HostSession.server();
    }

    @Test
    public void theAccountWhoseIdIsTypedBecomesAManager() throws Exception {
        HostSession main = HostSession.signedIn("Mara");
        server.backend.setRole(main.uid, "main");
        HostSession manager = HostSession.account("Nia", "2");

        BindManageActivity screen = Robolectric.buildActivity(BindManageActivity.class).setup().get();
        ((EditText) view(screen, "et_manage_uid")).setText(manager.uid);
        view(screen, "tv_sure").performClick();
        // settle lets the bind request finish before the list is read from the server.
        settle();

        JsonArray managed = main.call("GET", "/users/manage/list").getAsJsonArray("list");
        assertEquals(1, managed.size());
        // The list holds exactly the one bound account, matched by uid.
        assertEquals(manager.uid, managed.get(0).getAsJsonObject().get("uid").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anIdShorterThanFiveCharactersIsNotSent() throws Exception {
        HostSession main = HostSession.signedIn("Mina");
        server.backend.setRole(main.uid, "main");

        BindManageActivity screen = Robolectric.buildActivity(BindManageActivity.class).setup().get();
        ((EditText) view(screen, "et_manage_uid")).setText("1234");
        view(screen, "tv_sure").performClick();
        settle();

        assertEquals(screen.getString(R.string.input_sure_uid), ShadowToast.getTextOfLatestToast());
        assertEquals(0, main.call("GET", "/users/manage/list").getAsJsonArray("list").size());
        assertFalse(screen.isFinishing());
    }
}
