/*
 * Turns a fetched bank list into one flat list with a header row before each new initial. It
 * records each header's position in the view model's bankIndexMap and posts the result to
 * bankListLiveData.
 */
package com.jalrivio.module.earning.bind.bank

import com.alroto.ozo.libozocommon.bean.WithdrawBankDataOzo
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData
import app.listener.BankListViewModel
import java.util.ArrayList

class BankListViewModelGetBanksData1(private val viewModel: BankListViewModel) :
    Function1<WithdrawBankDataOzo, Unit> {
    override fun invoke(data: WithdrawBankDataOzo) {
        val sourceList = data.list
        // A null or empty list returns early, so the previous map and list stay as they were.
        if (sourceList.isNullOrEmpty()) return
        val target = ArrayList<WithdrawBankItemData>()
        viewModel.bankIndexMap.clear()
        for (item in sourceList) {
            // For example, initials A, A, B produce [header A, A, A, header B, B] with A→0 and
            // B→3. Grouping assumes the source is sorted by initial, because an initial that
            // appears again later gets no second header.
            if (!viewModel.bankIndexMap.containsKey(item.initial)) {
                target.add(
                    WithdrawBankItemData(
                        true,
                        item.initial,
                        "",
                        "",
                        ""
                    )
                )
                viewModel.bankIndexMap[item.initial] = target.size - 1
            }
            target.add(item)
        }
        // postValue allows this callback to run off the main thread.
        viewModel.bankListLiveData.postValue(target)
    }
}
