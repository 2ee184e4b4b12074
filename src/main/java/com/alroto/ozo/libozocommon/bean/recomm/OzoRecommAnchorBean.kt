/*
 * Holds one recommended anchor's profile strings and a nested list of further anchors, as an
 * OzoBaseData subtype.
 */
package com.alroto.ozo.libozocommon.bean.recomm

import com.alroto.ozo.libozocommon.bean.OzoBaseData

/**
 * res holds beans of this same type; select defaults to false and online to true when omitted.
 */
data class OzoRecommAnchorBean(
    var res:MutableList<OzoRecommAnchorBean>,
    var uid:String,
    var nickname:String,
    var age:String,
    var gender:String,
    var avatar:String,
    var signature:String,
    var certification:String,
    var video:String,
    var select:Boolean=false,
    var online:Boolean=true
):OzoBaseData()
{
}
