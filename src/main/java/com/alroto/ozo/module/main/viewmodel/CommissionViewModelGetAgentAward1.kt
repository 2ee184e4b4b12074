package com.alroto.ozo.module.main.viewmodel

import viewmodel.CommissionViewModel
import com.alroto.ozo.libozocommon.bean.AgentAwardBean

private class CommissionViewModelGetAgentAward1(private val viewModel: CommissionViewModel) : (AgentAwardBean) -> Unit {
    override fun invoke(it: AgentAwardBean) {
        // Hands the AgentAwardBean response to the awardData LiveData unchanged.
        viewModel.awardData.k(it)
    }
}
