/*
 * Java-serializable step record; only step_currency is reassignable, and step has no default
 * value.
 */
package com.alroto.ozo.libozocommon.bean.task

import java.io.Serializable

data class TaskStepItem(
    val name: String,
    val content: String,
    val step_limit: String,
    var step_currency: String,
    val step_state: String,
    val button_text: String,
    val step_min: String,
    val step: Int
):Serializable
