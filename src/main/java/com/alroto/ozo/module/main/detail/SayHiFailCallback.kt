/*
 * Failure handler that maps every failure to sayHiStatus: 2 for error code 2061, 3 for any other
 * code.
 */
package com.alroto.ozo.module.main.detail

import com.alroto.ozo.libozocommon.net.RequestFail

class SayHiFailCallback(private val model: OzoMainDetailPageViewModel) : Function1<RequestFail, Unit> {
    override fun invoke(it: RequestFail) {
        if (it.errCode == 2061) {
            model.sayHiStatus.postValue(2)
        } else {
            model.sayHiStatus.postValue(3)
        }
    }
}
