/*
 * Holds a config response: per-module entry lists plus a success flag.
 */
package com.alroto.ozo.libozocommon.bean.config

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoConfigBean(
    var list: List<OzoConfigListBean>,
    var success: Boolean
):OzoBaseData()
