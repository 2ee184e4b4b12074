/*
 * Exposes the guide item list as observable LiveData for a screen to fill and observe.
 */
package anchor.guide;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.guide.AnchorGuideItemData;

import java.util.List;

/**
 * anchor-向导
 */
public final class AnchorGuideViewModel extends OzoBaseVM {
    public final MutableLiveData<List<AnchorGuideItemData>> items = new MutableLiveData<>();
}
