/*
 * Wraps a single gold amount, held as a String, in a Serializable data class.
 */
package com.alroto.ozo.libozocommon.bean.agora

import java.io.Serializable

data class ChargeOzoBean( var gold:String) : Serializable {
}
