package com.alroto.ozo.module.main.mine.task;

import static com.alroto.ozo.live.app.HostSession.fragment;
import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alroto.ozo.libozocommon.bean.task.TaskItem;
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

        tasks.receiveTaskAward("2", 0);
        settle();
        assertNull(tasks.getAwardPosition().getValue());

        me.call("POST", "/common/sayhiWords/add", "method", "1", "text", "Hello");
        tasks.receiveTaskAward("3", 1);
        settle();
        assertEquals(Integer.valueOf(1), tasks.getAwardPosition().getValue());
    }
}
