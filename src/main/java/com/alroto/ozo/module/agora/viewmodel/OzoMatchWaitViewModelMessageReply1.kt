/*
 * Handles the history fetch from messageReply. Scenario "1" and "4" get their own page labels, and
 * any other value gets a fallback label. Only codes 1, 2 or 3 post a reply, with type "4" and the
 * code as a string.
 */
package com.alroto.ozo.module.agora.viewmodel

import app.network.RetrofitHolder
import app.ozo.api.OzoApi

class OzoMatchWaitViewModelMessageReply1 (
    val scenario:String,
    val viewModel:OzoMatchWaitViewModel,
    val userId:String,
    val videoId:String
):Function2<Int, String, Unit> {
        override operator fun invoke(t: Int, desc: String) {val page = when (scenario) {"1" -> {"详情页"}"4" -> {"聊天"} else -> {"其他"}}
                        when (t) {1,2,3 -> viewModel.requestShowFailed(with(viewModel) { checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).postReply(userId, "4", page, t.toString(), videoId).applyIoMain() }, OzoMatchWaitViewModelMessageReply11)
                        else -> {
                        }
                        }
        }
}
