/*
 * Wraps a mutable list of OzoAccountInfo users as an OzoBaseData result.
 */
package com.alroto.ozo.libozocommon.bean

data class OzoUserInfoQueryResult(
    val users: MutableList<OzoAccountInfo>
) : OzoBaseData()
