/*
 * Runs after a send request returns; it ignores the returned data and reloads the wallet for the
 * chat's target.
 */
package com.alroto.ozo.module.main.chat.fragment

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class BackSendRequestCallback(private val fragment: OzoChatFragment) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        // 更新钱包
        fragment.activityViewModel?.loadWallet(fragment.targetId)
    }
}
