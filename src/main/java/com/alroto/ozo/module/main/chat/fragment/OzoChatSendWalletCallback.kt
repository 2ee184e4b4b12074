/*
 * Each time it is invoked, reloads the wallet for the fragment's current targetId and ignores the
 * passed data; nothing happens while activityViewModel is null.
 */
package com.alroto.ozo.module.main.chat.fragment

import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.module.main.chat.OzoChatViewModel

/**
 * 发送聊天消息时的回调，按 targetId 重新加载数据
 */
class OzoChatSendWalletCallback(
    private val fragment: OzoChatFragment
) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        fragment.activityViewModel?.loadWallet(fragment.targetId)
    }
}
