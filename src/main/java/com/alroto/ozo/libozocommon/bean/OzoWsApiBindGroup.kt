/*
 * Serializable payload that ties a sendUserId and a clientId to a groupName.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class OzoWsApiBindGroup(
    val sendUserId: String,
    val clientId: String,
    val groupName: String,
) : Serializable
