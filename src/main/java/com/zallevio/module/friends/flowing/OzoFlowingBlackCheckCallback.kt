/*
 * Reacts to a block-status check for one row in the following list. When black_type is "0", it
 * sets the row's sayHiStatus to 1 and sends a greeting for that uid and position through
 * OzoFlowingViewModel. For "1" and "2", it shows a toast chosen by whether
 * AccountUtils.isCurrentAccount("1") holds. Other values are ignored.
 */
package com.zallevio.module.friends.flowing

import com.alroto.ozo.libozocommon.bean.OzoSetBlackBean
import app.listener.AccountUtils
import com.zallevio.module.friends.R
import com.zallevio.module.friends.bean.OzoFriendBean
import app.util.ToastUtils

class OzoFlowingBlackCheckCallback(
    private val itemData: OzoFriendBean,
    private val fragment: OzoFlowingFragment,
    private val position: Int
) : Function1<OzoSetBlackBean, Unit> {
    override fun invoke(bean: OzoSetBlackBean) {
        when (bean.black_type) {
            "0" -> {
                // The status is set before sayHi is called, so it stays 1 regardless of how the
                // greeting request ends.
                itemData.sayHiStatus = 1
                (fragment.viewModel as OzoFlowingViewModel?)?.sayHi(
                    itemData.uid,
                    position,
                    "\u5173\u6ce8",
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
