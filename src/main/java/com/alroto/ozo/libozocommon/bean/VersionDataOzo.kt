package com.alroto.ozo.libozocommon.bean

/**
 * The newest app version: its version code, name, apk address, notes and download type ("2" forces).
 */
data class VersionDataOzo(
    val version: String,
    val version_name: String,
    val apk_url: String,
    val update_content: String,
    val download_type: String
) : OzoBaseData()
