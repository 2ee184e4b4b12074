/*
 * Loads the following list in pages of 20 and sends greetings, publishing results through LiveData
 * that OzoFlowingFragment observes. requestData replaces friendsData with each page's list, or
 * posts the error code to showFailed. sayHi reports the row position on sayHiFinishedPosition
 * after every response. When the greeting counts as sent, it first reports the position on
 * sayHiSuccessPosition.
 */
package com.zallevio.module.friends.flowing

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.zallevio.module.friends.bean.OzoFriendBean
import app.network.RetrofitHolder
import api.FriendsApi

class OzoFlowingViewModel : OzoBaseVM() {
    val friendsData = MutableLiveData<List<OzoFriendBean>>()

    var sayHiSuccessPosition = MutableLiveData<Int>()

    var sayHiFinishedPosition = MutableLiveData<Int>()

    fun requestData(page: Int) {
        request(
            checkNotNull(RetrofitHolder.retrofit).create(FriendsApi::class.java).getFlowing(page, 20).applyIoMain(),
            success = {
                friendsData.value = it.list
            },
            failed = {
                showFailed.value = it.errCode
            }
        )
    }

    fun sayHi(uid: String, position: Int, source: String, page: Int) {
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).sendSayHi(uid, source, page).applyLoading(),
            success = {
                if (it.ok == true) {
                    // Setting success before finished means an observer of both gets the success
                    // for a position ahead of its finish. An ok value of false or null only
                    // produces the finish.
                    sayHiSuccessPosition.value = position
                }
                sayHiFinishedPosition.value = position
            },
            failed = {
                // error code 2061 counts as a successful greeting
                if (it.errCode == 2061) {
                    sayHiSuccessPosition.value = position
                }
                sayHiFinishedPosition.value = position
            }
        )
    }
}
