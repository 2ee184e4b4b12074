/*
 * Serializable data pairing one group's type name with its mutable list of task items.
 */
package com.alroto.ozo.libozocommon.bean.task

import java.io.Serializable

data class TaskGroup(
    val type_name: String,
    val content: MutableList<TaskItem>
) : Serializable
