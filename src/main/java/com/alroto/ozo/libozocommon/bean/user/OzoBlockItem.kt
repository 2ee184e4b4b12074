/*
 * Java-serializable entry where every field is reassignable and only avatar may be null.
 */
package com.alroto.ozo.libozocommon.bean.user

import java.io.Serializable

data class OzoBlockItem(
    var uid: String,
    var avatar: String?,
    var nickname: String,
    var gende: Int
):Serializable
