/*
 * Offers a single observable award-management bean for a screen to watch, with nothing else added.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.AwardManageBean;

public final class AwardManageViewModel extends OzoBaseVM {

    public final MutableLiveData<AwardManageBean> awardManage = new MutableLiveData<>();
}
