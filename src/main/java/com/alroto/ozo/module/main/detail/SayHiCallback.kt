/*
 * Success handler that posts status 1 to sayHiStatus only when ok is true; false or null posts
 * nothing.
 */
package com.alroto.ozo.module.main.detail

import com.alroto.ozo.libozocommon.bean.SayHiDataOzo

class SayHiCallback(private val model: OzoMainDetailPageViewModel) : Function1<SayHiDataOzo, Unit> {
    override fun invoke(it: SayHiDataOzo) {
        if (it.ok == true) {
            model.sayHiStatus.postValue(1)
        }
    }
}
