/*
 * Wraps a list of OzoFriendBean entries in an OzoBaseData subclass.
 */
package com.zallevio.module.friends.bean

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class MiFriendsDataOzo(val list: List<OzoFriendBean>) : OzoBaseData()
