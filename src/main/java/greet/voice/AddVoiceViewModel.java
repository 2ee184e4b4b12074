package greet.voice;

import androidx.lifecycle.t_2;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;

/**
 * View model for the add-voice screen; the upload click sends its request through it.
 */
public final class AddVoiceViewModel extends OzoBaseVM {
	public final t_2<OzoBaseData> data = new t_2<>();
}
