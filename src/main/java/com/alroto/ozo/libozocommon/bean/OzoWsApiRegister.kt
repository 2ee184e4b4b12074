/*
 * Serializable bean carrying only a systemId string, with no default.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class OzoWsApiRegister(
    val `systemId`: String
) : Serializable
