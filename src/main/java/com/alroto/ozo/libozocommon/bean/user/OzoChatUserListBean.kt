/*
 * Holds one chat user's chat counts, income and video durations for yesterday and today, with a
 * nested list of entries of the same shape.
 */
package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoChatUserListBean(
        val uid: String,
        val nickname: String,
        val yesterday_chat_num: String,
        val today_chat_num: String,
        val last_date: String,
        val yesterday_income: Int,
        val today_income: Int,
        val yesterday_video_duration: String,
        val video_duration: String,
        val relation_str: String,//用户关系
        val level: Int,
        val reply_ok: String,
        val list: List<OzoChatUserListBean>
) : OzoBaseData() {
    // 仅按 uid 判断是否为同一用户
    override fun equals(other: Any?): Boolean {
        if (other !is OzoChatUserListBean) return false
        return uid == other.uid
    }

    /**
     * Hashes only uid to match equals, so two entries with one uid but different stats collapse
     * into one in a set or distinct().
     */
    override fun hashCode(): Int = uid.hashCode()
}
