package com.alroto.ozo.module.agora.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Copies the "uid" and "scene_id" extras into the fields; a missing key keeps the field's value. */
class `OzoReportVideoDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as OzoReportVideoDialog
        val extras = substitute.intent.extras ?: return
        // The "uid" extra goes into targetUid.
        substitute.targetUid = extras.getString("uid", substitute.targetUid)
        substitute.sceneId = extras.getString("scene_id", substitute.sceneId)
    }
}
