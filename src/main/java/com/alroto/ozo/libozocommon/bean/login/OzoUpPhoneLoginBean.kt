/*
 * Has the same fields as OzoUpLoginBean up to passwd, then a code string in place of install_time
 * and login_time; all ten fields are required.
 */
package com.alroto.ozo.libozocommon.bean.login

import java.io.Serializable

data class OzoUpPhoneLoginBean(
    var type : Int,
    var user : String,
    var token : String,
    var gender : Int,
    var nickname : String,
    var avatar : String,
    var birthday : Long,
    var tags : List<OzoTagsItem>,
    var passwd : String,
    var code : String
    ) : Serializable
