/*
 * Extends OzoBaseVM, whose request helpers the click listener uses, adding one LiveData holder for
 * an OzoBaseData result.
 */
package greet.voice;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;

public final class AddVoiceViewModel extends OzoBaseVM {
	public final MutableLiveData<OzoBaseData> result = new MutableLiveData<>();
}
