/*
 * One click handler serves several dialogs. Each constructor stores an owner screen, a data item,
 * the dialog to close and a list position, and sets kind to choose the branch onClick runs.
 * Branches 0 and 3 delete a comment through OzoApi.deleteComment. Branches 1 and 4 open a delete
 * dialog for the row's comment id, and branch 2 opens a study selection dialog. Branch 5 deletes a
 * profile comment by id and posts its position, and the default opens a rename dialog. Every
 * branch dismisses its own dialog and then reports the click to the Sensors tracker.
 */
package app.main.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileCommentItemBean;
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileItemList;
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity;
import com.alroto.ozo.module.main.activity.DeleteCommentSuccessCallback;
import com.alroto.ozo.module.main.activity.DeleteCommentFailCallback;
import com.alroto.ozo.module.main.activity.OzoStudyDetailActivity;
import com.alroto.ozo.module.main.activity.DeleteCommentCallback;
import com.alroto.ozo.module.main.activity.ShowRequestErrorCallback;
import com.alroto.ozo.module.main.activity.TrainAnalyzeActivity;
import com.alroto.ozo.module.main.dialog.OzoEditStudyNameDialog;
import com.alroto.ozo.module.main.fragment.TrainListFragment;
import com.alroto.ozo.module.main.viewmodel.TrainViewModel;
import kotlin.Unit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ozo.api.OzoApi;
import app.network.RetrofitHolder;
import retrofit2.Retrofit;
import app.train.ProfileEditDialog;
import app.train.StudyNameCallback;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Kind 6 matches no case, so onClick takes the default branch, which casts the fields back to
     * these exact types.
     */
    public DialogClickListener(TrainListFragment trainListFragment, NewProfileItemList newProfileItemList, int position, ProfileEditDialog profileEditDialog) {
        this.kind = 6;
        this.owner = trainListFragment;
        this.data = newProfileItemList;
        this.position = position;
        this.dialog = profileEditDialog;
    }

    public DialogClickListener(TrainAnalyzeActivity trainAnalyzeActivity, NewProfileCommentItemBean newProfileCommentItemBean, int position, CommentMenuItem commentMenuItem) {
        this.kind = 5;
        this.owner = trainAnalyzeActivity;
        this.data = newProfileCommentItemBean;
        this.position = position;
        this.dialog = commentMenuItem;
    }

    /**
     * This overload shares its owner type with the next one; the argument order (position and item
     * versus comment id) picks between kind 4 and kind 3.
     */
    public DialogClickListener(OzoStudyDetailActivity studyDetailActivity, int position, OzoUserChatListBean ozoUserChatListBean, CommentActionDialog commentActionDialog) {
        this.kind = 4;
        this.owner = studyDetailActivity;
        this.position = position;
        this.data = ozoUserChatListBean;
        this.dialog = commentActionDialog;
    }

    public DialogClickListener(OzoStudyDetailActivity studyDetailActivity, String commentId, DeleteCommentDialog deleteNewCommentDialog, int position) {
        this.kind = 3;
        this.owner = studyDetailActivity;
        this.data = commentId;
        this.dialog = deleteNewCommentDialog;
        this.position = position;
    }

    /**
     * This overload and the next differ only in the dialog type. Passing an AnchorChatSelectDialog
     * gives kind 2, and passing a ChatDeleteDialog gives kind 1.
     */
    public DialogClickListener(OzoAnchorChatActivity anchorChatOzoActivity, int position, OzoUserChatListBean ozoUserChatListBean, AnchorChatSelectDialog anchorChatSelectDialog) {
        this.kind = 2;
        this.owner = anchorChatOzoActivity;
        this.position = position;
        this.data = ozoUserChatListBean;
        this.dialog = anchorChatSelectDialog;
    }

    public DialogClickListener(OzoAnchorChatActivity anchorChatOzoActivity, int position, OzoUserChatListBean ozoUserChatListBean, ChatDeleteDialog chatDeleteDialog) {
        this.kind = 1;
        this.owner = anchorChatOzoActivity;
        this.position = position;
        this.data = ozoUserChatListBean;
        this.dialog = chatDeleteDialog;
    }

    public DialogClickListener(OzoAnchorChatActivity anchorChatOzoActivity, String commentId, DeleteCommentDialog2 deleteCommentDialog2, int position) {
        this.kind = 0;
        this.owner = anchorChatOzoActivity;
        this.data = commentId;
        this.dialog = deleteCommentDialog2;
        this.position = position;
    }

    // Selects which dialog action this listener performs.
    final public int kind;
    /**
     * The runtime types of owner, data and dialog depend on kind. onClick casts them back without
     * checks, so they must match the constructor that set that kind, or the cast throws
     * ClassCastException.
     */
    final public Object owner;
    final public Object data;
    final public Object dialog;
    /**
     * This is the row index handed to the delete callbacks or posted to the view model. Kind 2 and
     * the default branch do not read it.
     */
    final public int position;

    @Override
    final public void onClick(View view) {
        switch (this.kind) {
            case 0:
            OzoAnchorChatActivity anchorChatOzoActivity = (OzoAnchorChatActivity) owner;
            String commentId = (String) data;
            DeleteCommentDialog2 deleteCommentDialog2 = (DeleteCommentDialog2) dialog;
            int position = this.position;

            OzoBaseVM chatViewModel = anchorChatOzoActivity.getViewModel();
            // Retrofit comes from a static holder. If it is unset, the click throws before any
            // request is made or any dialog is dismissed.
            Retrofit retrofit = RetrofitHolder.retrofit;
            if (retrofit == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            // On success, DeleteCommentSuccessCallback gets the activity and the row position;
            // failures go to the shared DeleteCommentFailCallback. The dialog is dismissed right
            // after request is called, not when the result arrives.
            chatViewModel.request(chatViewModel.applyIoMainTo(retrofit.create(OzoApi.class).deleteComment(commentId)), new DeleteCommentSuccessCallback(anchorChatOzoActivity, position), DeleteCommentFailCallback.INSTANCE);
            deleteCommentDialog2.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
            case 1:
            OzoAnchorChatActivity anchorChatOzoActivity1 = (OzoAnchorChatActivity) owner;
            int position1 = this.position;
            OzoUserChatListBean ozoUserChatListBean = (OzoUserChatListBean) data;
            ChatDeleteDialog chatDeleteDialog = (ChatDeleteDialog) dialog;

            // This menu is replaced by a DeleteCommentDialog2 for the row's comment id and
            // position. The activity is passed both as context and as the owner.
            new DeleteCommentDialog2(anchorChatOzoActivity1, ozoUserChatListBean.getComment_id(), position1, anchorChatOzoActivity1).show();
            chatDeleteDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
            case 2:
            OzoAnchorChatActivity anchorChatOzoActivity2 = (OzoAnchorChatActivity) owner;
            OzoUserChatListBean ozoUserChatListBean1 = (OzoUserChatListBean) data;
            AnchorChatSelectDialog anchorChatSelectDialog = (AnchorChatSelectDialog) dialog;

            // The study dialog gets the chat item's id string, not its comment id.
            new SelectStudyDialog(anchorChatOzoActivity2, ozoUserChatListBean1.getId_string(), anchorChatOzoActivity2).show();
            anchorChatSelectDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
            case 3:
            OzoStudyDetailActivity studyOzoActivity = (OzoStudyDetailActivity) owner;
            String commentId1 = (String) data;
            DeleteCommentDialog deleteNewCommentDIalog = (DeleteCommentDialog) dialog;
            int position2 = this.position;

            OzoBaseVM studyViewModel = studyOzoActivity.getViewModel();
            Retrofit studyRetrofit = RetrofitHolder.retrofit;
            if (studyRetrofit == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            // This path does the same delete as branch 0, but results go to DeleteCommentCallback
            // and ShowRequestErrorCallback on the study detail screen.
            studyViewModel.request(studyViewModel.applyIoMainTo(studyRetrofit.create(OzoApi.class).deleteComment(commentId1)), new DeleteCommentCallback(studyOzoActivity, position2), ShowRequestErrorCallback.INSTANCE);
            deleteNewCommentDIalog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
            case 4:
            OzoStudyDetailActivity studyOzoActivity1 = (OzoStudyDetailActivity) owner;
            int position3 = this.position;
            OzoUserChatListBean ozoUserChatListBean2 = (OzoUserChatListBean) data;
            CommentActionDialog commentActionDialog = (CommentActionDialog) dialog;

            // This works like branch 1, but opens DeleteCommentDialog on the study detail screen
            // with the row's comment id and position.
            new DeleteCommentDialog(studyOzoActivity1, ozoUserChatListBean2.getComment_id(), position3, studyOzoActivity1).show();
            commentActionDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
            case 5:
            TrainAnalyzeActivity trainAnalyzeActivity = (TrainAnalyzeActivity) owner;
            NewProfileCommentItemBean newProfileCommentItemBean = (NewProfileCommentItemBean) data;
            int position4 = this.position;
            CommentMenuItem commentMenuItem = (CommentMenuItem) dialog;

            // The view model is cast to TrainViewModel because this branch needs requestShowFailed
            // and deletedCommentPosition, which are not on the base type.
            TrainViewModel trainViewModel = (TrainViewModel) trainAnalyzeActivity.getViewModel();
            String id = newProfileCommentItemBean.getId();
            Retrofit trainRetrofit = RetrofitHolder.retrofit;
            if (trainRetrofit == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            // This branch uses deleteNewCommentById with the bean's own id instead of
            // deleteComment. Only a success lambda is passed, and failures are left to
            // requestShowFailed.
            trainViewModel.requestShowFailed(trainViewModel.applyIoMainTo(trainRetrofit.create(OzoApi.class).deleteNewCommentById(id)), data -> {
                // On success, the removed row's index is posted to deletedCommentPosition; for
                // example, deleting the comment at row 4 posts 4 for observers to drop that row.
                trainViewModel.getDeletedCommentPosition().postValue(position4);
                return Unit.INSTANCE;
            });
            commentMenuItem.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
            default:
            TrainListFragment trainListFragment = (TrainListFragment) owner;
            NewProfileItemList newProfileItemList1 = (NewProfileItemList) data;
            ProfileEditDialog profileEditDialog = (ProfileEditDialog) dialog;

            int i2 = TrainListFragment.DEFAULT_VALUE;
            Context requireContext = trainListFragment.requireContext();
            // The new rename dialog is stored on the fragment, replacing any earlier one. Its
            // callback gets the study item to rename.
            trainListFragment.editNameDialog = new OzoEditStudyNameDialog(requireContext, new StudyNameCallback(trainListFragment, newProfileItemList1));
            // The dialog is prefilled with the item's current name before show is called on the
            // stored instance.
            trainListFragment.editNameDialog.showWithName(newProfileItemList1.getName());

            Dialog dialog2 = trainListFragment.editNameDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
            profileEditDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
    }
}
