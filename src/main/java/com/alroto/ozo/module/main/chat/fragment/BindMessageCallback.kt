/*
 * Callback passed when a played message is inserted locally; success and error both do nothing.
 */
package com.alroto.ozo.module.main.chat.fragment

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class BindMessageCallback : RongIMClient.ResultCallback<Message>() {
    override fun onSuccess(message: Message?) {
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
    }
}
