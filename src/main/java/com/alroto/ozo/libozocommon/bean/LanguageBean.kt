package com.alroto.ozo.libozocommon.bean

/**
 * 语言选择项
 */
data class LanguageBean(val language: String,var abbreviation:String, var isCheck: Boolean = false) {
}
