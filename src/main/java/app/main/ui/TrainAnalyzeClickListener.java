/*
 * Handles the two buttons of a training-analysis screen: type 0 closes it, and any other type
 * validates the comment text and submits it. Submission stops with a toast, in order, on blank
 * text, on a GB2312 byte length under 19, and on text identical to the saved content. Otherwise a
 * profile without saved content gets updateComment keyed by selectedProfileId, while one with
 * different content gets upComment keyed by the profile's own id. Every path reports the click to
 * Sensors Data after its action.
 */
package app.main.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileOneBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.TrainAnalyzeActivity;
import com.alroto.ozo.module.main.viewmodel.TrainViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.util.ToastUtils;

import java.nio.charset.Charset;

public final class TrainAnalyzeClickListener implements View.OnClickListener {
    public final com.alroto.ozo.module.main.activity.TrainAnalyzeActivity activity;

    // selects which of the activity's click handlers this instance stands for
    public final int type;

    public TrainAnalyzeClickListener(com.alroto.ozo.module.main.activity.TrainAnalyzeActivity trainAnalyzeActivity, int i) {
        this.type = i;
        this.activity = trainAnalyzeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                com.alroto.ozo.module.main.activity.TrainAnalyzeActivity this$0 = this.activity;
                int i = com.alroto.ozo.module.main.activity.TrainAnalyzeActivity.DEFAULT_ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            default: {
                com.alroto.ozo.module.main.activity.TrainAnalyzeActivity this$02 = this.activity;
                int i2 = com.alroto.ozo.module.main.activity.TrainAnalyzeActivity.DEFAULT_ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                AppCompatEditText commentInput = this$02.commentInput;
                // With no input view the text is the string "null", which is not blank but is only
                // 4 bytes, so it stops at the length check.
                if (kotlin.text.StringsKt.trim((CharSequence) String.valueOf(commentInput != null ? commentInput.getText() : null)).toString().length() == 0) {
                    ToastUtils.showFormatted(this$02.getString(R.string.fill_in_analysis));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                } else {
                    AppCompatEditText commentInput1 = this$02.commentInput;
                    String valueOf = String.valueOf(commentInput1 != null ? commentInput1.getText() : null);
                    // GB2312 uses 2 bytes per Chinese character and 1 per ASCII character. So 9
                    // Chinese characters give 18 bytes and are rejected, 10 give 20 and pass, and
                    // so do 19 Latin letters. The untrimmed text is measured, so leading and
                    // trailing spaces count.
                    Charset charset = Charset.forName("gb2312");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
                    byte[] bytes = valueOf.getBytes(charset);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // minimum length is measured in GB2312 bytes
                    if (bytes.length < 19) {
                        ToastUtils.showFormatted(this$02.getString(R.string.text_too_short));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        break;
                    } else {
                        NewProfileOneBean selectedNewProfileOneBean = this$02.profileBean;
                        String content = selectedNewProfileOneBean != null ? selectedNewProfileOneBean.getContent() : null;
                        String str = null;
                        // Null or whitespace-only saved content counts as no content, which
                        // selects updateComment with the selected profile id rather than
                        // upComment.
                        boolean noContent = content == null || kotlin.text.StringsKt.trim((CharSequence) content).toString().length() == 0;
                        if (noContent) {
                            TrainViewModel trainViewModel = (TrainViewModel) this$02.getViewModel();
                            String selectedProfileId = this$02.selectedProfileId;
                            // Throws if no profile id was selected, before any request is sent.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(selectedProfileId);
                            AppCompatEditText commentInput2 = this$02.commentInput;
                            trainViewModel.updateComment(selectedProfileId, "1", String.valueOf(commentInput2 != null ? commentInput2.getText() : null), "", "");
                        } else {
                            NewProfileOneBean selectedNewProfileOneBean2 = this$02.profileBean;
                            String currentContent = selectedNewProfileOneBean2 != null ? selectedNewProfileOneBean2.getContent() : null;
                            AppCompatEditText commentInput2 = this$02.commentInput;
                            // The saved content is compared exactly with the untrimmed input, so
                            // adding only a trailing space counts as a change.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(currentContent, String.valueOf(commentInput2 != null ? commentInput2.getText() : null))) {
                                TrainViewModel trainViewModel = (TrainViewModel) this$02.getViewModel();
                                NewProfileOneBean selectedNewProfileOneBean3 = this$02.profileBean;
                                if (selectedNewProfileOneBean3 != null) {
                                    str = selectedNewProfileOneBean3.getId();
                                }
                                // A profile bean without an id throws here instead of sending a
                                // request.
                                kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                                AppCompatEditText commentInput3 = this$02.commentInput;
                                trainViewModel.upComment(str, "1", String.valueOf(commentInput3 != null ? commentInput3.getText() : null), "", "");
                            } else {
                                // Identical text is refused with a toast, and nothing is sent.
                                ToastUtils.showFormatted(this$02.getString(R.string.not_allowed));
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        break;
                    }
                }
            }
        }
    }
}
