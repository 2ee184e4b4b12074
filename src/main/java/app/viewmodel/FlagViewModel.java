/*
 * Holds one observable boolean flag for observers to watch and set.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;

public final class FlagViewModel extends OzoBaseVM {

    public final MutableLiveData<Boolean> flag = new MutableLiveData<>();
}
