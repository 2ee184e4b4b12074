/*
 * When the check request fails, this still sets the row's sayHiStatus to 1 and sends the greeting
 * through OzoFlowersViewModel.sayHi with the fragment's current pageIndex. It does not look at the
 * RequestFail details.
 */
package com.zallevio.module.friends.flowers

import com.alroto.ozo.libozocommon.net.RequestFail
import com.zallevio.module.friends.bean.OzoFriendBean

class OzoFlowersSayHiErrorCallback(
    private val itemData: OzoFriendBean,
    private val fragment: OzoFlowersFragment,
    private val position: Int
) : Function1<RequestFail, Unit> {
    override fun invoke(it: RequestFail) {
        itemData.sayHiStatus = 1
        (fragment.viewModel as OzoFlowersViewModel?)?.sayHi(
            itemData.uid,
            position,
            "\u7c89\u4e1d",
            fragment.pageIndex
        )
    }
}
