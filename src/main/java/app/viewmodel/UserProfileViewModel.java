/*
 * Backs profile editing: observable fields carry tags, signature, nickname, avatar, photos, remark
 * and save or update results, while plain fields track the selected index and the edit position.
 * Photos flow through setRecordList, which keeps the screen's list reference and posts it to
 * photos via updatePhotos; getTagsRequest sends the tags call through the base class's request
 * helper.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;
import com.alroto.ozo.libozocommon.bean.login.TagsDataOzo;
import com.alroto.ozo.libozocommon.bean.user.OzoRecordBean;
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage;
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean;

import java.util.List;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import com.alroto.ozo.module.main.viewmodel.GetTagsRequestFailure;
import com.alroto.ozo.module.main.viewmodel.GetTagsRequestSuccess;

import com.luck.picture.lib.entity.LocalMedia;

public class UserProfileViewModel extends OzoBaseVM {

    public final MutableLiveData<TagsDataOzo> tagsData = new MutableLiveData<>();
    public final MutableLiveData<List<LocalMedia>> tagList = new MutableLiveData<>();
    public final MutableLiveData<LocalMedia> selectedTag = new MutableLiveData<>();
    public final MutableLiveData<String> signature = new MutableLiveData<>();
    public final MutableLiveData<String> nickname = new MutableLiveData<>();

    /**
     * A plain list, null until assigned and separate from tagOptions, so changes here notify no
     * observers.
     */
    public List<OzoTagsItem> tags;
    public final MutableLiveData<List<OzoTagsItem>> tagOptions = new MutableLiveData<>();

    public final MutableLiveData<UserCenterBean> userCenter = new MutableLiveData<>();
    public final MutableLiveData<OzoBaseData> saveResult = new MutableLiveData<>();
    public final MutableLiveData<OzoBaseData> updateResult = new MutableLiveData<>();

    public final MutableLiveData<OzoUserImage> avatar = new MutableLiveData<>();
    public final MutableLiveData<OzoUserImage> avatarResult = new MutableLiveData<>();

    public final MutableLiveData<List<OzoRecordBean>> photos = new MutableLiveData<>();
    public final MutableLiveData<List<OzoRecordBean>> photosResult = new MutableLiveData<>();

    public final MutableLiveData<UserCenterBean> userCenterResult = new MutableLiveData<>();
    public final MutableLiveData<String> remark = new MutableLiveData<>();
    
    /**
     * Starts at -1, which is no valid list position, until code assigns an index.
     */
    public int selectedIndex = -1;

    /** The photo slot being replaced; -1 when a new photo is added. */
    public int editPosition = -1;

    /** The profile's photos as the screen holds them (the same list instance). */
    public List<OzoRecordBean> recordList;

    public final MutableLiveData<Long> timestamp = new MutableLiveData<>();

    public final void updatePhotos(List<OzoRecordBean> userPhoto) {
        // postValue may be called from any thread; if several posts land before the main thread
        // runs, observers see only the last list.
        photos.postValue(userPhoto);
    }

    public final void setRecordList(List<OzoRecordBean> list) {
        // Storing the reference first means recordList and the posted value are the same list, so
        // later edits to it show in both.
        recordList = list;
        updatePhotos(list);
    }

    /** Loads the tags a profile may pick from into tagsData. */
    public final void getTagsRequest() {
        // The success handler receives this view model, while the failure handler is built without
        // it.
        request(applyIoMain(RetrofitHolder.create(OzoApi.class).getTags()), new GetTagsRequestSuccess(this), new GetTagsRequestFailure());
    }
}
