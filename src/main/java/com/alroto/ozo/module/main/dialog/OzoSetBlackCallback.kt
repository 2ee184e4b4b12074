/*
 * Acts on the ban-check result for the say-hi screen according to black_type. "0" asks the view
 * model to ban the user with type "2". "1" and "2" each show a toast, chosen by
 * AccountUtils.isCurrentAccount("1"), and then finish the screen. Any other value does nothing.
 */
package com.alroto.ozo.module.main.dialog

import app.listener.AccountUtils
import app.util.ToastUtils
import com.alroto.ozo.libozocommon.bean.OzoSetBlackBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.OzoRecommSayHiViewModel

class OzoSetBlackCallback(val dialog: OzoRecommSayHiDialog) : (OzoSetBlackBean) -> Unit {
    override fun invoke(it: OzoSetBlackBean) {
        when (it.black_type) {
            // 请求接口拉黑
            "0" -> (dialog.viewModel as OzoRecommSayHiViewModel).requestBanUser("2")
            // 不同提示词
            "1" -> {
                dialog.run {
                    // The strings with female in their names are used when isCurrentAccount("1")
                    // is true, and the male ones otherwise.
                    if (AccountUtils.isCurrentAccount("1")) {
                        ToastUtils.showResourceText(R.string.main_block_call_one_female)
                    } else {
                        ToastUtils.showResourceText(R.string.main_block_call_one_male)
                    }
                    finish()
                }
            }

            "2" -> {
                dialog.run {
                    if (AccountUtils.isCurrentAccount("1")) {
                        ToastUtils.showResourceText(R.string.main_block_call_two_female)
                    } else {
                        ToastUtils.showResourceText(R.string.main_block_call_two_male)
                    }
                    finish()
                }
            }

            else -> {

            }
        }
    }
}
