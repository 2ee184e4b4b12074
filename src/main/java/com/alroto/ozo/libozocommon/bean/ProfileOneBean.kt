/*
 * Bean wrapping a list of ProfileOneItemBean entries with a boolean button flag.
 */
package com.alroto.ozo.libozocommon.bean

data class ProfileOneBean(
    val `list`: List<ProfileOneItemBean>,
    val `button`: Boolean
) : OzoBaseData()
