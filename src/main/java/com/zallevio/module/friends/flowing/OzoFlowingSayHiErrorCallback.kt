/*
 * When the check request fails, this still sets the row's sayHiStatus to 1 and sends the greeting
 * through OzoFlowingViewModel.sayHi with the fragment's current pageIndex. It does not use the
 * RequestFail contents.
 */
package com.zallevio.module.friends.flowing

import com.alroto.ozo.libozocommon.net.RequestFail
import com.zallevio.module.friends.bean.OzoFriendBean

class OzoFlowingSayHiErrorCallback(
    private val itemData: OzoFriendBean,
    private val fragment: OzoFlowingFragment,
    private val position: Int
) : Function1<RequestFail, Unit> {
    override fun invoke(it: RequestFail) {
        itemData.sayHiStatus = 1
        (fragment.viewModel as OzoFlowingViewModel?)?.sayHi(
            itemData.uid,
            position,
            "\u5173\u6ce8",
            fragment.pageIndex
        )
    }
}
