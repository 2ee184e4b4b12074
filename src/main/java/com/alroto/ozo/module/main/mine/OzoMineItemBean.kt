/*
 * Serializable item record where itemRight defaults to an empty string and enable to true.
 */
package com.alroto.ozo.module.main.mine

import java.io.Serializable

data class OzoMineItemBean(
    val resour: Int,
    var itemName: String,
    var itemRight: String = "",
    val mark: String,
    var enable: Boolean = true
): Serializable
