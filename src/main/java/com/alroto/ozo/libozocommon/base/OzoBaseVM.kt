/*
 * Subscribes Rx observables to ResponseObserver and sends each result either to a success callback
 * or to failure handling, which is a RequestFail callback or an error code posted on showFailed.
 * Results used across the app, such as version info and switch settings, are posted to keyed
 * LiveData in KeyedLiveDataStore rather than kept in the model. Loading events are exposed through
 * RequestStatusChange, whose LiveData are built lazily on first read. Callers first prepare an
 * observable with applyIoMain or applyLoading, which compose shared transformers, and then pass it
 * to one of the four request helpers.
 */
package com.alroto.ozo.libozocommon.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.LoadViewModelTransformer
import app.event.SharedLoadTransformer
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import app.pay.callbacks.KeyedLiveDataStore
import com.alroto.ozo.libozocommon.bean.RegImDataOzo
import com.alroto.ozo.libozocommon.bean.SetSwitchBean
import com.alroto.ozo.libozocommon.bean.VersionDataOzo
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.libozocommon.net.ResponseObserver
import com.zallevio.lib.im.IMOzoHelper
import app.pay.callbacks.KeyedLiveDataStore.SingleEventLiveData
import io.reactivex.Observable

/**
 * viewModel基类,处理了loading,failed,toast,以及网络请求的相关回调
 */
open class OzoBaseVM : ViewModel() {

    /**
     * Lazy, so the status object and its LiveData are built only when loadingChange or
     * requestStatusChange is first read.
     */
    val loadingChange: Lazy<RequestStatusChange> = lazy { RequestStatusChange() }
    private val showFailedState: Lazy<SingleEventLiveData<Int>> = lazy { SingleEventLiveData<Int>() }
    val toastMessage = MutableLiveData<String>()
    /**
     * Counts failed FCM uploads across all tokens and is never reset, so once two retries have
     * happened no later failure retries, even for a new token.
     */
    private var retryCount = 0
    private var imRetryCount = 0

    init {
        MutableLiveData<Any?>()
        KeyedLiveDataStore.getInstance()
    }

    inner class RequestStatusChange {
        private val showLoadingState: Lazy<SingleEventLiveData<String>> = lazy { SingleEventLiveData<String>() }
        private val dismissLoadingState: Lazy<SingleEventLiveData<Boolean>> = lazy { SingleEventLiveData<Boolean>() }
        val showLoading: SingleEventLiveData<String>
            get() = showLoadingState.value

        val dismissLoading: SingleEventLiveData<Boolean>
            get() = dismissLoadingState.value
    }

    val requestStatusChange: RequestStatusChange
        get() = loadingChange.value

    val showFailed: SingleEventLiveData<Int>
        get() = showFailedState.value

    fun checkUpdate() {
        // Success posts the version data under liveDataBusVersionCheck and failure posts null
        // there, so observers of that key get a value either way.
        requestWithTag(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).version.applyIoMain(),
            "/common/v",
            { data: VersionDataOzo -> KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusVersionCheck").postValue(data) },
            { KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusVersionCheck").postValue(null) })
    }

    fun uploadFcmToken(token: String) {
        requestWithTag(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).uploadFcmToken(token).applyIoMain(),
            "/common/fcm_token",
            {},
            {
                // Post-increment: failures seen with retryCount 0 and 1 retry, and the third
                // failure stops, so three straight failures make three requests in total.
                if (retryCount++ < 2) {
                    uploadFcmToken(token)
                }
            })
    }

    fun getBaseSetSwitch() {
        // Uses the untagged request; observers of base_setting_switch get the SetSwitchBean on
        // success or null on failure.
        request(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).switchSettings.applyIoMain(),
            { data: SetSwitchBean ->
                KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("base_setting_switch").postValue(data)
            },
            { KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("base_setting_switch").postValue(null) })
    }

    /**
     * Failure retries immediately. imRetryCount is never reset, so at most 2 retries follow in
     * the life of this VM.
     */
    fun reRegisterIm(nick: String, avator: String) {
        // Goes through LoadViewModelTransformer bound to this view model instead of the shared
        // transformer used by the other calls.
        request(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).registerIm(nick, avator).applyLoading(),
            { imTokenBean: RegImDataOzo ->
                if (imTokenBean.token.length > 0) {
                    IMOzoHelper.getInstance().connect("", imTokenBean.token) {}
                }
            },
            {
                if (imRetryCount++ < 2) {
                    reRegisterIm(nick, avator)
                }
            })
    }

    /**
     * 返回Fail（接口请求失败、服务器返回异常时触发 Function1）
     */
    fun <T> request(
        source: Observable<T>,
        success: (T) -> Unit,
        failed: (RequestFail) -> Unit
    ) {
        source.subscribe(object : ResponseObserver<T>() {
            public override fun onData(data: T) {
                success.invoke(data)
            }

            // super.reportError runs first, so ResponseObserver's own error handling happens
            // before the caller's failed callback gets code and msg.
            public override fun reportError(code: Int, msg: String?) {
                super.reportError(code, msg)
                failed.invoke(RequestFail(code, msg))
            }
        })
    }

    fun <T> requestWithTag(
        source: Observable<T>,
        tag: String,
        success: (T) -> Unit,
        failed: (RequestFail) -> Unit
    ) {
        // Same as request, except that the tag is passed to ResponseObserver; the calls in this
        // class pass the API path as the tag.
        source.subscribe(object : ResponseObserver<T>(tag) {
            public override fun onData(data: T) {
                success.invoke(data)
            }

            public override fun reportError(code: Int, msg: String?) {
                super.reportError(code, msg)
                failed.invoke(RequestFail(code, msg))
            }
        })
    }

    fun <T> requestShowFailed(source: Observable<T>, success: (T) -> Unit) {
        source.subscribe(object : ResponseObserver<T>() {
            public override fun onData(data: T) {
                success.invoke(data)
            }

            public override fun reportError(code: Int, msg: String?) {
                super.reportError(code, msg)
                // postValue lets the failure code be set from a non-main thread; observers of
                // showFailed receive only the code, not the message.
                showFailed.postValue(code)
            }
        })
    }

    fun <T> requestShowFailedWithTag(
        source: Observable<T>,
        tag: String,
        success: (T) -> Unit
    ) {
        source.subscribe(object : ResponseObserver<T>(tag) {
            public override fun onData(data: T) {
                success.invoke(data)
            }

            public override fun reportError(code: Int, msg: String?) {
                super.reportError(code, msg)
                showFailed.postValue(code)
            }
        })
    }

    /**
     * The single shared transformer is cast to the caller's element type, and the JVM name keeps
     * this extension apart from the one-argument applyIoMain below, which has the same JVM
     * signature.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("applyIoMainTo")
    fun <T> Observable<T>.applyIoMain(): Observable<T> =
        compose(SharedLoadTransformer.instance as SharedLoadTransformer<T>)

    /**
     * Builds a new LoadViewModelTransformer for each call, bound to this view model.
     */
    @JvmName("applyLoadingTo")
    fun <T> Observable<T>.applyLoading(): Observable<T> = compose(LoadViewModelTransformer(this@OzoBaseVM))

    /** The same helpers for a caller outside the view model. */
    fun <T> applyIoMain(source: Observable<T>): Observable<T> = source.applyIoMain()

    fun <T> applyLoading(source: Observable<T>): Observable<T> = source.applyLoading()
}
