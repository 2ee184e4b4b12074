/*
 * Handles the two clicks of the video-rating screen, picking the action from the index given at
 * construction. Index 0 runs the host's back handling. Any other index marks the rating as
 * submitted and disables the submit view. It then reads the selected tag positions from the tag
 * flow layout and uploads them with the typed text, the video id, the view model's grade and the
 * target uid, then closes the screen. Both paths report the click to the analytics helper last.
 */
package agora.observer;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.activity.OzoVideoAppraiseActivity;
import com.alroto.ozo.module.agora.viewmodel.OzoVideoAppraiseViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AppraiseClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means back and every other value means submit.
     */
    public final int navIndex;
    public final OzoVideoAppraiseActivity targetActivity;

    public AppraiseClickListener(OzoVideoAppraiseActivity ozoVideoAppraiseActivity, int i) {
        this.navIndex = i;
        this.targetActivity = ozoVideoAppraiseActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = navIndex;
        OzoVideoAppraiseActivity host = targetActivity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The flag and the disabled submit view are set before the upload, so a second tap
                // finds the button disabled.
                host.submitted = true;
                ((AppCompatTextView) host.findViewById(R.id.tv_submit)).setEnabled(false);
                TagFlowLayout tagLayout = (TagFlowLayout) host.findViewById(R.id.recy_appraise);
                Set<Integer> selectedList = tagLayout != null ? tagLayout.getSelectedList() : null;
                // Throws when the tag layout is absent, because selectedList is then null; submit
                // therefore needs recy_appraise in the view tree.
                Intrinsics.checkNotNull(selectedList);
                host.getSelectTagListName(selectedList).toString();

                TagFlowLayout tagLayout2 = (TagFlowLayout) host.findViewById(R.id.recy_appraise);
                // Uploads the chosen tags, the trimmed-free text of the input, the score and the
                // target.
                host.commentUpload(
                        host.getSelectTagListName(tagLayout2 != null ? tagLayout2.getSelectedList() : null),
                        String.valueOf(((AppCompatEditText) host.findViewById(R.id.et_evaluate)).getText()),
                        host.videoId,
                        ((OzoVideoAppraiseViewModel) host.getViewModel()).getGrade(),
                        host.targetUid,
                        false);
                // Closes the screen right after the upload call is made, running any exit
                // transition.
                host.supportFinishAfterTransition();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
