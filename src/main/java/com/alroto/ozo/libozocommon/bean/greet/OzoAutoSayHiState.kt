/*
 * Carries a single ok flag, which is false when none is passed.
 */
package com.alroto.ozo.libozocommon.bean.greet

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoAutoSayHiState(val ok: Boolean = false): OzoBaseData()
