/*
 * Sends a greeting to another user after checking their block status first. checkSayHi fetches the
 * black_type and calls sayHi only when the type is "0" or when the check itself fails. Types "1"
 * and "2" each show a toast, picked by whether AccountUtils.isCurrentAccount("1") holds. Any other
 * type does nothing. sayHi reports success by posting the caller's list position to sayHiPosition,
 * so the screen can update that row.
 */
package com.alroto.ozo.module.main.viewmodel

import app.listener.AccountUtils
import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R
import app.network.RetrofitHolder
import app.util.ToastUtils

open class OzoHomeBaseViewModel : OzoBaseVM() {

    var sayHiPosition = MutableLiveData<Int>()

    fun checkSayHi(uid: String, position: Int, scenario: String, page: Int) {
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                    .setBlackUser(uid).applyLoading(),
            { black ->
                when (black.black_type) {
                    "0" -> {
                        // Only the "0" case continues to the greeting request.
                        sayHi(uid, position, scenario, page)
                    }
                    "1" -> {
                        // Each blocked case has two message variants, selected by the current
                        // account check.
                        if (AccountUtils.isCurrentAccount("1")) {
                            ToastUtils.showResourceText(R.string.main_block_send_one_female)
                        }else{
                            ToastUtils.showResourceText(R.string.main_block_send_one_male)
                        }
                    }
                    "2" -> {
                        if (AccountUtils.isCurrentAccount("1")) {
                            ToastUtils.showResourceText(R.string.main_block_send_two_female)
                        }else{
                            ToastUtils.showResourceText(R.string.main_block_send_two_male)
                        }
                    }

                }
            },
            { sayHi(uid, position, scenario, page) }
        )

    }
    fun sayHi(uid: String, position: Int, scenario: String, page: Int) {
        // Error code 2061 is treated like a success and also posts the position; any other failure
        // posts nothing, so observers see no change.
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                    .sendSayHi(uid, scenario, page).applyLoading(),
            { if (it.ok == true) sayHiPosition.postValue(position) },
            { if (it.errCode == 2061) sayHiPosition.postValue(position) }
        )
    }
}
