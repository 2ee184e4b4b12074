/*
 * Mutable Serializable id and title pair, used as the element type of every tags list in these
 * beans.
 */
package com.alroto.ozo.libozocommon.bean.login

import java.io.Serializable

data class OzoTagsItem(
    var id : Int,
    var title : String
) : Serializable
