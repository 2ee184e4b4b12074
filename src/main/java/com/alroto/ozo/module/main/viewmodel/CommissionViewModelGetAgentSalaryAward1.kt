package com.alroto.ozo.module.main.viewmodel

import viewmodel.CommissionViewModel
import com.alroto.ozo.libozocommon.bean.AgentSalaryAwardBean

private class CommissionViewModelGetAgentSalaryAward1(private val viewModel: CommissionViewModel) : (AgentSalaryAwardBean) -> Unit {
    override fun invoke(it: AgentSalaryAwardBean) {
        // Hands the AgentSalaryAwardBean response to the salaryAwardData LiveData unchanged.
        viewModel.salaryAwardData.k(it)
    }
}
