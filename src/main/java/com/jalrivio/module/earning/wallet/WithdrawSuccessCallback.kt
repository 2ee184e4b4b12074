/*
 * A callback that ignores the OzoBaseData it receives and sets the view model's withdrawResult to
 * "success".
 */
package com.jalrivio.module.earning.wallet

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class WithdrawSuccessCallback(private val viewModel:MyIncomeWalletViewModel) : Function1<OzoBaseData, Unit> {
    override fun invoke(it: OzoBaseData) {
            viewModel.withdrawResult.value = "success"
    }
}
