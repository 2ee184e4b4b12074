/*
 * OzoBaseData subtype carrying only one Boolean, block.
 */
package com.alroto.ozo.libozocommon.bean

data class ImReviewDataOzo(val block:Boolean):OzoBaseData()
