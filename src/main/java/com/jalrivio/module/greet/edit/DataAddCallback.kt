package com.jalrivio.module.greet.edit

import com.alroto.ozo.libozocommon.bean.OzoBaseData
import greeting.ui.GreetingEditViewModel

/**
 * Forwards each added item to the edit view model's liveData so observers see it.
 */
class DataAddCallback(private val viewModel: GreetingEditViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        viewModel.liveData.postValue(it)
    }
}
