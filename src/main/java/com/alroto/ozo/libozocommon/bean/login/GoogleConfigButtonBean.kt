/*
 * Groups two lists of GoogleConfigItemBean entries, lisa and ozo, into one Serializable value.
 */
package com.alroto.ozo.libozocommon.bean.login

import java.io.Serializable

data class GoogleConfigButtonBean(
    val lisa : List<GoogleConfigItemBean>,
    val ozo : List<GoogleConfigItemBean>
) : Serializable
