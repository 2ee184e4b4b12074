/*
 * Fills ChargeOzoActivity.scenario from the "scenario" intent extra. The field keeps its current
 * value when there are no extras or the key is absent.
 */
package com.alroto.ozo.module.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChargeOzoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(instance: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)

        // Throws ClassCastException if called with any other object.
        val target = instance as ChargeOzoActivity

        val extras = target.intent.extras
        target.scenario = if (extras == null) target.scenario else extras.getString("scenario", target.scenario)
    }


}
