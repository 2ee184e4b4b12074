/*
 * Success callback that posts the received UserCenterBean to OzoProfileViewModel's
 * userCenterResult LiveData through postValue.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.module.main.viewmodel.OzoProfileViewModel
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean

class GetUserCenterSuccess(private val viewModel : OzoProfileViewModel) :  Function1<UserCenterBean, Unit> {
    override fun invoke(data: UserCenterBean) {
        viewModel.userCenterResult.postValue(data)
    }
}
