/*
 * Profile record extending OzoBaseData that can nest more of itself through res.
 */
package com.alroto.ozo.libozocommon.bean

data class OzoSayHiStartBean(
    val res : List<OzoSayHiStartBean>,
    val type: String,
    val uid: String,
    val avatar: String,
    val nickname: String,
    val age: String,
    val gender: String,
    val identify: String,
    val distance: String,
    val online: Int,
    val city: String,
    var select : Boolean = true
):OzoBaseData()
