/*
 * Holds one profile section, with its title, id, content, tips, uid fields and entry list, as an
 * OzoBaseData subtype.
 */
package com.alroto.ozo.libozocommon.bean.newprofile

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class NewProfileOneBean(
    var list: List<NewProfileOneItemBean>,
    var title: String,
    var id: String,
    var content: String,
    var tips: String,
    var main_uid: String,
    var profile_id: String
) : OzoBaseData()
