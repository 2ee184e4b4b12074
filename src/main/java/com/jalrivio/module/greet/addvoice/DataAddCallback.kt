/*
 * Forwards a successful add response into the view model's result, which closes AddVoiceFragment.
 */
package com.jalrivio.module.greet.addvoice

import com.alroto.ozo.libozocommon.bean.OzoBaseData
import greet.voice.AddVoiceViewModel

class DataAddCallback(private val viewModel: AddVoiceViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        viewModel.result.setValue(it)
    }
}
