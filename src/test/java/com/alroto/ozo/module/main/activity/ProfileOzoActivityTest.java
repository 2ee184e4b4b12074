package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.fragment;
import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;

import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.fragment.OzoEditorFragment;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Profile: a nickname and signature edited and saved are what the user centre then reads. */
public class ProfileOzoActivityTest extends JobTest {

    @Test
    public void anEditedNicknameAndSignatureAreSaved() throws Exception {
        HostSession me = HostSession.signedIn("Oli");
        ProfileOzoActivity screen = Robolectric.buildActivity(ProfileOzoActivity.class).setup().get();
        settle();
        OzoEditorFragment editor = fragment(screen, OzoEditorFragment.class);

        // What the edit dialog hands back on its save.
        editor.onSave("Olivia", "name");
        editor.onSave("Loves long walks", "signature");
        screen.findViewById(R.id.tv_right).performClick();
        settle();

        JsonObject user = me.call("GET", "/users/center").getAsJsonObject("user_detail");
        assertEquals("Olivia", user.get("nickname").getAsString());
        assertEquals("Loves long walks", user.get("signature").getAsString());
    }
}
