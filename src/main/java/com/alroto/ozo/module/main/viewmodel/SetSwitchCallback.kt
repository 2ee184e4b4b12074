/*
 * Forwards a SetSwitchBean response to TrainViewModel.setSwitch with postValue, which may be
 * called from any thread.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.SetSwitchBean

class SetSwitchCallback(private val viewModel: TrainViewModel) : (SetSwitchBean) -> Unit {
    override fun invoke(p1: SetSwitchBean) {
        viewModel.setSwitch.postValue(p1)
    }
}
