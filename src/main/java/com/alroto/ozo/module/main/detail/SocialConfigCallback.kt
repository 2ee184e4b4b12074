/*
 * Success handler for getSocialConfig that posts the returned social account bean unchanged to
 * socialConfigResult.
 */
package com.alroto.ozo.module.main.detail

import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean

class SocialConfigCallback(private val model: OzoMainDetailPageViewModel) : Function1<OzoMineSocialBean, Unit> {
    override fun invoke(it: OzoMineSocialBean) {
        model.socialConfigResult.postValue(it)
    }
}
