package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

/**
 * One host on the manager's remove (relieve) list: shown with avatar, nickname and ID, and removed
 * by uid.
 */
data class RelieveList(var uid: String = "", var nickname: String = "", var avatar: String = "") : Serializable
