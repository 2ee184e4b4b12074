/*
 * Copies intent extras into the routed fields of a GroupWaitingActivity. Each field keeps its
 * current value when the intent has no extras or lacks that key.
 */
package com.alroto.ozo.module.agora.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupWaitingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // GroupWaitingActivity.
        val substitute = `object` as GroupWaitingActivity
        // Bundle.getString with a default returns the field's own value both when the key is
        // missing and when it maps to null.
        substitute.uid = if (substitute.intent.extras == null) substitute.uid else substitute.intent.extras!!.getString("uid", substitute.uid)
        substitute.type = if (substitute.intent.extras == null) substitute.type else substitute.intent.extras!!.getString("type", substitute.type)
        // The extra keys follow the @Autowired names, not the field names. Here "AgoraToken" fills
        // agoraToken, and below "id" fills videoId.
        substitute.agoraToken = if (substitute.intent.extras == null) substitute.agoraToken else substitute.intent.extras!!.getString("AgoraToken", substitute.agoraToken)
        substitute.videoId = if (substitute.intent.extras == null) substitute.videoId else substitute.intent.extras!!.getString("id", substitute.videoId)
        substitute.channelName = if (substitute.intent.extras == null) substitute.channelName else substitute.intent.extras!!.getString("channelName", substitute.channelName)
        substitute.groupName = if (substitute.intent.extras == null) substitute.groupName else substitute.intent.extras!!.getString("groupName", substitute.groupName)
        substitute.groupAvatar = if (substitute.intent.extras == null) substitute.groupAvatar else substitute.intent.extras!!.getString("groupAvatar", substitute.groupAvatar)
    }
}
