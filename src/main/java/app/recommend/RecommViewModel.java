package app.recommend;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoBanUserBean;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.user.OzoAccountFreeCardBean;

/**
 * Holds the live data observed by the recommend screen: ban status, free-card count, and the
 * results of base actions.
 */
public final class RecommViewModel extends OzoBaseVM {

    public MutableLiveData<OzoBaseData> baseDataLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> intLiveData = new MutableLiveData<>();


    public final MutableLiveData<OzoBanUserBean> banUserLiveData = new MutableLiveData<>();

    public final MutableLiveData<OzoAccountFreeCardBean> freeCardLiveData =
            new MutableLiveData<>();

}
