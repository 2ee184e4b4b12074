/*
 * Acts on a block-status result: type "0" starts a video call through ChatOzoActivity.videoCall,
 * types "1" and "2" show a toast chosen by whether the current account matches "1", and any other
 * type does nothing.
 */
package com.alroto.ozo.module.main.chat

import android.view.View

import com.alroto.ozo.libozocommon.bean.OzoSetBlackBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R

import app.util.ToastUtils

class BlockCallHandler(private val activity: ChatOzoActivity, private val view: View) :
    (OzoSetBlackBean) -> Unit {
    override fun invoke(it: OzoSetBlackBean) {
        when (it.black_type) {
            "0" -> {
                ChatOzoActivity.videoCall(activity, view)
            }

            "1" -> {
                // Account "1" gets the _female string and every other account the _male one; type
                // "2" repeats the same split.
                if (app.listener.AccountUtils.isCurrentAccount("1")) {
                    ToastUtils.showResourceText(R.string.main_block_call_one_female)
                } else {
                    ToastUtils.showResourceText(R.string.main_block_call_one_male)
                }
            }

            "2" -> {
                if (app.listener.AccountUtils.isCurrentAccount("1")) {
                    ToastUtils.showResourceText(R.string.main_block_call_two_female)
                } else {
                    ToastUtils.showResourceText(R.string.main_block_call_two_male)
                }
            }

            else -> {}
        }
    }
}
