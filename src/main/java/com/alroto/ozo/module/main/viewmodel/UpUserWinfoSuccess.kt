/*
 * Success callback that posts the received OzoBaseData to OzoProfileViewModel's updateResult
 * LiveData through postValue.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.module.main.viewmodel.OzoProfileViewModel
import com.alroto.ozo.libozocommon.bean.OzoBaseData

class UpUserWinfoSuccess(private val viewModel : OzoProfileViewModel) :  Function1<OzoBaseData, Unit> {
    override fun invoke(p1: OzoBaseData) {
        viewModel.updateResult.postValue(p1)
    }
}
