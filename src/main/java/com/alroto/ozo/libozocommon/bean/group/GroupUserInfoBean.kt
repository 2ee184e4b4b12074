/*
 * Carries a group's identity, audio fields and its member list as GroupUserInfoItemBean entries,
 * extending OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean.group

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class GroupUserInfoBean(
    val group_id: String,
    val group_name: String,
    val group_avatar: String,
    val audio_ok: Boolean,
    val audio_num: String, //音频总数
    val agora_token: String,
    val user: List<GroupUserInfoItemBean>
) : OzoBaseData()
