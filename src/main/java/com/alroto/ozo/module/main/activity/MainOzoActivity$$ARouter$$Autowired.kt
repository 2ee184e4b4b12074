/*
 * Fills the main screen's uid, push message, push type and from-register flag from its intent
 * extras, leaving a field unchanged when its key is absent.
 */
package com.alroto.ozo.module.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Copies the "uid", push and "from_register" extras into the fields; a missing key keeps the field's value. */
class `MainOzoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MainOzoActivity
        val extras = substitute.intent.extras ?: return
        substitute.uid = extras.getString("uid", substitute.uid)
        substitute.pushMessage = extras.getString("push_msg", substitute.pushMessage)
        substitute.pushType = extras.getString("push_type", substitute.pushType)
        // fromRegister may be null, but getBoolean needs a plain default, so null counts as false.
        // An absent key then stores false rather than null.
        substitute.fromRegister = extras.getBoolean("from_register", substitute.fromRegister ?: false)
    }
}
