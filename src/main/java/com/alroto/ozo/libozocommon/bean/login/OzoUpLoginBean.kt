/*
 * Mutable Serializable record of eleven fields, none with a default, so callers must supply every
 * value, including an empty tags list when there are no tags.
 */
package com.alroto.ozo.libozocommon.bean.login

import java.io.Serializable

data class OzoUpLoginBean(
    var type : Int,
    var user : String,
    var token : String,
    var gender : Int,
    var nickname : String,
    var avatar : String,
    var birthday : Long,
    var tags : List<OzoTagsItem>,
    var passwd : String,
    var install_time : Long,
    var login_time : Long
) : Serializable
