/*
 * Success callback for a gift consume request: it ignores the returned data and sets the view
 * model's consumeResult to true.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData
import viewmodel.OzoGiftVideoViewModel

/**
 * Gift Video ViewModel - Consume consumption callback
 */
class OzoGiftVideoViewModelToConsume1(val giftVideoViewModel: OzoGiftVideoViewModel) : (OzoBaseData) -> Unit {

    override fun invoke(it: OzoBaseData) {
        giftVideoViewModel.consumeResult.value = true
    }
}
