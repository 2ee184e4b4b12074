/*
 * Holds a required login_button group and an audit_conf flag that defaults to false.
 */
package com.alroto.ozo.libozocommon.bean.login

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class GoogleConfigBean(
    val audit_conf : Boolean = false,
    val login_button : GoogleConfigButtonBean
): OzoBaseData()
