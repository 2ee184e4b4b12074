/*
 * Groups user, agent, invite and phone fields, all nullable and mutable, into one Serializable
 * data class.
 */
package com.alroto.ozo.libozocommon.bean.authentication

import java.io.Serializable

data class OzoAuthenPhoneCommitBean(
    var uid: String?,
    var agent_id: Int?,
    var invite_code: String?,
    var phone: String?,
    var phone_prefix: String?,
    var anchor_uid: String?
) : Serializable
