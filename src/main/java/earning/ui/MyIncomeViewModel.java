/*
 * Keeps the income home data in a MutableLiveData, which the income click handler reads for
 * exchange texts.
 */
package earning.ui;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.IncomeHomeDataOzo;

public final class MyIncomeViewModel extends OzoBaseVM {
    public final MutableLiveData<IncomeHomeDataOzo> incomeData = new MutableLiveData<>();
}
