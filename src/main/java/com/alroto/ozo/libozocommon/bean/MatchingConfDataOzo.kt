/*
 * Wraps a nullable MatchingConf, so readers must handle the case where it is absent.
 */
package com.alroto.ozo.libozocommon.bean

data class MatchingConfDataOzo(var conf: MatchingConf?): OzoBaseData() {
}
