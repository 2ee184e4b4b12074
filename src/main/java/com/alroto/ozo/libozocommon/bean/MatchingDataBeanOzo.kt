/*
 * Holds matching state: the two Boolean status flags plus the Long start_forbidden_left value.
 */
package com.alroto.ozo.libozocommon.bean

data class MatchingDataBeanOzo(
    val start_forbidden_left: Long,
    val status_is_matching: Boolean,
    val status_is_fcm: Boolean
) : OzoBaseData()
