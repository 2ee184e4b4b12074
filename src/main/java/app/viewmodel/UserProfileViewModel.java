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

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Profile editing state: tags, media, text fields, avatar and photos. Each request and its result
 * has its own LiveData.
 */
public final class UserProfileViewModel extends OzoBaseVM {

    public final MutableLiveData<TagsDataOzo> tagsData = new MutableLiveData<>();
    public final MutableLiveData<List<LocalMedia>> tagList = new MutableLiveData<>();
    public final MutableLiveData<LocalMedia> selectedTag = new MutableLiveData<>();
    public final MutableLiveData<String> signature = new MutableLiveData<>();
    public final MutableLiveData<String> nickname = new MutableLiveData<>();

    /**
     * A plain list, not LiveData, so changing it notifies nobody.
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
     * -1 means nothing is selected; valid selections start at 0.
     */
    public int selectedIndex = -1;

    public final MutableLiveData<Long> timestamp = new MutableLiveData<>();

    /**
     * Replaces the whole photo list seen by observers of photos.
     */
    public final void updatePhotos(List<OzoRecordBean> userPhoto) {
        photos.k(userPhoto);
    }
}
