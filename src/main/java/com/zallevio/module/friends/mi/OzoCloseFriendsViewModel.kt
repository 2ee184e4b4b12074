/*
 * Holds the close-friends LiveData and the two network calls behind it. requestData loads one page
 * of 20 friends, and sayHi sends a greeting whose outcome is reported by list position. Both use
 * the base request helper; a failed list call is routed to showFailed.
 */
package com.zallevio.module.friends.mi

import androidx.lifecycle.MutableLiveData
import api.FriendsApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.zallevio.module.friends.bean.OzoFriendBean
import app.network.RetrofitHolder
import app.ozo.api.OzoApi

class OzoCloseFriendsViewModel : OzoBaseVM() {
    val friendList = MutableLiveData<List<OzoFriendBean>>()
    var sayHiSuccess = MutableLiveData<Int>()
    var sayHiDone = MutableLiveData<Int>()
    fun requestData(page: Int) {
        request(
            checkNotNull(RetrofitHolder.retrofit).create(FriendsApi::class.java)
                .getFriendList(page, 20).applyIoMain(), {
                // Each response replaces friendList's value with that page's list, whatever the
                // page number.
                friendList.value = it.list
            }, {
                showFailed.value = it.errCode
            }
        )
    }

    /**
     * sayHiDone is set on every outcome, after sayHiSuccess whenever that one is set. ok must be
     * exactly true, so a success with ok == null fires only sayHiDone, while a failure with
     * errCode 2061 fires both.
     */
    fun sayHi(uid: String,position:Int,type:String,page:Int) {
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                .sendSayHi(uid, type,page).applyLoading(), {
                if (it.ok == true) {
                    sayHiSuccess.value=position
                }
                sayHiDone.value=position
            }, {
                // 2061 is treated like a successful greeting
                if (it.errCode == 2061) {
                    sayHiSuccess.value=position
                }
                sayHiDone.value=position
            }
        )
    }
}
