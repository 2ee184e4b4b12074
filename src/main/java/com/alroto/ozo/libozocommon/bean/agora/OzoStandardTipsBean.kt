package com.alroto.ozo.libozocommon.bean.agora

import com.alroto.ozo.libozocommon.bean.OzoBaseData

/**
 * 媒勾标准提示
 */
data class OzoStandardTipsBean(var Content:String) : OzoBaseData() {
}
