/*
 * Keeps the loading indicator up for three seconds. It then posts a charge success and reloads the
 * list as a refresh, or shows a failure toast.
 */
package com.alroto.ozo.module.agora.ui.dialog

import app.pay.callbacks.KeyedLiveDataStore
import com.alroto.ozo.module.agora.R
import com.alroto.ozo.module.agora.viewmodel.OzoChargeViewModel
import kotlinx.coroutines.delay
import app.util.ToastUtils

/** Keeps the loading shown for a while, then applies the pay result. */
suspend fun OzoVideoChargeDialog.handlePayResult(payResult: Any?) {
    showLoading()
    delay(3000L)
    showSuccessWithLog()
    // payResult must be a non-null Boolean; any other value makes this cast throw.
    if (payResult as Boolean) {
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("charge_success").value = true
        (viewModel as OzoChargeViewModel).getChargeBean(true)
    } else {
        ToastUtils.showResourceText(R.string.charge_failure)
    }
}
