/*
 * Each test makes a signed-in admin with one saved study of a host-user chat on a shared backend
 * stub, opens the study list, and uses the first row's menu dialog. Renaming goes through a second
 * dialog opened from the menu's tv_comment entry; deleting is the menu's tv_study entry. Both
 * tests then compare the server's list with the screen's.
 */
package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.main.R;
import com.google.gson.JsonArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.OzoBackendServer;

/** Saved chat studies (an admin's list): a study renamed or deleted from its menu is so on the server and in the list. */
@RunWith(RobolectricTestRunner.class)
public class OzoStudyListActivityTest {

    /**
     * This class does not extend JobTest, so it sets the stub once, in backend(), before any test.
     */
    private static OzoBackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = HostSession.server();
    }

    @Test
    public void aRenamedStudyKeepsItsNewName() throws Exception {
        HostSession admin = admin("Ada");
        OzoStudyListActivity screen = Robolectric.buildActivity(OzoStudyListActivity.class).setup().get();
        settle();

        // In these tests tv_comment opens the rename dialog and tv_study deletes; the ids do not
        // name those actions.
        menu(screen).findViewById(R.id.tv_comment).performClick();
        // The latest dialog is the rename dialog opened by the click, shown above the menu.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.ed_name)).setText("Warm openers");
        rename.findViewById(R.id.tv_save).performClick();
        settle();

        JsonArray studies = admin.call("GET", "/im/profile/list").getAsJsonArray("list");
        assertEquals("Warm openers", studies.get(0).getAsJsonObject().get("name").getAsString());
        // row() lays the list out again, so it reads the first row as rebound after the rename.
        assertEquals("Warm openers", row(screen).getText().toString());
    }

    @Test
    public void aDeletedStudyLeavesTheList() throws Exception {
        HostSession admin = admin("Abi");
        OzoStudyListActivity screen = Robolectric.buildActivity(OzoStudyListActivity.class).setup().get();
        settle();

        menu(screen).findViewById(R.id.tv_study).performClick();
        settle();

        // The admin had one study, so after the delete both the server's list and the adapter are
        // empty.
        assertEquals(0, admin.call("GET", "/im/profile/list").getAsJsonArray("list").size());
        assertEquals(0, screen.adapter.getData().size());
    }

    /** An admin, signed in, who saved one stretch of a host's chat as a study. */
    private static HostSession admin(String nickname) throws Exception {
        HostSession admin = HostSession.signedIn(nickname);
        server.backend.setRole(admin.uid, "admin");
        HostSession host = HostSession.account("Host", "2");
        HostSession user = HostSession.account("User", "1");
        // The admin role is set before the save; the study names the host as female_uid and the
        // user as male_uid.
        admin.call("POST", "/im/profile", "male_uid", user.uid, "female_uid", host.uid, "name", "Opening lines", "start_msg", "", "end_msg", "");
        return admin;
    }

    /** The first study's menu, opened from its edit icon. */
    private static Dialog menu(OzoStudyListActivity screen) {
        RecyclerView list = view(screen, "recycler_view");
        // Laying out gives the recycler a size, so the first row has a holder whose edit icon can
        // be clicked.
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit_content).performClick();
        // The dialog returned is the one that the edit icon's click just opened.
        return ShadowDialog.getLatestDialog();
    }

    private static TextView row(OzoStudyListActivity screen) {
        // The list is laid out again before it is read, so the row reflects data changes made
        // after menu().
        RecyclerView list = view(screen, "recycler_view");
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
    }
}
