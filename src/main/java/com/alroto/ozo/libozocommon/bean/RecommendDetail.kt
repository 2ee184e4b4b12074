/*
 * Holds one recommended user's profile data, from photos and tags to verification, audio and
 * binding flags. Equality and hashing look only at uid, so copies of one user compare equal
 * whatever their other fields hold.
 */
package com.alroto.ozo.libozocommon.bean

import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem

data class RecommendDetail(
    var photos: List<PhotoData>?,
    val tags: List<OzoTagsItem>,
    val signature: String,
    val certification: Int,

    val constellation: String,
    val birthday: Long,
    val area: String,
    val gender: Int,

    var avatar: String = "",
    val pic: String,
    val nickname: String,
    val age: Int,
    val identify: Int,

    val online: Int,
    val interst: List<OzoTagsItem>,
    val uid: String,
    var is_follow: String,
    var distance: String,

    var sayhi_bool: Boolean = false,
    var ver_video: String,
    var diatance: String,
    var verification: String,
    var defaultResId: Int = 0,

    var audio: String,
    var isPlaying: Boolean = false,
    var bind: Boolean = false,
    var diamond: Int = 0,
    var bind_anchor: Boolean = false,
    var bind_manage: Boolean,
    var flow_open: Boolean,
    var invite_code: String,
    var invite_role: String,
    var anchor_data: Boolean
) :
    OzoBaseData() {
    // Two entries are the same user when their uid matches
    override fun equals(other: Any?): Boolean {
        // Null or any other type fails this check, so it is never equal.
        if (other !is RecommendDetail) return false
        val b = other as RecommendDetail
        return this.uid == b.uid
    }

    /**
     * Hashes uid alone to match equals; uid is a val, so the hash stays fixed while the entry sits
     * in a hash set.
     */
    override fun hashCode(): Int = uid.hashCode()
}
