/*
 * Java-serializable pair of two fixed strings, type_name and type.
 */
package com.alroto.ozo.libozocommon.bean.task

import java.io.Serializable

data class TaskTypeItem(
    val type_name: String,
    val type: String
):Serializable
