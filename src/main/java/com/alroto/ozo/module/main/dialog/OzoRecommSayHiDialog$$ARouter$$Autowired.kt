/*
 * Copies the say-hi screen's string fields from the extras of the intent that launched it, using
 * for each field the extra key of the same name. Every lookup falls back to the field's current
 * value, so an absent extras bundle, a missing key or a null value all leave the field's default
 * unchanged.
 */
package com.alroto.ozo.module.main.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OzoRecommSayHiDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not an OzoRecommSayHiDialog.
        val substitute = target as OzoRecommSayHiDialog
        // For example, extras with "uid"="42" set uid to "42", while extras without "uid" keep the
        // declared "".
        substitute.uid = substitute.intent.getExtras()
            ?.getString("uid", substitute.uid) ?: substitute.uid
        substitute.avatar = substitute.intent.getExtras()
            ?.getString("avatar", substitute.avatar) ?: substitute.avatar
        substitute.nickname = substitute.intent.getExtras()
            ?.getString("nickname", substitute.nickname) ?: substitute.nickname
        substitute.gender = substitute.intent.getExtras()
            ?.getString("gender", substitute.gender) ?: substitute.gender
        substitute.age = substitute.intent.getExtras()
            ?.getString("age", substitute.age) ?: substitute.age
        substitute.identify = substitute.intent.getExtras()
            ?.getString("identify", substitute.identify) ?: substitute.identify
        substitute.distance = substitute.intent.getExtras()
            ?.getString("distance", substitute.distance) ?: substitute.distance
        substitute.online = substitute.intent.getExtras()
            ?.getString("online", substitute.online) ?: substitute.online
        substitute.city = substitute.intent.getExtras()
            ?.getString("city", substitute.city) ?: substitute.city
    }
}
