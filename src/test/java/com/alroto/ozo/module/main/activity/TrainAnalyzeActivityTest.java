/*
 * Exercises the training screens against the replacement back-end. analyse() fetches the account's
 * persona list, opens the training screen and follows the start button into the analysis screen by
 * taking the intent that the button started. It then checks that the first persona's name is
 * shown, submits text and reads it back from the list adapter. Two tests run it, one for a plain
 * signed-in account and one for an account whose role is set to manage first; a third test feeds a
 * switch answer straight into the view model.
 */
package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.libozocommon.bean.SetSwitchBean;
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileOneItemBean;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.main.viewmodel.TrainViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Settings' training: Start studying opens the analysis of the persona the account studies (none yet: the first), and a submitted analysis is kept on it. */
public class TrainAnalyzeActivityTest extends JobTest {

    @Test
    public void aHostAnalysesTheFirstPersona() throws Exception {
        analyse(HostSession.signedIn("Tia"), "She opens with a question and keeps it light");
    }

    @Test
    public void aManagerAnalysesTheFirstPersona() throws Exception {
        HostSession me = HostSession.signedIn("Mara");
        // The role is set on the back-end before analyse opens any screen, so the screens load
        // with it.
        server.backend.setRole(me.uid, "manage");
        analyse(me, "He asks about her day before any request");
    }

    /** A switch answer without a permission code still shows the training tip that it carries. */
    @Test
    public void aSwitchAnswerWithoutAPermissionCodeShowsItsTip() throws Exception {
        HostSession.signedIn("Uma");
        ActivityController<TrainActivity> training = Robolectric.buildActivity(TrainActivity.class).setup();
        screens.add(training);
        settle();

        ((TrainViewModel) training.get().getViewModel()).setSwitch.setValue(
                new SetSwitchBean("", null, "Study one persona a day", false, false, false, false, true, false, true, false));

        // The value is set straight on the view model with no request made, so the tip shown can
        // only come from it.
        assertEquals("Study one persona a day", HostSession.<TextView>view(training.get(), "tv_bottom_study_tip").getText().toString());
    }

    private void analyse(HostSession me, String analysis) throws Exception {
        // Read from the back-end before any screen opens, so it names the persona the analysis
        // screen is expected to show.
        JsonObject first = me.call("GET", "/im/new/profile/list").getAsJsonArray("list").get(0).getAsJsonObject();
        ActivityController<TrainActivity> training = Robolectric.buildActivity(TrainActivity.class).setup();
        screens.add(training);
        settle();
        // The screen's whole text is the failure message, so a failing check shows what was on the
        // screen.
        assertFalse(texts(training.get()), texts(training.get()).contains("SmartRefreshLayout"));

        view(training.get(), "btn_start_study").performClick();
        ActivityController<TrainAnalyzeActivity> screen =
                Robolectric.buildActivity(TrainAnalyzeActivity.class, shadowOf(training.get()).getNextStartedActivity()).setup();
        screens.add(screen);
        settle();
        String shown = texts(screen.get());
        assertTrue(shown, shown.contains(first.get("name").getAsString()));
        assertTrue(shown, shown.contains("Cheerful and chatty"));

        ((EditText) view(screen.get(), "et_input_comment")).setText(analysis);
        view(screen.get(), "tv_submit").performClick();
        settle();
        // The list's last row (rows below the first are off the screen's height).
        List<?> rows = ((BaseQuickAdapter<?, ?>) HostSession.<RecyclerView>view(screen.get(), "recycle_analyze").getAdapter()).getData();
        // The rows are printed as the failure message, so a mismatch shows the whole list.
        assertEquals(String.valueOf(rows), analysis, ((NewProfileOneItemBean) rows.get(rows.size() - 1)).getContent());
    }
}
