/*
 * Loads the cached config JSON at construction and flags it `success = false` to mark it as stale.
 * `fetchConfig` then asks the server for a fresh copy. `fetchState` goes 0 idle, 1 in flight, 2
 * finished. Only state 1 blocks a new fetch. Both outcomes post the current bean to the
 * "/common/config" LiveData and invoke the optional callback.
 */
package com.alroto.ozo.libozocommon.manager

import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import app.pay.callbacks.KeyedLiveDataStore
import app.util.DeviceInfo2
import app.util.PrefsCache
import com.google.gson.Gson
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean
import com.alroto.ozo.libozocommon.net.OzoSingleViewModel

class OzoConfigManager {

    companion object {
        @get:JvmName("instanceValue")
        val instance: OzoConfigManager by lazy { OzoConfigManager() }

        @JvmStatic
        fun getInstance(): OzoConfigManager = instance
    }

    var configBean: OzoConfigBean?= null

    @JvmField
    var fetchState = 0

    @JvmField var configJson: String = PrefsCache.getConfigInfo()

    init {
        // Gson returns null for an empty cache, leaving `configBean` null until a fetch succeeds.
        configBean = Gson().fromJson(configJson, OzoConfigBean::class.java)?.apply {
            this.success = false
        }
    }

    fun fetchConfig(callback: ((OzoConfigBean) -> Unit)? = null) {
        if (fetchState == 1) return
        fetchState = 1

        // Resolves this app's own package name; with no app context it is "" and the type becomes
        // "user".
        val packageName = DeviceInfo2.appContext?.run {
            packageManager.getPackageInfo(this.packageName, 0).packageName
        } ?: ""
        // "com.ts.lisa.live.anchor" requests "anchor"; every other package requests "user".
        val userType = if (packageName == "com.ts.lisa.live.anchor") "anchor" else "user"
        val viewModel: OzoBaseVM = OzoSingleViewModel.instance
        viewModel.request(
            viewModel.applyIoMain(
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getConfig(userType)
            ),
            {
                fetchState = 2
                // `success = true` marks a server copy, which is then persisted so the next
                // construction starts from it.
                configBean = OzoConfigBean(it.list, true)
                val json = Gson().toJson(configBean)
                PrefsCache.setConfigInfo(json)
                KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("/common/config")
                    .postValue(configBean)
                callback?.invoke(configBean ?: OzoConfigBean(arrayListOf(), true))
            },
            {
                // On failure the previous bean, possibly null, is reposted; the callback then gets
                // an empty list instead.
                fetchState = 2
                KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("/common/config")
                    .postValue(configBean)
                callback?.invoke(configBean ?: OzoConfigBean(arrayListOf(), true))
            }
        )
    }
}
