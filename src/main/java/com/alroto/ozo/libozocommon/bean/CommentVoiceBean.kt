/*
 * Wraps a mutable list of CommentVoiceItemBean entries and, unlike AnchorWalletDataOzo, does not
 * extend OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean

data class CommentVoiceBean(
    val list: MutableList<CommentVoiceItemBean>
)
