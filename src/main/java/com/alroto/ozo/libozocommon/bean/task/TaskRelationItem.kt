/*
 * Java-serializable task relation record; only unit is reassignable, and step defaults to 0 when
 * not passed.
 */
package com.alroto.ozo.libozocommon.bean.task

import java.io.Serializable

data class TaskRelationItem(
    val content: String,
    val max: String,
    val min: String,
    var unit: String,
    val currency_content: String,
    val account_type: String,
    val state: String,
    val button_text: String,
    val step: Int = 0
):Serializable
