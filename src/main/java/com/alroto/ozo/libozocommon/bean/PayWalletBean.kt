/*
 * Bean holding an account, a name, an integer method and a boolean flag, built on OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean

data class PayWalletBean(
    val `account`: String,
    val `name`: String,
    val `method`: Int,
    val `ok`: Boolean
) : OzoBaseData()
