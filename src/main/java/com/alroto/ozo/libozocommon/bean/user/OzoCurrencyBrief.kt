/*
 * Carries a diamond amount as a string and implements Serializable.
 */
package com.alroto.ozo.libozocommon.bean.user

import java.io.Serializable

data class OzoCurrencyBrief(val diamond: String) : Serializable
