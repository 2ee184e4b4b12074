/*
 * Groups config entries under one module name; nested in the config response bean.
 */
package com.alroto.ozo.libozocommon.bean.config

import java.io.Serializable

data class OzoConfigListBean(
    var module: String, // 模块
    var list: List<OzoConfigItemBean>,
):Serializable
