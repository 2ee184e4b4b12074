/*
 * Drives the task centre screen and its view model against the test backend through a signed-in
 * host session. One test reads the daily list straight from a task fragment's adapter. Another
 * calls the view model directly and checks the award position it publishes. The last test goes
 * through the newcomer tab's row buttons, which the button helper finds by switching tabs and
 * matching task names. A greeting added on the backend before a claim is what lets the greeting
 * task's award be received, and every check runs after settle.
 */
package com.alroto.ozo.module.main.mine.task;

import static com.alroto.ozo.live.app.HostSession.fragment;
import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.alroto.ozo.libozocommon.bean.task.TaskItem;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.ProfileOzoActivity;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Tasks: the task centre lists the server's tasks by type, and only a done task's award can be received. */
public class MyTaskCenterOzoActivityTest extends JobTest {

    @Test
    public void theTaskCentreListsTheDailyTasks() throws Exception {
        HostSession.signedIn("Lea");

        MyTaskCenterOzoActivity screen = Robolectric.buildActivity(MyTaskCenterOzoActivity.class).setup().get();
        settle();

        // The fragment found here is the list checked as the daily tasks. Names are compared in
        // adapter order, so a reordering fails the test as surely as a missing task.
        OzoTaskFilterFragment daily = fragment(screen, OzoTaskFilterFragment.class);
        List<String> names = new ArrayList<>();
        for (Object task : daily.getTaskAdapter().getData()) {
            names.add(((TaskItem) task).getName());
        }
        assertEquals(List.of("Answer a video call", "Reply to 5 greetings"), names);
    }

    @Test
    public void onlyADoneTasksAwardIsReceived() throws Exception {
        HostSession me = HostSession.signedIn("Max");
        OzoTaskFilterViewModel tasks = new OzoTaskFilterViewModel();

        // Nothing has been done yet, so claiming task 2 at row 0 leaves the award position unset,
        // which reads as null.
        tasks.receiveTaskAward("2", 0);
        settle();
        assertNull(tasks.getAwardPosition().getValue());

        // Once a greeting is added on the server, the claim of task 3 at row 1 goes through and
        // the view model publishes 1, the row it was given.
        me.call("POST", "/common/sayhiWords/add", "method", "1", "text", "Hello");
        tasks.receiveTaskAward("3", 1);
        settle();
        assertEquals(Integer.valueOf(1), tasks.getAwardPosition().getValue());
    }

    /** The newcomer tab's task row with this name: its Receive or Go button. */
    private static TextView button(MyTaskCenterOzoActivity screen, String name) throws Exception {
        // Item 1 of the pager is the newcomer tab. Its list is picked by filter type 2 because the
        // fragment manager can also hold the fragments of other tabs.
        screen.taskViewPager.setCurrentItem(1);
        settle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof OzoTaskFilterFragment) || !((OzoTaskFilterFragment) f).getFilterType().equals("2")) continue;
            RecyclerView list = f.requireView().findViewById(R.id.recycler_view);
            List<?> data = ((OzoTaskFilterFragment) f).getTaskAdapter().getData();
            for (int i = 0; i < data.size(); i++) {
                // The row must be laid out, since findViewHolderForAdapterPosition returns null
                // for a row that is not on screen, and the chained call would then throw.
                if (name.equals(((TaskItem) data.get(i)).getName())) return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_button);
            }
        }
        throw new AssertionError("no task " + name);
    }

    @Test
    public void receiveClaimsADoneTasksAwardAndGoOpensWhatIsLeftToDo() throws Exception {
        HostSession me = HostSession.signedIn("Noa");
        // The greeting is added before the screen opens, so the first load already shows the
        // greeting task as done and its button reads Receive.
        me.call("POST", "/common/sayhiWords/add", "method", "1", "text", "Hello");
        MyTaskCenterOzoActivity screen = Robolectric.buildActivity(MyTaskCenterOzoActivity.class).setup().get();
        settle();

        TextView receive = button(screen, "Add a greeting");
        assertEquals("Receive", receive.getText().toString());
        receive.performClick();
        settle();
        // The claim credits 30 golds, which are read back from the wallet. The row is looked up
        // again after the tap and must then read Received.
        assertEquals("30", me.call("GET", "/account/wallet").get("gold").getAsString());
        assertEquals("Received", button(screen, "Add a greeting").getText().toString());

        Thread.sleep(1000); // the task buttons ignore a second tap within a second
        TextView go = button(screen, "Complete your profile");
        assertEquals("Go", go.getText().toString());
        go.performClick();
        // No settle runs after Go. The started intent is read from the screen's shadow and must
        // name the profile screen.
        assertEquals(ProfileOzoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
