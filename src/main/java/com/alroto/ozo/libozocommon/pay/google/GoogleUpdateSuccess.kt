/*
 * A success callback that accepts a GoogleCheckDataOzo and does nothing with it.
 */
package com.alroto.ozo.libozocommon.pay.google

import com.alroto.ozo.libozocommon.bean.GoogleCheckDataOzo

object GoogleUpdateSuccess : (GoogleCheckDataOzo) -> Unit {
    override fun invoke(p1: GoogleCheckDataOzo) {}
}
