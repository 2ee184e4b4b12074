/*
 * Exposes an agent award bean and a salary award bean as separate observable values, so a screen
 * can watch each one on its own.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.AgentAwardBean;
import com.alroto.ozo.libozocommon.bean.AgentSalaryAwardBean;

public final class AgentAwardViewModel extends OzoBaseVM {

    public final MutableLiveData<AgentAwardBean> awardData = new MutableLiveData<>();
    public final MutableLiveData<AgentSalaryAwardBean> salaryAwardData = new MutableLiveData<>();
}
