/*
 * One answer option; is_correct is a String, not a Boolean.
 */
package com.alroto.ozo.libozocommon.bean.newprofile

data class AnswerListItemBean (
        var answer_id:String,
        var content:String,
        var is_correct:String
)
