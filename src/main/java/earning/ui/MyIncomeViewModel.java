package earning.ui;

import androidx.lifecycle.t_2;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.IncomeHomeDataOzo;

/**
 * Holds the income home data that the screen's click handlers read for conversion tips.
 */
public final class MyIncomeViewModel extends OzoBaseVM {
    public final t_2<IncomeHomeDataOzo> incomeData = new t_2<>();
}
