/*
 * Describes one entry: its answer options, ids, title and an integer method.
 */
package com.alroto.ozo.libozocommon.bean.newprofile

data class AnswerItemBean (
        var answers:MutableList<AnswerListItemBean>,
        var id:String,
        var method :Int,
        var profile_id:String,
        var title:String
)
