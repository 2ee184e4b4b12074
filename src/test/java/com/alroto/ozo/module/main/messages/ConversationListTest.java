/*
 * Tests the messages tab's conversation list, built on the IM kit's ConversationListFragment,
 * against a backend started once for the class. Each test posts messages through ImCloud and
 * starts work manager before the main screen is built, so the list has conversations once it
 * loads. titles() measures and lays out the fragment's RecyclerView itself and reads the title of
 * each child row. The first test checks a private chat and a group, each titled by its name. The
 * second drags the list, lets it come to rest and checks that OzoFriendsLevelManager holds a level
 * entry for both users.
 */
package com.alroto.ozo.module.main.messages;

import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.libozocommon.manager.OzoFriendsLevelManager;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.main.activity.MainOzoActivity;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imlib.ImCloud;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The messages tab's conversation list: each row is titled with the user's or the group's name. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    /** The titles of the list's rows, laid out (the test's window draws no frames). */
    private static List<String> titles(MainOzoActivity main) {
        RecyclerView rows = HostSession.fragment(main, ConversationListFragment.class).getRecyclerView();
        // Width is fixed at 1000 and height is at most 2000, so the list takes the height its rows
        // need, up to that bound.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1000, rows.getMeasuredHeight());
        // The title id is found by name at runtime; a missing name gives 0, and findViewById would
        // then return null.
        int title = main.getResources().getIdentifier("rc_conversation_title", "id", main.getPackageName());
        List<String> out = new ArrayList<>();
        // Only children are read, that is, the rows laid out within the measured height, not every
        // adapter item.
        for (int i = 0; i < rows.getChildCount(); i++) out.add(((TextView) rows.getChildAt(i).findViewById(title)).getText().toString());
        return out;
    }

    @Test
    public void rowsShowTheUsersNameAndTheGroupsName() throws Exception {
        HostSession me = HostSession.signedIn("Mia");
        HostSession ned = HostSession.account("Ned", "1");
        me.call("POST", "/im/create/group");
        List<String> made = HostSession.server().backend.groupsOf(me.uid);
        // The newest group is taken as the last id in the backend's list for this user.
        String groupId = made.get(made.size() - 1);
        me.call("POST", "/im/group/add/user", "group_id", groupId, "uids", ned.uid);
        ImCloud.get().post(ned.uid, me.uid, TextMessage.obtain("Hi Mia"));
        ImCloud.get().post(ned.uid, groupId, Conversation.ConversationType.GROUP, TextMessage.obtain("Hi all"));
        HostSession.startWorkManager();

        MainOzoActivity main = Robolectric.buildActivity(MainOzoActivity.class).setup().get();
        settle();

        List<String> titles = titles(main);
        assertTrue(titles.toString(), titles.contains("Ned") && titles.contains("Mia's group"));
    }

    @Test
    public void aScrollThatComesToRestAsksTheLevelOfEachUserInView() throws Exception {
        HostSession me = HostSession.signedIn("Ria");
        HostSession ola = HostSession.account("Ola", "1");
        HostSession pia = HostSession.account("Pia", "1");
        ImCloud.get().post(ola.uid, me.uid, TextMessage.obtain("Hi Ria"));
        ImCloud.get().post(pia.uid, me.uid, TextMessage.obtain("Hello Ria"));
        HostSession.startWorkManager();
        MainOzoActivity main = Robolectric.buildActivity(MainOzoActivity.class).setup().get();
        settle();
        HostSession.view(main, "main_nav_messages").performClick();
        settle();
        // Called only for its layout, so the rows exist before the drag; the titles it returns are
        // not used.
        titles(main);

        RecyclerView rows = HostSession.fragment(main, ConversationListFragment.class).getRecyclerView();
        // All events share down time t. The finger moves 200 pixels down within 10 ms, then holds
        // still until t + 1000, so the release carries almost no velocity and the list stops
        // instead of flinging. The up comes at t + 1010.
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 300, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 500, 300, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 1010, MotionEvent.ACTION_UP, 500, 300, 0));
        settle();

        assertTrue(OzoFriendsLevelManager.getInstance().levelMap.toString(),
                OzoFriendsLevelManager.getInstance().levelMap.keySet().containsAll(Arrays.asList(ola.uid, pia.uid)));
    }
}
