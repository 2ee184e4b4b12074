package com.alroto.ozo.libozocommon.bean

/**
 * 匹配配置文案
 */
data class MatchingConf(var status_switch: String, var sayhi_switch: String,
                        var matching_duration: Long = 0, var count_down: Long = 0,
                        var start_text: String, var ability_text: String) : OzoBaseData() {
}
