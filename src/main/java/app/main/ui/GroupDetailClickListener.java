/*
 * Handles the clicks of GroupDetailActivity, with type choosing the action: 0 closes, 1 saves, 2
 * opens an image picker, and any other value opens the name edit dialog. Saving first uploads a
 * picked avatar file through AvatarApi.uploadMedia as a multipart request, with
 * GroupAvatarSelectedHandler and GroupRequestFailHandler receiving the result. With no usable
 * file, it compares the shown name with the loaded groupInfo. It then either sends updateGroupUser
 * with the new name and the old avatar, or simply finishes.
 */
package app.main.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.user.api.AvatarApi;

import app.network.RetrofitHolder;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfoBean;
import com.alroto.ozo.libozocommon.net.RetrofitClient;
import com.alroto.ozo.module.main.activity.GroupDetailActivity;
import com.alroto.ozo.module.main.activity.GroupAvatarSelectedHandler;
import com.alroto.ozo.module.main.activity.GroupRequestFailHandler;
import com.alroto.ozo.module.main.dialog.OzoEditTextDialog;
import com.alroto.ozo.module.main.viewmodel.GroupDetailViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.luck.picture.lib.config.PictureSelectionConfig;
import image.GlideImageLoader;
import okhttp3.MultipartBody;
import retrofit2.Retrofit;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class GroupDetailClickListener implements View.OnClickListener {

    public final int type;
    public final GroupDetailActivity activity;

    public GroupDetailClickListener(GroupDetailActivity groupDetailActivity, int i) {
        this.type = i;
        this.activity = groupDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1: {
                GroupDetailActivity activity = this.activity;
                String avatarPath = activity.newAvatarPath;
                // A null, empty or whitespace-only path skips the upload and goes straight to the
                // name check in the else branch.
                if (avatarPath != null && StringsKt.trim(avatarPath).toString().length() != 0) {
                    File file = new File(activity.newAvatarPath);
                    // A path to a deleted file or a directory also falls back to the name-only
                    // update rather than failing.
                    if (file.exists() && file.isFile()) {
                        // Upload the new avatar first
                        OzoBaseVM viewModel = (GroupDetailViewModel) activity.getViewModel();
                        GroupAvatarSelectedHandler success = new GroupAvatarSelectedHandler(activity);
                        GroupRequestFailHandler fail = GroupRequestFailHandler.INSTANCE;
                        // The file part is named "file" and goes with the extra form field
                        // upload=photo; RetrofitClient builds the parts from both.
                        Map map = Collections.singletonMap("upload", "photo");
                        RetrofitClient client = RetrofitClient.getInstance();
                        String name = file.getName();
                        List<MultipartBody.Part> parts = client.buildMultipartParts("file", name, file, map);
                        Retrofit retrofit = RetrofitHolder.retrofit;
                        // RetrofitHolder.retrofit must be set before saving with a new avatar; if
                        // it is null, the click throws IllegalStateException.
                        if (retrofit == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // Results go only to the two handlers; this branch does not itself call
                        // updateGroupUser or finish.
                        viewModel.request(viewModel.applyIoMainTo(retrofit.create(AvatarApi.class).uploadMedia(parts)), success, fail);
                    } else {
                        // Same logic as the no-path branch below; nothing happens while groupInfo
                        // is not loaded.
                        GroupUserInfoBean groupInfo = activity.groupInfo;
                        if (groupInfo != null) {
                            AppCompatTextView nameView = activity.groupNameView;
                            // A missing name view throws NullPointerException here instead of
                            // being skipped.
                            Objects.requireNonNull(nameView);
                            if (!Objects.equals(nameView.getText().toString(), groupInfo.getGroup_name())) {
                                GroupDetailViewModel model = (GroupDetailViewModel) activity.getViewModel();
                                String groupId = groupInfo.getGroup_id();
                                AppCompatTextView nameView1 = activity.groupNameView;
                                Objects.requireNonNull(nameView1);
                                // Only the name changes; the stored group_avatar is passed back as
                                // it is. For example, a shown "Team B" against a stored "Team A"
                                // sends the update, while equal names just finish the activity.
                                model.updateGroupUser(groupId, nameView1.getText().toString(), groupInfo.getGroup_avatar());
                            } else {
                                activity.finish();
                            }
                        }
                    }
                } else {
                    GroupUserInfoBean groupInfo = activity.groupInfo;
                    if (groupInfo != null) {
                        AppCompatTextView nameView = activity.groupNameView;
                        Objects.requireNonNull(nameView);
                        if (!Objects.equals(nameView.getText().toString(), groupInfo.getGroup_name())) {
                            GroupDetailViewModel model = (GroupDetailViewModel) activity.getViewModel();
                            String groupId = groupInfo.getGroup_id();
                            AppCompatTextView nameView1 = activity.groupNameView;
                            Objects.requireNonNull(nameView1);
                            model.updateGroupUser(groupId, nameView1.getText().toString(), groupInfo.getGroup_avatar());
                        } else {
                            activity.finish();
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                GroupDetailActivity activity = this.activity;
                PictureSelector selector = PictureSelector.create(activity);
                PictureSelectionModel builder = new PictureSelectionModel(selector, 1);
                PictureSelectionConfig config = builder.config;
                config.selectionMode = 1;
                // 2 MB file size limit
                config.maxFileSize = 2097152L;
                builder.imageEngine(GlideImageLoader.getInstance());
                // The picked image returns to the activity under the code from
                // getPickImageRequest, so its result handling must match that code.
                builder.forResult(activity.getPickImageRequest());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                GroupDetailActivity activity = this.activity;
                // Without an editDialog the click only tracks. Otherwise the dialog opens in
                // "name" mode, prefilled with the current name, or with the text "null" if the
                // name view is missing.
                OzoEditTextDialog dialog = activity.editDialog;
                if (dialog != null) {
                    AppCompatTextView nameView = activity.groupNameView;
                    dialog.showWithType(String.valueOf(nameView != null ? nameView.getText() : null), "name");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
