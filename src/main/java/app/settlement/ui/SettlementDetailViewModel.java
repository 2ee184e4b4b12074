/*
 * Holds the settlement detail state: the title and description lines that the tip dialog reads,
 * plus live data carrying a selected date string and salary record data. These are the two value
 * types SettlementObserver handles.
 */
package app.settlement.ui;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.SalaryRecordDataOzo;

import java.util.List;

public final class SettlementDetailViewModel extends OzoBaseVM {
    public List<String> descriptionLines;
    public String title;
    public final MutableLiveData<String> dateLiveData = new MutableLiveData<>();
    public final MutableLiveData<SalaryRecordDataOzo> salaryRecordLiveData = new MutableLiveData<>();
}
