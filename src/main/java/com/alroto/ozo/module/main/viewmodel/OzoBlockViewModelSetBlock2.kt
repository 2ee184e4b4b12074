/*
 * Failure callback for setBlock; it posts nothing, so blockResult keeps its previous value.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.net.RequestFail

object OzoBlockViewModelSetBlock2 : (RequestFail) -> Unit {
    override fun invoke(p1: RequestFail) {
        // Failures are ignored.
    }
}
