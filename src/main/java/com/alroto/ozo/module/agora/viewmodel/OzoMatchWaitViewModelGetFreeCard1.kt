/*
 * Success callback for getFreeCard, which posts the loaded card into the view model's freeCard.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.bean.user.OzoAccountFreeCardBean

class OzoMatchWaitViewModelGetFreeCard1 (
    val viewModel: OzoMatchWaitViewModel
):Function1<OzoAccountFreeCardBean, Unit> {
        override operator fun invoke(it: OzoAccountFreeCardBean) {
viewModel.freeCard.postValue(it)
        }
}
