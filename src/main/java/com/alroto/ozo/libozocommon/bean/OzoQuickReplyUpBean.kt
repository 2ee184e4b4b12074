/*
 * A Serializable string list that, unlike OzoQuickReplyBean, has no recommend list.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class OzoQuickReplyUpBean(val list: List<String>) : Serializable
