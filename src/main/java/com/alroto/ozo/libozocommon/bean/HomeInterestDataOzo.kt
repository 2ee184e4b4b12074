/*
 * Wraps a list of RecommendDetail items in an OzoBaseData subtype.
 */
package com.alroto.ozo.libozocommon.bean

data class HomeInterestDataOzo(val list:List<RecommendDetail>):OzoBaseData()
