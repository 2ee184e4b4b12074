/*
 * Describes one serializable config entry, nested inside a module's list in the config response.
 */
package com.alroto.ozo.libozocommon.bean.config

import java.io.Serializable

data class OzoConfigItemBean(
    var mark: String,
    var title: String,
    var default: Boolean,
    var enable: Boolean,
    var sort: Int,
    var link: String // 跳转链接
):Serializable
