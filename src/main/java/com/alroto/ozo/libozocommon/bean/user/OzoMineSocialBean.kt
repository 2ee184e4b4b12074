/*
 * Describes a social entry by icon, method, name and account; entries nest through list, and hide
 * holds strings.
 */
package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoMineSocialBean(
        var icon: String,
        var icon_temp: String,
        var method: String,
        var name: String,
        var account: String,
        var list: List<OzoMineSocialBean>,
        var hide: List<String>
) : OzoBaseData()
