/*
 * Wraps a mutable list of GroupInfoItemBean entries, so holders can add or remove items.
 */
package com.alroto.ozo.libozocommon.bean.group

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class GroupInfoBean(
    val list: MutableList<GroupInfoItemBean>,
) : OzoBaseData()
