/*
 * A callback object that posts each AgentAwardBean it receives to the given AgentAwardViewModel's
 * awardData LiveData.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.AgentAwardViewModel
import com.alroto.ozo.libozocommon.bean.AgentAwardBean

class CommissionViewModelGetAgentAward1(private val viewModel: AgentAwardViewModel) : (AgentAwardBean) -> Unit {
    override fun invoke(it: AgentAwardBean) {
        viewModel.awardData.postValue(it)
    }
}
