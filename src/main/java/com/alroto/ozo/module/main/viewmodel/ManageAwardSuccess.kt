/*
 * Success callback that posts a received AwardManageBean to OzoSetViewModel's manageAward LiveData
 * through postValue.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.AwardManageBean

class ManageAwardSuccess(private val viewModel : OzoSetViewModel) : Function1<AwardManageBean, Unit> {
    override fun invoke(it: AwardManageBean) {
        viewModel.manageAward.postValue(it)
    }
}
