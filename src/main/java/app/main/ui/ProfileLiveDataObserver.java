/*
 * One Observer type serves many LiveData streams of the profile editing screen, and branch picks
 * how each emitted value is written into ProfileOzoActivity. Several branches copy the value into
 * a field such as start time, nickname, bio, tags or tag text. The record-list branches edit
 * recordList and hand it back through UserProfileViewModel.setRecordList. Branches 9 and 10 upload
 * a picked image through AvatarApi.uploadMedia, and branches 7 and 8 signal a user centre refresh
 * and finish the screen. The cast in each branch fixes the value type its stream must emit.
 */
package app.main.ui;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.pay.callbacks.KeyedLiveDataStore;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage;
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean;
import com.alroto.ozo.libozocommon.net.RetrofitClient;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.ProfileOzoActivity;
import com.alroto.ozo.module.main.viewmodel.UploadAvatarSuccess;
import com.alroto.ozo.module.main.viewmodel.UploadAvatarFailure;
import com.alroto.ozo.module.main.viewmodel.UploadPothoSuccess;
import com.alroto.ozo.module.main.viewmodel.UploadPothoFailure;

import kotlin.collections.MapsKt;
import com.luck.picture.lib.entity.LocalMedia;
import app.network.RetrofitHolder;
import okhttp3.MultipartBody;
import retrofit2.Retrofit;
import app.user.api.AvatarApi;
import app.viewmodel.UserProfileViewModel;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class ProfileLiveDataObserver implements Observer {

    public ProfileLiveDataObserver(ProfileOzoActivity activity, int kind) {
        this.branch = kind;
        switch (kind) {
            default: this.activity = activity; break;
        }
    }

    // Selects which profile LiveData this observer handles.
    public final int branch;
    public final ProfileOzoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (branch) {
            case 0:
            ProfileOzoActivity profileOzoActivity = activity;
            Long l = (Long) obj;
            int i = ProfileOzoActivity.REQUEST_PROFILE;
            // The value arrives in milliseconds and is turned into seconds by integer division, so
            // 90500 becomes 90. A null value throws when it is unboxed.
            profileOzoActivity.startTime = l / 1000;
            return;
            case 1:
            ProfileOzoActivity profileOzoActivity2 = activity;
            OzoUserImage ozoUserImage = (OzoUserImage) obj;
            int i2 = ProfileOzoActivity.REQUEST_PROFILE;
            // An editPosition of -1 means no slot is being edited. A valid index replaces that
            // record in place, because remove then add at the same index keeps the size. Any other
            // index appends. With 5 records, editPosition 2 replaces the third and editPosition 7
            // appends a sixth.
            if (((UserProfileViewModel) profileOzoActivity2.getViewModel()).editPosition != -1 && ((UserProfileViewModel) profileOzoActivity2.getViewModel()).editPosition < profileOzoActivity2.recordList.size()) {
                profileOzoActivity2.recordList.remove(((UserProfileViewModel) profileOzoActivity2.getViewModel()).editPosition);
                profileOzoActivity2.recordList.add(((UserProfileViewModel) profileOzoActivity2.getViewModel()).editPosition, ozoUserImage.getRecord());
            } else {
                profileOzoActivity2.recordList.add(ozoUserImage.getRecord());
            }
            UserProfileViewModel viewModel = (UserProfileViewModel) profileOzoActivity2.getViewModel();
            List list = profileOzoActivity2.recordList;
            viewModel.setRecordList(list);
            profileOzoActivity2.hasChanged = true;
            return;
            case 2:
            ProfileOzoActivity profileOzoActivity3 = activity;
            List list2 = (List) obj;
            int i3 = ProfileOzoActivity.REQUEST_PROFILE;
            // The emitted list object itself becomes recordList; no copy is made. It is then
            // pushed back to the view model.
            profileOzoActivity3.recordList = list2;
            profileOzoActivity3.hasChanged = true;
            UserProfileViewModel viewModel2 = (UserProfileViewModel) profileOzoActivity3.getViewModel();
            List list3 = profileOzoActivity3.recordList;
            viewModel2.setRecordList(list3);
            return;
            case 3:
            ProfileOzoActivity profileOzoActivity4 = activity;
            UserCenterBean userCenterBean = (UserCenterBean) obj;
            int i4 = ProfileOzoActivity.REQUEST_PROFILE;
            // The pager is set up only when user centre data arrives. A limit of two offscreen
            // pages covers both pages of the adapter, and disabled input means only code changes
            // the page. Each emission installs a new adapter and resets the pager to item 0, the
            // editor.
            profileOzoActivity4.userCenter = userCenterBean;
            ((ViewPager2) profileOzoActivity4.findViewById(R.id.view_pager_profile)).setOffscreenPageLimit(2);
            ((ViewPager2) profileOzoActivity4.findViewById(R.id.view_pager_profile)).setUserInputEnabled(false);
            ((ViewPager2) profileOzoActivity4.findViewById(R.id.view_pager_profile)).setAdapter(new ProfilePagerAdapter(profileOzoActivity4));
            ((ViewPager2) profileOzoActivity4.findViewById(R.id.view_pager_profile)).setCurrentItem(0);
            return;
            case 5:
            ProfileOzoActivity profileOzoActivity5 = activity;
            String str = (String) obj;
            int i5 = ProfileOzoActivity.REQUEST_PROFILE;
            profileOzoActivity5.nickName = str;
            return;
            case 4:
            ProfileOzoActivity profileOzoActivity6 = activity;
            String str2 = (String) obj;
            int i6 = ProfileOzoActivity.REQUEST_PROFILE;
            profileOzoActivity6.bio = str2;
            return;
            case 6:
            ProfileOzoActivity profileOzoActivity7 = activity;
            List list4 = (List) obj;
            int i7 = ProfileOzoActivity.REQUEST_PROFILE;
            profileOzoActivity7.tagList = list4;
            return;
            case 7:
            ProfileOzoActivity profileOzoActivity8 = activity;
            OzoBaseData ozoBaseData = (OzoBaseData) obj;
            int i8 = ProfileOzoActivity.REQUEST_PROFILE;
            // Branches 7 and 8 do the same thing. They post "update" under the shared user-centre
            // key so other screens can refresh, then finish with the exit transition. The
            // OzoBaseData value is not read.
            KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusUpdateUserCenter").postValue("update");
            profileOzoActivity8.supportFinishAfterTransition();
            return;
            case 8:
            ProfileOzoActivity profileOzoActivity9 = activity;
            OzoBaseData ozoBaseData2 = (OzoBaseData) obj;
            int i9 = ProfileOzoActivity.REQUEST_PROFILE;
            KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusUpdateUserCenter").postValue("update");
            profileOzoActivity9.supportFinishAfterTransition();
            return;
            case 9:
            ProfileOzoActivity profileOzoActivity10 = activity;
            List<LocalMedia> list5 = (List) obj;
            int i10 = ProfileOzoActivity.REQUEST_PROFILE;
            // The upload runs only if the list has a first entry whose path is non-empty, names an
            // existing regular file, and a slot is selected (selectedIndex is not -1). Otherwise
            // the branch returns without doing anything.
            if (!list5.isEmpty()) {
                String str3 = list5.get(0).path;
                if (!(str3 == null || str3.length() == 0)) {
                    File file = new File(list5.get(0).path);
                    if (file.isFile() && file.exists() && profileOzoActivity10.selectedIndex != -1) {
                        UserProfileViewModel viewModel3 = (UserProfileViewModel) profileOzoActivity10.getViewModel();
                        int sortIndex = profileOzoActivity10.selectedIndex;
                        // The form fields mark the part as a photo and carry the slot as text;
                        // selectedIndex 3 sends sort "3".
                        Map params = MapsKt.mapOf(new Pair("upload", "photo"), new Pair("sort", String.valueOf(sortIndex)));
                        RetrofitClient instance = RetrofitClient.getInstance();
                        String str4 = "file";
                        String name = file.getName();
                        List<MultipartBody.Part> parts = instance.buildMultipartParts(str4, name, file, params);
                        Retrofit retrofit = RetrofitHolder.retrofit;
                        if (retrofit != null) {
                            // applyLoading wraps the call. Success is handled by
                            // UploadPothoSuccess on the same view model.
                            viewModel3.request(viewModel3.applyLoading(retrofit.create(AvatarApi.class).uploadMedia(parts)), new UploadPothoSuccess(viewModel3), new UploadPothoFailure());
                            return;
                        }
                        // This throw is reached only after the file checks pass, when the static
                        // Retrofit has not been set.
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    return;
                }
                return;
            }
            return;
            case 10:
            // The owner is held as the base activity type, but its view model is still cast to
            // UserProfileViewModel for the upload.
            OzoBaseActivity ozoBaseActivity = activity;
            LocalMedia pickedMedia = (LocalMedia) obj;
            int i11 = ProfileOzoActivity.REQUEST_PROFILE;
            String str5 = pickedMedia.path;
            if (!(str5 == null || str5.length() == 0)) {
                File file2 = new File(pickedMedia.path);
                if (file2.isFile() && file2.exists()) {
                    UserProfileViewModel viewModel4 = (UserProfileViewModel) ozoBaseActivity.getViewModel();
                    // The avatar always uploads with sort "0". Branch 11 likewise writes its
                    // record into index 0.
                    Map params2 = MapsKt.mapOf(new Pair("upload", "photo"), new Pair("sort", "0"));
                    RetrofitClient instance2 = RetrofitClient.getInstance();
                    String str6 = "file";
                    String name2 = file2.getName();
                    List<MultipartBody.Part> parts2 = instance2.buildMultipartParts(str6, name2, file2, params2);
                    Retrofit retrofit2 = RetrofitHolder.retrofit;
                    if (retrofit2 != null) {
                        viewModel4.request(viewModel4.applyLoading(retrofit2.create(AvatarApi.class).uploadMedia(parts2)), new UploadAvatarSuccess(viewModel4), new UploadAvatarFailure());
                        return;
                    }
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return;
            }
            return;
            case 11:
            ProfileOzoActivity profileOzoActivity11 = activity;
            OzoUserImage ozoUserImage2 = (OzoUserImage) obj;
            int i12 = ProfileOzoActivity.REQUEST_PROFILE;
            // The new image is kept in location. The first record is replaced, or inserted if the
            // list is empty, so the list never grows past its old size plus one.
            profileOzoActivity11.location = ozoUserImage2.getRecord().getImage();
            if (profileOzoActivity11.recordList.size() > 0) {
                profileOzoActivity11.recordList.remove(0);
            }
            profileOzoActivity11.recordList.add(0, ozoUserImage2.getRecord());
            UserProfileViewModel viewModel5 = (UserProfileViewModel) profileOzoActivity11.getViewModel();
            List list6 = profileOzoActivity11.recordList;
            viewModel5.setRecordList(list6);
            return;
            default:
            ProfileOzoActivity profileOzoActivity12 = activity;
            String str7 = (String) obj;
            int i13 = ProfileOzoActivity.REQUEST_PROFILE;
            // Any branch value without its own case lands here, and its stream must emit a String.
            profileOzoActivity12.tagText = str7;
            return;
        }
    }
}
