/*
 * Handles the result of a say-hi request, with a different path for each dialog mode. In single
 * mode (sayHiType "1") it asks the server about blocking for uid through the activity's view
 * model. It then branches on black_type: it opens a private chat, or it shows a toast and
 * dismisses the dialog. In group mode it compares sayhi_count with the number of comma-separated
 * uids, shows a success or failure toast, and always dismisses.
 */
package com.alroto.ozo.module.main.dialog

import app.listener.AccountUtils
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import app.util.ToastUtils
import com.alroto.ozo.libozocommon.bean.OzoSayHiBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.MainOzoActivity

// 处理打招呼结果
  class SayHiRecommAction constructor(
    private val dialog: OzoSayHiRecommDialog,
    private val activity: MainOzoActivity,
    private val uid:String
  ) :
    Function1<OzoSayHiBean, Unit> {

    override fun invoke(sayHiBean: OzoSayHiBean) {
      if (dialog.sayHiType == "1") {
        val vm = activity.viewModel
        vm.request(with(vm) { checkNotNull(RetrofitHolder.retrofit).create(
          OzoApi::class.java).setBlackUser(uid).applyLoading() }, success = {
            val blackType: String = it.black_type

            when (blackType) {
              "0" -> {
                // For black_type "0", a chat opens only if sayhi_count is positive. This branch
                // leaves the dialog open in both outcomes.
                if (sayHiBean.sayhi_count > 0) {
                  OzoSayHiRecommDialog.openPrivateChat(dialog, uid)
                } else {
                  ToastUtils.showResourceText(R.string.say_hi_group_recomme_failed)
                }
              }

              "2" -> {
                // Blocked cases pick a female or male message by
                // AccountUtils.isCurrentAccount("1"), then dismiss. An unknown black_type does
                // nothing.
                if (AccountUtils.isCurrentAccount("1")) {
                  ToastUtils.showResourceText(R.string.main_block_call_two_female)
                } else {
                  ToastUtils.showResourceText(R.string.main_block_call_two_male)
                }
                dialog.dismiss()
              }

              "1" -> {
                if (AccountUtils.isCurrentAccount("1")) {
                  ToastUtils.showResourceText(R.string.main_block_call_one_female)
                } else {
                  ToastUtils.showResourceText(R.string.main_block_call_one_male)
                }
                dialog.dismiss()
              }

              else -> {
              }
            }
          }, failed = {
            if (sayHiBean.sayhi_count > 0) {
              // When the blacklist request fails, it falls back to the same rule as black_type
              // "0".
              OzoSayHiRecommDialog.openPrivateChat(dialog, uid)
            } else {
                ToastUtils.showResourceText(R.string.say_hi_group_recomme_failed)
            }

        })
      } else {
        // For example, "a,b,c" gives 3 uids: sayhi_count 2 shows the failure toast, and 3 shows
        // success. An empty uid still splits into one element.
        val list: List<String> = uid.split(",")
        if (sayHiBean.sayhi_count < list.size) {
          ToastUtils.showResourceText(R.string.say_hi_group_recomme_failed)
        } else {
          //打招呼发送成功
          ToastUtils.showResourceText(R.string.say_hi_group_recomme)
        }
        dialog.dismiss()
      }

    }
  }
