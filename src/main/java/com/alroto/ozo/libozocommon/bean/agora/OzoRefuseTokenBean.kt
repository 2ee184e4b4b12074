package com.alroto.ozo.libozocommon.bean.agora

import com.alroto.ozo.libozocommon.bean.OzoBaseData

/**
 * 获取 agora_token
 */
data class OzoRefuseTokenBean(var agora_token:String) : OzoBaseData() {
}
