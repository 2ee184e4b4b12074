/*
 * Callback for a salary record load that copies the record's text and title onto the detail view
 * model, then posts the whole record to salaryRecordLiveData.
 */
package com.jalrivio.module.earning.settlement

import com.alroto.ozo.libozocommon.bean.SalaryRecordDataOzo
import app.settlement.ui.SettlementDetailViewModel
import java.util.Objects

class SettlementViewModelGetSettlementRecord1(private val viewModel: SettlementDetailViewModel) : Function1<SalaryRecordDataOzo, Unit> {
    override fun invoke(it: SalaryRecordDataOzo) {
        // the next salary date is read but not kept
        it.next_salary_date
        Objects.requireNonNull(viewModel)
        viewModel.descriptionLines = it.text
        viewModel.title = it.title
        // Posting comes last, so observers notified of the record find the copied fields already
        // set.
        viewModel.salaryRecordLiveData.postValue(it)
    }
}
