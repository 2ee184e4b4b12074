/*
 * Single shared view model that fetches a new token through OzoApi.getJwt via the base class's
 * request helper, then stores the refresh time and access token in PrefsCache. A flag, read inside
 * a synchronized method, makes calls that arrive while a refresh is outstanding return at once.
 */
package com.alroto.ozo.libozocommon.net

import com.alroto.ozo.libozocommon.base.OzoBaseVM

import com.alroto.ozo.libozocommon.bean.OzoJwtBean

import app.network.RetrofitHolder

import app.ozo.api.OzoApi

import app.util.PrefsCache

object OzoSingleViewModel : OzoBaseVM() {
    /** The one instance, under the name the Kotlin callers give it. */
    val instance: OzoSingleViewModel
        get() = this

    // 刷新请求进行中时为 true,避免重复刷新 token
    private var isRefreshing = false

    @Synchronized
    fun refreshToken() {
        if (isRefreshing) {
            return
        }
        request(
            applyLoading(
                checkNotNull(RetrofitHolder.retrofit).create(
                    OzoApi::class.java
                ).getJwt()
            ), { data: OzoJwtBean ->
                PrefsCache.setRefreshTime(data.refresh_after)
                PrefsCache.setToken(data.access_token)
                // Success and failure both clear the flag, so a later call can start a fresh
                // refresh.
                isRefreshing = false
            },
            { requestFail: RequestFail ->
                isRefreshing = false
            })
        isRefreshing = true
    }
}
