/*
 * Holds two observable values for account deletion: the account-deletion bean and a base result,
 * each set elsewhere and watched by observers.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoAccountDelBean;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;

public final class AccountDeleteViewModel extends OzoBaseVM {

    public final MutableLiveData<OzoAccountDelBean> accountDelete = new MutableLiveData<>();
    public final MutableLiveData<OzoBaseData> result = new MutableLiveData<>();
}
