/*
 * Tests the social-account editor, reached from the profile screen, against a backend started once
 * for the class. The first test taps a platform row and builds the editor from the intent the
 * profile started for a result. It then confirms an account, checks the backend list and the
 * result code, hands the result back to the profile and reads the rows' account texts. The second
 * test builds the editor with no intent at all and checks that confirming neither finishes it nor
 * changes the backend.
 */
package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.main.R;
import com.google.gson.JsonObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Social accounts: an account given for a platform from the profile editor is kept and shown on its row. */
@RunWith(RobolectricTestRunner.class)
public class AddSocialOzoActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // @BeforeClass runs this once before any test in the class, so the server is started a
        // single time for both tests.
        HostSession.server();
    }

    @Test
    public void anAccountGivenForAPlatformIsKeptAndShownOnItsRow() throws Exception {
        HostSession me = HostSession.signedIn("Sia");
        ProfileOzoActivity profile = Robolectric.buildActivity(ProfileOzoActivity.class).setup().get();
        settle();
        RecyclerView platforms = view(profile, "recy_social");
        // A RecyclerView makes view holders only once it is laid out; without measure and layout,
        // findViewHolderForAdapterPosition returns null here.
        platforms.measure(0, 0);
        platforms.layout(0, 0, 1000, 1000);
        platforms.findViewHolderForAdapterPosition(1).itemView.performClick();

        ShadowActivity.IntentForResult editor = shadowOf(profile).getNextStartedActivityForResult();
        AddSocialOzoActivity screen = Robolectric.buildActivity(AddSocialOzoActivity.class, editor.intent).setup().get();
        ((EditText) view(screen, "ed_social_account")).setText("sia.line");
        view(screen, "tv_sure").performClick();
        settle();

        // Index 1 of the backend list is the platform of row 1, the row tapped above.
        JsonObject line = me.call("GET", "/common/social/account").getAsJsonArray("list").get(1).getAsJsonObject();
        assertEquals("Line", line.get("method").getAsString());
        assertEquals("sia.line", line.get("account").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The editor takes the result back onto the row that was tapped.
        shadowOf(profile).receiveResult(editor.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        settle();
        // Laid out again so the rows are bound with the data the result brought back.
        platforms.layout(0, 0, 1000, 1000);
        assertEquals("sia.line", rowAccount(platforms, 1));
        // Row 0 was not tapped and stays empty, so the account lands on the tapped row only.
        assertEquals("", rowAccount(platforms, 0));
    }

    /** Opened without a platform, the editor still opens, and its confirm sends nothing. */
    @Test
    public void withoutAPlatformTheEditorOpensAndSendsNothing() throws Exception {
        HostSession me = HostSession.signedIn("Tia");
        AddSocialOzoActivity screen = Robolectric.buildActivity(AddSocialOzoActivity.class).setup().get();
        ((EditText) view(screen, "ed_social_account")).setText("tia.line");
        view(screen, "tv_sure").performClick();
        settle();

        assertFalse(screen.isFinishing());
        // The platform entry at index 1 is still empty, so the typed account was never sent.
        assertEquals("", me.call("GET", "/common/social/account").getAsJsonArray("list").get(1).getAsJsonObject().get("account").getAsString());
    }

    private static String rowAccount(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.app_social_account)).getText().toString();
    }
}
