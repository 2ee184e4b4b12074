/*
 * Carries sayhi_count as a mutable var, so holders can change it after construction.
 */
package com.alroto.ozo.libozocommon.bean

data class OzoSayHiBean(var sayhi_count: Int) : OzoBaseData()
