package com.alroto.ozo.libozocommon.bean

/** The study (profile) list and the role of the account that reads it. */
data class StudyContentBean(val role: String?, val list: MutableList<StudyItemBean>) : OzoBaseData()
