/*
 * Holds one notice message; it implements Serializable, so instances can pass through Java object
 * serialization.
 */
package com.alroto.ozo.libozocommon.bean.noticeMsg

import java.io.Serializable

data class NoticeMsgBean(
    val status: Int,
    val title: String,
    val content: String,
    val notice_type: String,
    val time: String,
    val id:String="",
    var sentTime: Long =0,
    var to_uid:String,
    var timestamp:Long=0,
    var msg_uid:String,
    var type:String,
    var unique:String,
    var fromUid:String,
) : Serializable
