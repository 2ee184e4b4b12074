/*
 * Despite the name, holds a single item: an id, name and suffix.
 */
package com.alroto.ozo.libozocommon.bean.newprofile

data class NewProfileItemList (
        var id:String,
        var name:String,
        var suffix:String
)
