/*
 * Holds recommendation data: a full list, a banner list, and two single entries kept apart as
 * first and second.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.libozocommon.bean.banner.BannerItem;

import java.util.List;

public final class RecommendViewModel extends OzoBaseVM {

    public final MutableLiveData<List<RecommendDetail>> recommendList = new MutableLiveData<>();
    public final MutableLiveData<List<BannerItem>> bannerList = new MutableLiveData<>();
    /**
     * These two fields are not final, so observers stay bound to whichever instance they
     * registered on.
     */
    public MutableLiveData<RecommendDetail> recommendFirst = new MutableLiveData<>();
    public MutableLiveData<RecommendDetail> recommendSecond = new MutableLiveData<>();
}
