/*
 * Result record built on OzoBaseData whose single ok flag stays reassignable.
 */
package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoAccountResultBean(
    var ok: Boolean
) : OzoBaseData()
