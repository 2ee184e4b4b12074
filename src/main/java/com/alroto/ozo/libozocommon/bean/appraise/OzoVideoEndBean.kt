/*
 * Holds end-of-call figures as strings (duration, video-call diamonds and golds, gift diamonds)
 * plus nickname and avatar, on an OzoBaseData base.
 */
package com.alroto.ozo.libozocommon.bean.appraise

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoVideoEndBean(var nickname:String, var call_duration:String, var video_call_diamonds:String,
                           var video_call_golds:String, var gift_diamonds:String,var avatar:String) : OzoBaseData() {
}
