/*
 * On a failed request, still takes the greeting path. It sets the row's sayHiStatus to 1 and calls
 * sayHi with the row's uid and position and the fragment's page, just as black_type "0" does.
 */
package com.zallevio.module.friends.mi

import com.alroto.ozo.libozocommon.net.RequestFail
import com.zallevio.module.friends.bean.OzoFriendBean

class OzoSayHiFailHandler(
    private val itemData: OzoFriendBean,
    private val fragment: OzoCloseFriendsFragment,
    private val position: Int
) : (RequestFail) -> Unit {
    override fun invoke(p1: RequestFail) {
        itemData.sayHiStatus = 1
        (fragment.viewModel as OzoCloseFriendsViewModel?)?.sayHi(itemData.uid,position,"密友",fragment.page)
    }

}
