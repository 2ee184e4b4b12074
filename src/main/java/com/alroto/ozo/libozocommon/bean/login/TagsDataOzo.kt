/*
 * Wraps a non-null list of OzoTagsItem entries in an OzoBaseData subclass.
 */
package com.alroto.ozo.libozocommon.bean.login

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class TagsDataOzo(
    val tags : List<OzoTagsItem>
) : OzoBaseData()
