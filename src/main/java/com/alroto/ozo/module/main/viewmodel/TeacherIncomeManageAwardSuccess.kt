/*
 * Success callback that posts a received AwardManageBean to OzoTeacherIncomeViewModel's
 * awardManage LiveData through postValue.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.OzoTeacherIncomeViewModel
import com.alroto.ozo.libozocommon.bean.AwardManageBean

class TeacherIncomeManageAwardSuccess(private val viewModel : OzoTeacherIncomeViewModel) : Function1<AwardManageBean, Unit> {
    override fun invoke(it: AwardManageBean) {
        viewModel.awardManage.postValue(it)
    }
}
