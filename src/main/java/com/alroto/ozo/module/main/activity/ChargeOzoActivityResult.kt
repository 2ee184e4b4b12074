/*
 * Handles a charge result on ChargeOzoActivity. It shows loading for three seconds, then on true
 * publishes "charge_success" and reloads the list; otherwise it shows a failure toast.
 */
package com.alroto.ozo.module.main.activity

import app.pay.callbacks.KeyedLiveDataStore
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.OzoChargeViewModel
import kotlinx.coroutines.delay
import app.util.ToastUtils

suspend fun ChargeOzoActivity.onChargeResult(result : Any?) {
    showLoading()
    delay(3000)
    showSuccessWithLog()
    // A non-Boolean result makes this cast throw.
    if ((result as Boolean) == true){
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("charge_success").value = true
        (viewModel as OzoChargeViewModel).getChargeBean(true)
    } else {
        ToastUtils.showResourceText(R.string.charge_failure);
    }
}
