/*
 * A callback object that posts each AgentSalaryAwardBean it receives to the AgentAwardViewModel's
 * salaryAwardData LiveData, which is kept apart from awardData.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.AgentAwardViewModel
import com.alroto.ozo.libozocommon.bean.AgentSalaryAwardBean

class CommissionViewModelGetAgentSalaryAward1(private val viewModel: AgentAwardViewModel) : (AgentSalaryAwardBean) -> Unit {
    override fun invoke(it: AgentSalaryAwardBean) {
        viewModel.salaryAwardData.postValue(it)
    }
}
