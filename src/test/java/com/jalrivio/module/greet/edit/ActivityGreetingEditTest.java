package com.jalrivio.module.greet.edit;

import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.alroto.ozo.libozocommon.bean.greet.GreetItemData;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.jalrivio.module.greet.R;
import com.jalrivio.module.greet.list.ActivityAutoGreetingList;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Greetings: a greeting written on the edit screen is kept, and the greeting list shows it. */
public class ActivityGreetingEditTest extends JobTest {

    @Test
    public void anAddedGreetingIsListed() throws Exception {
        HostSession.signedIn("Eve");
        ActivityGreetingEdit edit = Robolectric.buildActivity(ActivityGreetingEdit.class).setup().get();
        ((EditText) edit.findViewById(R.id.content_et)).setText("Hi there, how is your day?");
        edit.findViewById(R.id.btn_right).performClick();
        settle();
        assertTrue(edit.isFinishing());

        ActivityAutoGreetingList list = Robolectric.buildActivity(ActivityAutoGreetingList.class).setup().get();
        settle();
        assertEquals(1, list.greetingAdapter.getData().size());
        assertEquals("Hi there, how is your day?", ((GreetItemData) list.greetingAdapter.getData().get(0)).getText());
    }
}
