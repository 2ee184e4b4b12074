/*
 * HostSession.server() is called once before any test. Each test signs in a user, then drives real
 * screens built by Robolectric, or a view model directly, and compares what they show with what
 * the server returns. settle is called after each action that starts work, and is given a
 * condition where the test must wait for a specific result. Pictures and clips are supplied
 * through HostSession.pickPhoto, and screens built with controllers are torn down at the end.
 */
package com.alroto.live.module.liveauthen.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.photo.PhotoGridAdapter;
import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.fragment.SelecLanFragment;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;
import com.alroto.live.module.liveauthen.viewModel.LiveCheckResultViewModel;
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean;
import com.alroto.ozo.libozocommon.bean.user.OzoUserBrief;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.main.mine.OzoMineViewModel;
import com.google.gson.JsonObject;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Verification: the steps are submitted to the server; the screens show the verification's state. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class, before any test signs in.
        HostSession.server();
    }

    @Test
    public void aSubmittedVerificationShowsOnMyVerification() throws Exception {
        HostSession me = HostSession.signedIn("Zoe");
        // A one-slot array so the lambda can set it; settle below waits until it is true.
        boolean[] sent = new boolean[1];
        // Commits the verification straight through the view model, skipping the step screens; the
        // video name given here is the one read back below.
        new LiveAucthenViewModel().commitAuthen(new AuthenOzoCommitBean(me.uid, 0, "", Collections.singletonList("face.jpg"),
                        Collections.singletonList(new OzoTagsItem(1, "English")), null, null, 165, Collections.emptyList(),
                        "intro.mp4", "", "", "7"),
                data -> {
                    sent[0] = true;
                    return Unit.INSTANCE;
                }, fail -> Unit.INSTANCE);
        // Waits for the success callback; the failure callback never sets the flag.
        settle(() -> sent[0]);

        // Built with no extras, so what it shows comes from its view model.
        MyVerificationActivity mine = Robolectric.buildActivity(MyVerificationActivity.class).setup().get();
        settle();

        // A freshly submitted verification reads back with status 1.
        assertEquals(Integer.valueOf(1), ((LiveCheckResultViewModel) mine.getViewModel()).verificationResult.getValue().getStatus());
        assertEquals("intro.mp4", ((LiveCheckResultViewModel) mine.getViewModel()).verificationResult.getValue().getVideo());
    }

    /** What the verification screen asks for on this SDK (33 and up). */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};

    /** The add slot of the photo grid tapped, and the picker's answer: one photo of the device. */
    private static void addPhoto(LiveAucthenActivity screen, String name) throws Exception {
        ArrayList<View> addSlot = new ArrayList<>();
        // Matching is by contained text, ignoring case, on content descriptions, so the slot is
        // found however many photos sit before it.
        view(screen, "recy_view").findViewsWithText(addSlot, "Add photo", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The tap opens the picker, and pickPhoto answers it with the named file.
        addSlot.get(0).performClick();
        HostSession.pickPhoto(screen, name);
    }

    /** A step's first choice tapped, then its Next. */
    private static void choose(LiveAucthenActivity screen, String choices, String next) throws Exception {
        ((ViewGroup) view(screen, choices)).getChildAt(0).performClick();
        // Only the first choice of each list is tapped, so the record holds each list's first
        // title.
        view(screen, next).performClick();
        settle();
    }

    @Test
    public void eachStepKeepsItsAnswerAndMyVerificationOpensWithTheFivePhotos() throws Exception {
        HostSession me = HostSession.signedIn("Vera");
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so the screen's permission checks pass without a prompt.
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The signed-in user's phone is given as the "mobile" extra.
        ActivityController<LiveAucthenActivity> steps = Robolectric.buildActivity(LiveAucthenActivity.class,
                new Intent(app, LiveAucthenActivity.class).putExtra("mobile", me.phone)).setup();
        LiveAucthenActivity screen = steps.get();
        settle();

        addPhoto(screen, "face1.jpg");
        addPhoto(screen, "face2.jpg");
        // The button's label counts the photos: two after two picks.
        assertEquals("Next (2 photos)", ((TextView) view(screen, "btn_next_photo")).getText().toString());
        // The first photo tapped and replaced by a third: the grid holds the third and the second.
        PhotoGridAdapter grid = (PhotoGridAdapter) ((RecyclerView) view(screen, "recy_view")).getAdapter();
        // Read before the replace, so the order can be checked afterwards.
        String second = grid.photos.get(1);
        ArrayList<View> first = new ArrayList<>();
        view(screen, "recy_view").findViewsWithText(first, "Photo 1", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        first.get(0).performClick();
        // The photo's dialog offers replace; the new pick takes the first photo's place rather
        // than going to the end.
        ShadowDialog.getLatestDialog().findViewById(R.id.replace).performClick();
        HostSession.pickPhoto(screen, "face0.jpg");
        // The grid holds the uploaded image as the view model records it, not the local file name.
        String third = ((LiveAucthenViewModel) screen.getViewModel()).uploadedImage.getValue().getRecord().getImage();
        assertEquals(List.of(third, second), grid.photos);
        // The step asks for five photos before it goes on.
        for (int i = 3; i <= 5; i++) addPhoto(screen, "face" + i + ".jpg");
        // Three more picks bring the count to five: the replacement, the second, then face3 to
        // face5.
        assertEquals("Next (5 photos)", ((TextView) view(screen, "btn_next_photo")).getText().toString());
        view(screen, "btn_next_photo").performClick();
        settle();

        // The photo step is done once the nav host's primary fragment is the language step.
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.aucthen_nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SelecLanFragment);
        choose(screen, "recy_lan", "btn_next_lan");
        choose(screen, "recy_profess", "btn_next_work");
        choose(screen, "recy_education", "btn_next_education");
        // Height is confirmed without being changed.
        view(screen, "btn_next_height").performClick();
        settle();
        // recy_lan and btn_next_lan are used again for the next step's list.
        choose(screen, "recy_lan", "btn_next_lan");
        // The video: the tip dialog's button opens the picker, and the picked clip is uploaded.
        view(screen, "btn_next_video").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_up_next_video).performClick();
        // Robolectric's media player knows no file until it is told; the clip is registered with a
        // 12000 ms length and no preparation delay, so its duration can be read.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(screen.getCacheDir(), "intro.mp4").getPath()),
                new ShadowMediaPlayer.MediaInfo(12000, 0));
        HostSession.pickPhoto(screen, "intro.mp4");
        view(screen, "btn_up_video").performClick();
        // Waits until the screen finishes itself after the video upload.
        settle(screen::isFinishing);
        // Torn down before the server is read, so the screen's work is over first.
        steps.pause().stop().destroy();

        // The server's record is checked rather than the screen, which shows that each step's
        // answer reached it.
        JsonObject record = me.call("GET", "/users/settings/step_verification/list");
        assertEquals(5, record.getAsJsonArray("photos").size());
        assertEquals("English", record.getAsJsonArray("languages").get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("Student", record.getAsJsonObject("occupation").get("title").getAsString());
        assertEquals("High school", record.getAsJsonObject("education").get("title").getAsString());
        assertEquals(1600, record.get("height").getAsInt());
        assertEquals("Music", record.getAsJsonArray("tags").get(0).getAsJsonObject().get("title").getAsString());
        assertTrue(record.get("video").getAsString().endsWith(".mp4"));
        // They are the verification's photos, not the profile album's.
        assertEquals(0, me.call("GET", "/users/center").getAsJsonObject("user_detail").getAsJsonArray("photos").size());

        // My verification's photo row opens the update screen with them.
        ActivityController<MyVerificationActivity> mine = Robolectric.buildActivity(MyVerificationActivity.class).setup();
        settle();
        ((RecyclerView) view(mine.get(), "recycler_view")).getChildAt(0).findViewById(R.id.item_button).performClick();
        // The activity the tap started is built from its intent, so the update screen gets the
        // extras that my verification set.
        ActivityController<MyVerificationUpdateActivity> update = Robolectric.buildActivity(MyVerificationUpdateActivity.class,
                shadowOf(mine.get()).getNextStartedActivity()).setup();
        settle();
        ArrayList<View> photos = new ArrayList<>();
        // Matching is by contained text, ignoring case; "Add photo" has no space after the word,
        // so only the photo cells count.
        view(update.get(), "recy_view").findViewsWithText(photos, "Photo ", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(5, photos.size());
        update.pause().stop().destroy();
        mine.pause().stop().destroy();
    }

    /**
     * Opens the result screen with the state and reason as the "check" and "content" extras, the
     * same extras the last test builds from the user centre.
     */
    private static LiveCheckResultActivity result(String state, String content) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveCheckResultActivity.class)
                .putExtra("check", state).putExtra("content", content);
        LiveCheckResultActivity screen = Robolectric.buildActivity(LiveCheckResultActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    @Test
    public void theResultScreenShowsInReviewOrTheReasonItFailed() throws Exception {
        HostSession.signedIn("Ada");

        // State "3" shows the in-review title and hides the next button.
        LiveCheckResultActivity review = result("3", "");
        assertEquals(View.VISIBLE, view(review, "tv_check_title_review").getVisibility());
        assertEquals(View.INVISIBLE, view(review, "btn_next_tong").getVisibility());

        // State "4" hides the review title and shows the given reason.
        LiveCheckResultActivity failed = result("4", "Your face is not clear");
        assertEquals(View.INVISIBLE, view(failed, "tv_check_title_review").getVisibility());
        assertEquals("Your face is not clear", ((TextView) view(failed, "tv_check_fail")).getText().toString());
    }

    @Test
    public void aRejectedVerificationsReasonShowsOnTheVerificationScreens() throws Exception {
        HostSession me = HostSession.signedInVerified("Ivy");
        // Rejects the verification on the server with a reason, as a reviewer would.
        HostSession.server().backend.reviewVerification(me.uid, false, "Your video is too dark");

        // The mine page reads the state and the reason from the user centre, and opens the screens with them.
        OzoMineViewModel mine = new OzoMineViewModel();
        // Loads the user centre; settle waits until the value arrives.
        mine.getUserCenter();
        settle(() -> mine.userCenter.getValue() != null);
        OzoUserBrief user = mine.userCenter.getValue().getUser_detail();
        // A rejected verification reads back as "4", the state the result screen shows as failed.
        assertEquals("4", user.getVerification());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyVerificationActivity.class)
                .putExtra("check", user.getVerification()).putExtra("content", user.getRemark());
        MyVerificationActivity mineScreen = Robolectric.buildActivity(MyVerificationActivity.class, intent).setup().get();
        settle();
        // The remark passed as "content" appears in tipContentView.
        assertEquals("Your video is too dark", mineScreen.tipContentView.getText().toString());

        LiveCheckResultActivity failed = result(user.getVerification(), user.getRemark());
        assertEquals("Your video is too dark", ((TextView) view(failed, "tv_check_fail")).getText().toString());
    }
}
