/*
 * A callback object that ignores the OzoBaseData it receives and posts true to the FlagViewModel's
 * flag.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.FlagViewModel
import com.alroto.ozo.libozocommon.bean.OzoBaseData

class OzoAddSocialViewModelUpUserPlatFromWinfo1(private val viewModel: FlagViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        viewModel.flag.postValue(true)
    }
}
