/*
 * Posts each received config bean into the view model's config LiveData, usable from any thread.
 */
package com.alroto.ozo.module.main.mine

import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean

class ConfigCallback(private val model: OzoMineViewModel) : (OzoConfigBean) -> Unit {
    override fun invoke(p1: OzoConfigBean) {
        model.config.postValue(p1)
    }
}
