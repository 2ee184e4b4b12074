/*
 * Observer that stores the role from each SetSwitchBean change in PrefsCache under the current
 * account's uid; a null value is ignored, and a value of any other type fails the cast.
 */
package app.event;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.SetSwitchBean;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;

import app.util.PrefsCache;

public final class AccountRoleObserver implements Observer {

    @Override
    public void onChanged(Object obj) {
        SetSwitchBean setSwitchBean = (SetSwitchBean) obj;
        if (setSwitchBean != null) {
            PrefsCache prefsCache = PrefsCache.instance;
            OzoAccountManager.Companion accountManager = OzoAccountManager.Companion;
            PrefsCache.setRole(OzoAccountManager.getInstance().getUid(), setSwitchBean.getRole());
        }
    }
}
