/*
 * Holds the data behind the withdrawal region list.
 */
package app.earning.region;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.WithdrawRegionItemData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RegionViewModel extends OzoBaseVM {
    /**
     * A LinkedHashMap keeps its keys in insertion order, and each key maps to an Integer.
     */
    public final Map<String, Integer> regionIndexMap = new LinkedHashMap<>();

    /**
     * Observers get the whole region list each time a new value is posted.
     */
    public final MutableLiveData<List<WithdrawRegionItemData>> regionLiveData = new MutableLiveData<>();
}
