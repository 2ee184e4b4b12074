package com.alroto.ozo.libozocommon.bean.agora

import com.alroto.ozo.libozocommon.bean.OzoBaseData

/**
 * 媒勾请求发起
 */
data class OzoMatchRequestBean(var id:String, val video_sec:Long?, val status_to:Int?,
                               val nickname:String?=null, val avatar:String?=null, val gender:Int?=null, val age:String?=null) : OzoBaseData() {
}
