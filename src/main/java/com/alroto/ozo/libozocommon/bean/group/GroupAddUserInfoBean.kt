/*
 * Wraps a read-only list of GroupAddUserInfoItemBean entries as an OzoBaseData subclass.
 */
package com.alroto.ozo.libozocommon.bean.group

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class GroupAddUserInfoBean(
    val list: List<GroupAddUserInfoItemBean>,
) : OzoBaseData()
