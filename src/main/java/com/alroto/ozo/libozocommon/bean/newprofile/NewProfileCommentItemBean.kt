/*
 * Holds one comment record with every field typed as String, even is_del.
 */
package com.alroto.ozo.libozocommon.bean.newprofile

import java.io.Serializable

/**
 * Implements Serializable, which its all-String fields also satisfy.
 */
data class NewProfileCommentItemBean (
        var audio:String,
        var content:String,
        var create_time:String,
        var id:String,
        var is_del:String,
        var method:String,
        var photo:String,
        var profile_id:String,
        var uid:String,
        var update_time:String
):Serializable
