/*
 * Wraps a list of NoticeMsgBean entries as an OzoBaseData subtype.
 */
package com.alroto.ozo.libozocommon.bean.noticeMsg

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class NoticeMsgListBean(
  val  list : List<NoticeMsgBean>
) : OzoBaseData()
