package app.listener;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * View model holding the bank list and an insertion-ordered map of string keys to indexes.
 */
public final class BankListViewModel extends OzoBaseVM {

    public final MutableLiveData<List<WithdrawBankItemData>> bankListLiveData = new MutableLiveData<>();
	public final Map<String, Integer> bankIndexMap = new LinkedHashMap<>();
}
