/*
 * Reacts to a blacklist-check result for one friend row. When black_type is "0", it marks the
 * row's greeting as started and asks the fragment's view model to send it with the fragment's
 * current page. When it is "1" or "2", it only shows a toast. Any other value, null included, does
 * nothing. The position is passed unchanged to sayHi, which hands it back through sayHiSuccess and
 * sayHiDone.
 */
package com.zallevio.module.friends.mi

import com.alroto.ozo.libozocommon.bean.OzoSetBlackBean
import com.zallevio.module.friends.R
import com.zallevio.module.friends.bean.OzoFriendBean
import app.listener.AccountUtils
import app.util.ToastUtils

class OzoBlackResultHandler(
    private val itemData: OzoFriendBean,
    private val fragment: OzoCloseFriendsFragment,
    private val position: Int
) : (OzoSetBlackBean) -> Unit {
    override fun invoke(it: OzoSetBlackBean) {
        when (it.black_type) {
            "0" -> {
                // Set before the request is sent, without waiting for its result.
                itemData.sayHiStatus = 1
                (fragment.viewModel as OzoCloseFriendsViewModel?)?.sayHi(itemData.uid,position,"密友",fragment.page)
            }

            "1" -> {
                // The _female text is used only when the current account matches "1"; every other
                // account gets the _male text, and the "2" branch below chooses the same way.
                if (AccountUtils.isCurrentAccount("1")) {
                    ToastUtils.showResourceText(R.string.main_block_call_one_female)
                } else {
                    ToastUtils.showResourceText(R.string.main_block_call_one_male)
                }
            }

            "2" -> {
                if (AccountUtils.isCurrentAccount("1")) {
                    ToastUtils.showResourceText(R.string.main_block_call_two_female)
                } else {
                    ToastUtils.showResourceText(R.string.main_block_call_two_male)
                }
            }
        }
    }

}
