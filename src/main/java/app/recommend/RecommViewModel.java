package app.recommend;

import androidx.lifecycle.t_2;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoBanUserBean;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.user.OzoAccountFreeCardBean;

/**
 * Holds the live data observed by the recommend screen: ban status, free-card count, and the
 * results of base actions.
 */
public final class RecommViewModel extends OzoBaseVM {

    public t_2<OzoBaseData> baseDataLiveData = new t_2<>();

    public t_2<Integer> intLiveData = new t_2<>();


    public final t_2<OzoBanUserBean> banUserLiveData = new t_2<>();

    public final t_2<OzoAccountFreeCardBean> freeCardLiveData =
            new t_2<>();

}
