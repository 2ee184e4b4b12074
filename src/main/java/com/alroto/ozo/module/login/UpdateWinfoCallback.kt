/*
 * After a successful profile update, copies the sent avatar, nickname and birthday into the cached
 * account, saves it, and posts the server reply to winfoResult.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.manager.OzoAccountManager

/**
 * The constructor holds the values that were sent, because the OzoBaseData reply is not read for
 * them.
 */
class UpdateWinfoCallback(
    private val vm: OzoLoginViewModel,
    private val avatar: String,
    private val nickname: String,
    private val birthday: Long
) : (OzoBaseData) -> Unit {
    override fun invoke(result: OzoBaseData) {
        // 成功后更新本地账户缓存
        OzoAccountManager.getInstance().accountInfo.toString()
        val info = OzoAccountManager.getInstance().accountInfo
        // With no cached account nothing is saved, yet winfoResult is still posted.
        if(info != null){
            info.avatar = avatar
            info.nickname = nickname
            info.birthday = birthday
            OzoAccountManager.getInstance().saveAccountInfo(info)
        }
        vm.winfoResult.postValue(result)
    }
}
