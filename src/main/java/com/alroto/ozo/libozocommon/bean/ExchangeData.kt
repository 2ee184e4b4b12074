/*
 * Serializable pair of diamond and gold option lists, each entry a String.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class ExchangeData(
    val diamond: List<String>,
    val gold: List<String>,
):Serializable
