/*
 * Follows the greeting flow from an empty greeting list to the editor and back. The list is built
 * first and shows its empty text, and its add button starts the editor. While the editor is in
 * front, the list is paused and stopped, as it would be on a device. After the editor saves and
 * finishes, the list is started and resumed. Its adapter must then hold the one new greeting, and
 * the empty text must be gone.
 */
package com.jalrivio.module.greet.edit;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.alroto.ozo.libozocommon.bean.greet.GreetItemData;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.jalrivio.module.greet.R;
import com.jalrivio.module.greet.list.ActivityAutoGreetingList;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Greetings: a greeting written on the edit screen is kept, and the greeting list that opened the editor shows it. */
public class ActivityGreetingEditTest extends JobTest {

    @Test
    public void anAddedGreetingIsListed() throws Exception {
        HostSession.signedIn("Eve");
        ActivityController<ActivityAutoGreetingList> listScreen = Robolectric.buildActivity(ActivityAutoGreetingList.class).setup();
        ActivityAutoGreetingList list = listScreen.get();
        settle();
        assertTrue(texts(list), texts(list).contains("No data yet"));

        list.findViewById(R.id.btn_add).performClick();
        // The editor's intent comes from the list's start and is recorded on the application's
        // shadow.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        listScreen.pause().stop();
        ActivityGreetingEdit edit = Robolectric.buildActivity(ActivityGreetingEdit.class, opened).setup().get();
        ((EditText) edit.findViewById(R.id.content_et)).setText("Hi there, how is your day?");
        edit.findViewById(R.id.btn_right).performClick();
        settle();
        // Saving through btn_right finishes the editor.
        assertTrue(edit.isFinishing());
        // The list is read only after it comes back to the front.
        listScreen.start().resume();
        settle();

        assertEquals(1, list.greetingAdapter.getData().size());
        assertEquals("Hi there, how is your day?", ((GreetItemData) list.greetingAdapter.getData().get(0)).getText());
        assertTrue(texts(list), !texts(list).contains("No data yet"));
    }
}
