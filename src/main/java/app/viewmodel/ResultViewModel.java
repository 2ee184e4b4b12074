/*
 * Holds a single observable base-data result, for screens that only need one outcome.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;

public final class ResultViewModel extends OzoBaseVM {

    public final MutableLiveData<OzoBaseData> result = new MutableLiveData<>();
}
