package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alroto.ozo.libozocommon.base.OzoBaseVM

/**
 * Add-social screen state: flag is true once the platform account was saved, false when saving
 * failed.
 */
class OzoAddSocialViewModel : OzoBaseVM() {
    val flag = MutableLiveData<Boolean>()
}
