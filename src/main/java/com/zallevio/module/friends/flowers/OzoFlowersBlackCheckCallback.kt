/*
 * Reacts to a block-status check for one friend row. When black_type is "0", it sets the row's
 * sayHiStatus to 1 and sends a greeting for that uid and position through OzoFlowersViewModel. For
 * "1" and "2", it shows a toast picked by whether AccountUtils.isCurrentAccount("1") holds. Any
 * other value does nothing.
 */
package com.zallevio.module.friends.flowers

import com.alroto.ozo.libozocommon.bean.OzoSetBlackBean
import app.listener.AccountUtils
import com.zallevio.module.friends.R
import com.zallevio.module.friends.bean.OzoFriendBean
import app.util.ToastUtils

class OzoFlowersBlackCheckCallback(
    private val itemData: OzoFriendBean,
    private val fragment: OzoFlowersFragment,
    private val position: Int
) : Function1<OzoSetBlackBean, Unit> {
    override fun invoke(bean: OzoSetBlackBean) {
        when (bean.black_type) {
            "0" -> {
                // The status is set before the request goes out, so the row holds 1 whether the
                // greeting later succeeds or fails.
                itemData.sayHiStatus = 1
                (fragment.viewModel as OzoFlowersViewModel?)?.sayHi(
                    itemData.uid,
                    position,
                    "\u7c89\u4e1d",
                    fragment.pageIndex
                )
            }
            "1" -> {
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
