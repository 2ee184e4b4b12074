/*
 * Pairs a user id with a video string, and both must be given.
 */
package com.alroto.ozo.libozocommon.bean.authentication

import java.io.Serializable

data class OzoAuthenCommitVideoBean(
    var uid: String, var video: String
) : Serializable
