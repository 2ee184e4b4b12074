/*
 * Two scenarios check that list rows bind server data into their layouts. The first saves a tag
 * for a signed-in user and reads it from the preview fragment's recycler. The second makes a main
 * manager with one bound host and pushes the host list into the settings view model's two LiveData
 * objects. Each pushed value makes the screen start a list activity, whose intent is followed and
 * checked. Last, a chat between the host and a user is opened, its first line is long-pressed, and
 * the options dialog is checked.
 */
package com.alroto.ozo.module.main;

import static com.alroto.ozo.live.app.HostSession.fragment;
import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity;
import com.alroto.ozo.module.main.activity.OzoAnchorNewActivity;
import com.alroto.ozo.module.main.activity.ProfileOzoActivity;
import com.alroto.ozo.module.main.activity.SettOzoActivity;
import com.alroto.ozo.module.main.anchorlist.OzoAnchorListActivity;
import com.alroto.ozo.module.main.fragment.OzoPreviewFragment;
import com.alroto.ozo.module.main.viewmodel.OzoSetViewModel;
import com.google.gson.Gson;
import io.rong.imlib.ImCloud;
import io.rong.message.TextMessage;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Screens whose rows the code binds into its layouts: the profile editor's tags, a manager's host lists and chat options. */
public class ListScreensTest extends JobTest {

    @Test
    public void theProfileEditorShowsItsTags() throws Exception {
        HostSession me = HostSession.signedIn("Rae");
        // The tag is saved before the activity is built because the preview shows what the screen
        // loads when it starts.
        me.call("POST", "/users/userinfo", "{\"tags\":[{\"id\":1,\"title\":\"Music\"}]}");
        ProfileOzoActivity profile = Robolectric.buildActivity(ProfileOzoActivity.class).setup().get();
        settle();
        RecyclerView tags = fragment(profile, OzoPreviewFragment.class).getView().findViewById(R.id.recycler_view);
        // getChildAt(0) relies on the recycler having laid out its first row during settle.
        assertEquals("Music", ((TextView) tags.getChildAt(0).findViewById(R.id.app_content)).getText().toString());
    }

    @Test
    public void aManagersHostListsAndChatOptionsOpen() throws Exception {
        HostSession manager = HostSession.signedIn("Max");
        // The main role is set on the backend before the bind and the list fetch below.
        server.backend.setRole(manager.uid, "main");
        HostSession host = HostSession.account("Hanna", "2");
        HostSession user = HostSession.account("Ugo", "1");
        manager.call("POST", "/common/bind/anchor", "anchor_uid", host.uid);
        // The training-anchor JSON is parsed into the same bean type that the view model holds, so
        // it can be pushed into the LiveData without the screen's own request.
        OzoSetAnchorListBean hosts = new Gson().fromJson(manager.call("GET", "/users/train/anchor"), OzoSetAnchorListBean.class);

        // What the settings screen does with the training hosts and the teachers that it is sent.
        SettOzoActivity settings = Robolectric.buildActivity(SettOzoActivity.class).setup().get();
        settle();
        ((OzoSetViewModel) settings.getViewModel()).getTrainAnchorList().setValue(hosts);
        // setValue makes the activity's observer start the anchor list screen, and
        // getNextStartedActivity takes that intent, so the push has to come first.
        Intent trainIntent = shadowOf(settings).getNextStartedActivity();
        OzoAnchorListActivity train = Robolectric.buildActivity(OzoAnchorListActivity.class, trainIntent).setup().get();
        settle();
        assertTrue(texts(train).contains("Hanna"));
        ((OzoSetViewModel) settings.getViewModel()).getTeacherList().setValue(hosts);
        // The teacher list takes the same path with the same bean; the new anchors' screen shows
        // the nickname and the income label on two lines, as the assertion expects.
        Intent teachersIntent = shadowOf(settings).getNextStartedActivity();
        OzoAnchorNewActivity teachers = Robolectric.buildActivity(OzoAnchorNewActivity.class, teachersIntent).setup().get();
        settle();
        assertTrue(texts(teachers).contains("Hanna\n" + teachers.getString(R.string.tearcher_income)));

        // A host's line in a chat, pressed long by the main manager, offers to comment on it or study it.
        ImCloud.get().post(host.uid, user.uid, TextMessage.obtain("Hello there"));
        // The host fills the female extras and the user the male ones; uid is the host, whose line
        // is the one pressed below.
        Intent chatIntent = new Intent(RuntimeEnvironment.getApplication(), OzoAnchorChatActivity.class)
                .putExtra("femaleUid", host.uid).putExtra("femaleName", "Hanna")
                .putExtra("maleUid", user.uid).putExtra("maleName", "Ugo").putExtra("uid", host.uid);
        OzoAnchorChatActivity chat = Robolectric.buildActivity(OzoAnchorChatActivity.class, chatIntent).setup().get();
        settle();
        // The listener is called directly with the first laid-out row at position 0, the host's
        // "Hello there", in place of a real long press.
        chat.getChatAdapter().getOnItemChildLongClickListener().onItemChildLongClick(chat.getChatAdapter(), chat.recyclerView.getChildAt(0), 0);
        settle();
        // getLatestDialog returns the dialog shown most recently, so nothing else may open a
        // dialog between the long click and this line.
        Dialog options = ShadowDialog.getLatestDialog();
        assertEquals(chat.getString(R.string.select_comment), ((TextView) options.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals(chat.getString(R.string.select_study), ((TextView) options.findViewById(R.id.tv_study)).getText().toString());
    }
}
