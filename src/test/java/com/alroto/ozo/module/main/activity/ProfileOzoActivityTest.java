package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.fragment;
import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.fragment.OzoEditorFragment;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Profile: a nickname and signature edited and saved are what the user centre then reads; added photos show in the album. */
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
        // tv_right sends both edits; settle() lets the request finish before the user centre is
        // read back.
        screen.findViewById(R.id.tv_right).performClick();
        settle();

        JsonObject user = me.call("GET", "/users/center").getAsJsonObject("user_detail");
        assertEquals("Olivia", user.get("nickname").getAsString());
        assertEquals("Loves long walks", user.get("signature").getAsString());
    }

    /** The album's add cell tapped, and the picker's answer: one photo of the device. */
    private static void addAlbumPhoto(ProfileOzoActivity screen, OzoEditorFragment editor, String name) throws Exception {
        RecyclerView album = editor.requireView().findViewById(R.id.recycle_ablum);
        // The add cell is the album's last cell, at position itemCount - 1; an empty album has
        // just it, at position 0.
        album.findViewHolderForAdapterPosition(album.getAdapter().getItemCount() - 1).itemView.performClick();
        HostSession.pickPhoto(screen, name);
    }

    @Test
    public void photosAddedToTheAlbumShowInItsGrid() throws Exception {
        HostSession.signedIn("Pam");
        ProfileOzoActivity screen = Robolectric.buildActivity(ProfileOzoActivity.class).setup().get();
        settle();
        OzoEditorFragment editor = fragment(screen, OzoEditorFragment.class);

        // The first photo is the cover, the second goes after it.
        addAlbumPhoto(screen, editor, "cover.jpg");
        addAlbumPhoto(screen, editor, "beach.jpg");

        // Two records, one for each photo added.
        assertEquals(2, editor.getRecords().size());
        // Three cells: the two photos and the add cell after them.
        assertEquals(3, ((RecyclerView) editor.requireView().findViewById(R.id.recycle_ablum)).getAdapter().getItemCount());
    }
}
