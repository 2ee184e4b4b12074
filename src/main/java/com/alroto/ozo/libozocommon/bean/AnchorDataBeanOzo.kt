/*
 * Holds read-only anchor title, content, reply rate and connect rate, all strings, on OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean

data class AnchorDataBeanOzo(val title:String, val content:String,val reply_rate:String,val connect_rate:String):OzoBaseData()
