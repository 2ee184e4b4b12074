/*
 * Failure callback for a gift consume request: any RequestFail, whatever its content, sets the
 * view model's consumeResult to false.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.net.RequestFail
import viewmodel.OzoGiftVideoViewModel

/**
 * Gift Video ViewModel - Consume failure callback
 */
class OzoGiftVideoViewModelToConsume2(val giftVideoViewModel: OzoGiftVideoViewModel) : (RequestFail) -> Unit {

    override fun invoke(it: RequestFail) {
        giftVideoViewModel.consumeResult.value = false
    }
}
