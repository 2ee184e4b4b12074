/*
 * The counterpart of OzoAddSocialViewModelUpUserPlatFromWinfo1: it ignores the RequestFail it
 * receives and posts false to the flag.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.FlagViewModel
import com.alroto.ozo.libozocommon.net.RequestFail

class OzoAddSocialViewModelUpUserPlatFromWinfo2(private val viewModel: FlagViewModel) : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
        viewModel.flag.postValue(false)
    }
}
