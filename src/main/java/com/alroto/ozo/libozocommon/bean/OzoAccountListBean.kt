/*
 * Pairs a title and content with a selection flag.
 */
package com.alroto.ozo.libozocommon.bean

/**
 * isCheck defaults to false and, as a var, changes equality when toggled.
 */
data class OzoAccountListBean(
    val content: String,
    val title: String,
    var isCheck: Boolean = false
)
