/*
 * Wraps the phone code list, where each entry is an OzoPhoneItemBean.
 */
package com.alroto.ozo.libozocommon.bean

data class OzoPhoneCodeBean(val codes: List<OzoPhoneItemBean>) : OzoBaseData()
