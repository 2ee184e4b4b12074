/*
 * Fills a match-waiting screen's public fields from the extras of the intent that started it, key
 * by key. Some keys differ from the field names: "type" goes to callType, "id" to videoId and
 * "AgoraToken" to agoraToken.
 */
package com.alroto.ozo.module.agora.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Copies the call's extras into the fields; a missing key keeps the field's value. */
class `OzoMatchWaitingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target class fails this cast with a ClassCastException.
        val substitute = target as OzoMatchWaitingActivity
        // With no extras at all, nothing is copied.
        val extras = substitute.intent.extras ?: return
        // getString with a default returns the field's current value when the key is absent or
        // maps to null.
        substitute.uid = extras.getString("uid", substitute.uid)
        substitute.callType = extras.getString("type", substitute.callType)
        substitute.userBg = extras.getString("userbg", substitute.userBg)
        substitute.userName = extras.getString("username", substitute.userName)
        substitute.gender = extras.getString("gender", substitute.gender)
        substitute.age = extras.getString("age", substitute.age)
        substitute.agoraToken = extras.getString("AgoraToken", substitute.agoraToken)
        substitute.videoId = extras.getString("id", substitute.videoId)
        substitute.channelName = extras.getString("channelName", substitute.channelName)
        substitute.scenario = extras.getString("scenario", substitute.scenario)
        substitute.method = extras.getString("method", substitute.method)
    }
}
