/*
 * Wraps a titled list of NewProfileCommentItemBean entries and extends OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean.newprofile

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class NewProfileCommentBean (
        var list:MutableList<NewProfileCommentItemBean>,
        var title:String
):OzoBaseData()
