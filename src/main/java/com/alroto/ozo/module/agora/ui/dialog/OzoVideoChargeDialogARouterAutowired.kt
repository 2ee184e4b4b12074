package com.alroto.ozo.module.agora.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** ARouter autowired injector for OzoVideoChargeDialog */
class `OzoVideoChargeDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as OzoVideoChargeDialog
        val intent = activity.intent
        // Keeps the current value when the extras or the key are missing.
        activity.scenario = intent.extras?.getString("scenario", activity.scenario) ?: activity.scenario
    }
}
