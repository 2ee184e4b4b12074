/*
 * Holds what the Google phone login screen observes: one LiveData for account info and one for
 * config, the two value types GooglePhoneObserver handles.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoAccountInfo;
import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean;

public final class GooglePhoneLoginViewModel extends OzoBaseVM {
    public final MutableLiveData<OzoAccountInfo> accountLiveData = new MutableLiveData<>();
    public final MutableLiveData<OzoConfigBean> configLiveData = new MutableLiveData<>();
}
