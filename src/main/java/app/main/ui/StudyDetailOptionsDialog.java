package app.main.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.libozocommon.bean.StudyItemBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoStudyDetailActivity;
import com.alroto.ozo.module.main.viewmodel.OzoStudyViewModel;

import kotlin.Unit;
import retrofit2.Retrofit;

/**
 * Asks, on a study's detail screen, whether the commenting on this chat is done (as
 * AnchorChatTipDialog does on the anchor chat); confirming reports it for the study's female and
 * male users, and the result reloads the screen through the view model's commentResult.
 */
public final class StudyDetailOptionsDialog extends CenterDialog {
    public final OzoStudyDetailActivity activity;

    public StudyDetailOptionsDialog(OzoStudyDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        ((AppCompatTextView) holder.findView(R.id.title)).setText(this.activity.getString(R.string.tips));
        ((AppCompatTextView) holder.findView(R.id.tv_content)).setText(this.activity.getString(R.string.comment_sure_content));
        AppCompatTextView tvSure = (AppCompatTextView) holder.findView(R.id.tv_next);
        tvSure.setText(this.activity.getText(R.string.earning_confirm));
        holder.findView(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            StudyItemBean study = this.activity.getStudyItem();
            Retrofit retrofit = RetrofitHolder.retrofit;
            if (study != null && retrofit != null) {
                OzoStudyViewModel viewModel = (OzoStudyViewModel) this.activity.getViewModel();
                viewModel.requestShowFailed(viewModel.applyIoMainTo(retrofit.create(OzoApi.class)
                        .submitCommentButton(study.getFemale_uid(), study.getMale_uid())), data -> {
                    viewModel.getCommentResult().postValue(data);
                    return Unit.INSTANCE;
                });
            }
            dismiss();
        });
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}
