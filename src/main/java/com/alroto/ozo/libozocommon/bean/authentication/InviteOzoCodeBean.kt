/*
 * Carries an invite code with agent and anchor ids, all required strings.
 */
package com.alroto.ozo.libozocommon.bean.authentication

import com.alroto.ozo.libozocommon.bean.OzoBaseData

/**
 * Here agent_id is a String, whereas AuthenOzoCommitBean holds it as an Int.
 */
data class InviteOzoCodeBean(
    val invite_code: String, val agent_id: String, val anchor_uid: String
) : OzoBaseData()
