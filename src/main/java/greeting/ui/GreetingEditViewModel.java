/*
 * View model that the greeting edit click listener casts to, exposing one MutableLiveData of
 * OzoBaseData for observers.
 */
package greeting.ui;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;

public final class GreetingEditViewModel extends OzoBaseVM {
    public final MutableLiveData<OzoBaseData> liveData = new MutableLiveData<>();
}
