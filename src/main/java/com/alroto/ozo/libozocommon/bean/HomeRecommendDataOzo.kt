/*
 * Wraps a RecommendDetail list, held in res, as an OzoBaseData subtype.
 */
package com.alroto.ozo.libozocommon.bean

data class HomeRecommendDataOzo(val res:List<RecommendDetail>):OzoBaseData()
