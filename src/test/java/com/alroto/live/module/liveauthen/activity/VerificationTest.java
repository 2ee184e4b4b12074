package com.alroto.live.module.liveauthen.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;
import com.alroto.live.module.liveauthen.viewModel.LiveCheckResultViewModel;
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean;
import com.alroto.ozo.libozocommon.bean.user.OzoUserBrief;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.main.mine.OzoMineViewModel;
import java.util.Collections;
import kotlin.Unit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Verification: the steps are submitted to the server; the screens show the verification's state. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    @Test
    public void aSubmittedVerificationShowsOnMyVerification() throws Exception {
        HostSession me = HostSession.signedIn("Zoe");
        boolean[] sent = new boolean[1];
        new LiveAucthenViewModel().commitAuthen(new AuthenOzoCommitBean(me.uid, 0, "", Collections.singletonList("face.jpg"),
                        Collections.singletonList(new OzoTagsItem(1, "English")), null, null, 165, Collections.emptyList(),
                        "intro.mp4", "", "", "6"),
                data -> {
                    sent[0] = true;
                    return Unit.INSTANCE;
                }, fail -> Unit.INSTANCE);
        settle(() -> sent[0]);

        MyVerificationActivity mine = Robolectric.buildActivity(MyVerificationActivity.class).setup().get();
        settle();

        assertEquals(Integer.valueOf(1), ((LiveCheckResultViewModel) mine.getViewModel()).verificationResult.getValue().getStatus());
        assertEquals("intro.mp4", ((LiveCheckResultViewModel) mine.getViewModel()).verificationResult.getValue().getVideo());
    }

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

        LiveCheckResultActivity review = result("3", "");
        assertEquals(View.VISIBLE, view(review, "tv_check_title_review").getVisibility());
        assertEquals(View.INVISIBLE, view(review, "btn_next_tong").getVisibility());

        LiveCheckResultActivity failed = result("4", "Your face is not clear");
        assertEquals(View.INVISIBLE, view(failed, "tv_check_title_review").getVisibility());
        assertEquals("Your face is not clear", ((TextView) view(failed, "tv_check_fail")).getText().toString());
    }

    @Test
    public void aRejectedVerificationsReasonShowsOnTheVerificationScreens() throws Exception {
        HostSession me = HostSession.signedInVerified("Ivy");
        HostSession.server().backend.reviewVerification(me.uid, false, "Your video is too dark");

        // The mine page reads the state and the reason from the user centre, and opens the screens with them.
        OzoMineViewModel mine = new OzoMineViewModel();
        mine.getUserCenter();
        settle(() -> mine.userCenter.getValue() != null);
        OzoUserBrief user = mine.userCenter.getValue().getUser_detail();
        assertEquals("4", user.getVerification());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyVerificationActivity.class)
                .putExtra("check", user.getVerification()).putExtra("content", user.getRemark());
        MyVerificationActivity mineScreen = Robolectric.buildActivity(MyVerificationActivity.class, intent).setup().get();
        settle();
        assertEquals("Your video is too dark", mineScreen.tipContentView.getText().toString());

        LiveCheckResultActivity failed = result(user.getVerification(), user.getRemark());
        assertEquals("Your video is too dark", ((TextView) view(failed, "tv_check_fail")).getText().toString());
    }
}
