/*
 * Callback that posts each loaded income home data object unchanged to the view model's
 * incomeData.
 */
package com.jalrivio.module.earning.income

import com.alroto.ozo.libozocommon.bean.IncomeHomeDataOzo
import earning.ui.MyIncomeViewModel

class MyIncomeViewModelGetIncomeData1(private val viewModel: MyIncomeViewModel) : Function1<IncomeHomeDataOzo, Unit> {
    override fun invoke(it: IncomeHomeDataOzo) {
        viewModel.incomeData.postValue(it)
    }
}
