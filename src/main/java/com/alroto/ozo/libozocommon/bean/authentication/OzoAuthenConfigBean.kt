/*
 * Holds the selectable OzoTagsItem lists for languages, occupation, education and tags, as an
 * OzoBaseData subclass.
 */
package com.alroto.ozo.libozocommon.bean.authentication

import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem

data class OzoAuthenConfigBean(
    val languages: List<OzoTagsItem>,
    val occupation: List<OzoTagsItem>,
    val education: List<OzoTagsItem>,
    val tags: List<OzoTagsItem>
) : OzoBaseData()
