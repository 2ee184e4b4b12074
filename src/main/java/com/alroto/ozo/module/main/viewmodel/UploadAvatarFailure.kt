/*
 * Failure callback that accepts a RequestFail and discards it, so no LiveData is touched.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.net.RequestFail

class UploadAvatarFailure : Function1<RequestFail, Unit> {
    override fun invoke(p1: RequestFail) {
        // Failure is ignored.
    }
}
