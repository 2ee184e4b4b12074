/*
 * Handles a RequestFail by ignoring its contents and running ChatOzoActivity.videoCall with the
 * same activity and view.
 */
package com.alroto.ozo.module.main.chat

import android.view.View

import com.alroto.ozo.libozocommon.net.RequestFail

class RequestFailHandler(private val activity: ChatOzoActivity, private val view: View) :
    Function1<RequestFail, Unit> {
    override fun invoke(it: RequestFail) {
        ChatOzoActivity.videoCall(activity, view)
    }
}
