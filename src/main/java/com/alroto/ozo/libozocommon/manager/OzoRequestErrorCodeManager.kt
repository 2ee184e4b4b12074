/*
 * Keeps one callback per error code and broadcasts request errors through the shared "error_code"
 * LiveData, whose observers receive them on the main thread.
 */
package com.alroto.ozo.libozocommon.manager

import app.pay.callbacks.KeyedLiveDataStore
import com.alroto.ozo.libozocommon.bean.OzoBaseData

class OzoRequestErrorCodeManager {
    companion object {
        @get:JvmName("instanceValue")
        val instance: OzoRequestErrorCodeManager by lazy { OzoRequestErrorCodeManager() }

        @JvmStatic
        fun getInstance(): OzoRequestErrorCodeManager = instance
    }

    @JvmField
    val callbacks = mutableMapOf<Int, () -> Unit>()

    fun putCallback(code: Int, callback: () -> Unit) {
        // A second callback for the same code replaces the first.
        callbacks[code] = callback
    }

    fun reportError(code: Int, msg: String, apiPath: String = "") {
        val store = KeyedLiveDataStore.getInstance()
        val liveData = store.getOrCreateLiveData<Any?>("error_code")
        val data = OzoBaseData()
        data.code = code
        data.msg = msg
        data.apiPath = apiPath
        // `postValue` works from any thread, but several posts before the main thread runs deliver
        // only the last one.
        liveData.postValue(data)
    }
}
