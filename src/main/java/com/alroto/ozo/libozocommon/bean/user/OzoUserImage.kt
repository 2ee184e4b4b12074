/*
 * Pairs a uri string with an OzoRecordBean record.
 */
package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoUserImage(
    var uri: String,
    var record: OzoRecordBean
) : OzoBaseData()
