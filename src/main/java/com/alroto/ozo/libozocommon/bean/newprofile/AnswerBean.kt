/*
 * Groups answer items with total and correct_num counts, both held as strings, plus two flags and
 * text.
 */
package com.alroto.ozo.libozocommon.bean.newprofile

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class AnswerBean (
        var list:MutableList<AnswerItemBean>,
        var total:String,
        var correct_num : String,
        var success:Boolean,
        var is_first:Boolean,
        var new_profile_text: String
):OzoBaseData()
