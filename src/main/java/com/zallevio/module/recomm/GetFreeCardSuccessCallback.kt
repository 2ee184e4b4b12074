/*
 * Stores the OzoAccountFreeCardBean from a successful request in freeCardLiveData; as with any
 * LiveData value assignment, this must run on the main thread.
 */
package com.zallevio.module.recomm

import app.recommend.RecommViewModel
import com.alroto.ozo.libozocommon.bean.user.OzoAccountFreeCardBean

class GetFreeCardSuccessCallback(private val viewModel: RecommViewModel):
    (OzoAccountFreeCardBean) -> Unit {

    override fun invoke(freeData: OzoAccountFreeCardBean) {
        viewModel.freeCardLiveData.value = freeData
    }
}
