/*
 * resour is fixed, but itemName is a var, so changing it alters equals and hashCode.
 */
package com.alroto.ozo.libozocommon.bean.invite

import java.io.Serializable

data class OzoShareInviteBean(
    val resour: Int,
    var itemName: String,

): Serializable
