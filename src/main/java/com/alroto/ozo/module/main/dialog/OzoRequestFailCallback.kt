/*
 * A failure callback for the say-hi screen that, whatever the error, asks its view model to ban
 * the user with type "2".
 */
package com.alroto.ozo.module.main.dialog

import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.module.main.viewmodel.OzoRecommSayHiViewModel

class OzoRequestFailCallback(val dialog:OzoRecommSayHiDialog): (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
        (dialog.viewModel as OzoRecommSayHiViewModel).requestBanUser("2")
    }
}
