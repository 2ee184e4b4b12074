/*
 * Holds one record's content, creation time and title, and can be passed through Java
 * serialization.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class RecordItemData(

    var content: String,
    //time
    val create_time: String,
    val title: String
) : Serializable {

}
