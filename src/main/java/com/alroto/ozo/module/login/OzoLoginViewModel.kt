/*
 * Runs the log-in screen's network calls and publishes each answer through its own LiveData field.
 * Log-in serializes an OzoUpLoginBean to JSON and handles the reply inline. Tags, the store review
 * setting and the banner go through request() with callback classes from this package.
 * Configuration goes through OzoConfigManager instead. The callbacks hold this view model and
 * write its fields with postValue. Each of the four Retrofit calls needs RetrofitHolder.retrofit
 * set first; otherwise checkNotNull throws IllegalStateException.
 */
package com.alroto.ozo.module.login

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.google.gson.Gson
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoAccountInfo
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.banner.SplashOzoListBean
import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean
import com.alroto.ozo.libozocommon.bean.login.GoogleConfigBean
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.alroto.ozo.libozocommon.bean.login.OzoUpLoginBean
import com.alroto.ozo.libozocommon.bean.login.TagsDataOzo
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.manager.OzoConfigManager
import app.network.RetrofitHolder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import app.util.PrefsCache

class OzoLoginViewModel : OzoBaseVM() {

    /**
     * Each field is written with postValue, so writers may run off the main thread, and observers
     * see only the latest value.
     */
    val accountInfo = MutableLiveData<OzoAccountInfo>()
    val resultCode = MutableLiveData<Int>()
    val message = MutableLiveData<String>()
    val longValue = MutableLiveData<Long>()
    val textValue = MutableLiveData<String>()
    val tags = MutableLiveData<ArrayList<OzoTagsItem>>()
    val tagsData = MutableLiveData<TagsDataOzo>()
    /**
     * Written by AvatarUploadCallback, not by a method here; winfoResult is likewise written by
     * UpdateWinfoCallback.
     */
    val avatarResult = MutableLiveData<OzoUserImage>()
    val winfoResult = MutableLiveData<OzoBaseData>()
    val loginBanner = MutableLiveData<SplashOzoListBean>()
    val configData = MutableLiveData<OzoConfigBean>()
    val googleAuditConfig = MutableLiveData<GoogleConfigBean>()

    fun loginRequest(
        user: String,
        sourceType: Int,
        token: String,
        http: Int,
        channelUrl: String,
        ua: String,
        birthDay: Long,
        tags: List<OzoTagsItem>,
        cRootLon: Long,
        upRootLon: Long
    ) {
        // The arguments are positional, so they must follow OzoUpLoginBean's constructor order, in
        // which sourceType comes before user, unlike this method's parameter list.
        val upLoginBean =
            OzoUpLoginBean(
                sourceType,
                user,
                token,
                http,
                channelUrl,
                ua,
                birthDay,
                tags,
                "",
                cRootLon,
                upRootLon
            )
        val json = Gson().toJson(upLoginBean)
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
        val body: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), json
        )

        // applyLoading is used here, whereas the other requests use applyIoMain.
        request(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).login(body)
            .applyLoading(), { it ->
            if (it.gender != "0") {
                // This is the same rule as LoginSuccessCallback: the refresh time, token and
                // account are saved only when gender is not "0".
                PrefsCache.setRefreshTime(it.refresh_after)
                PrefsCache.setToken(it.access_token)
                OzoAccountManager.getInstance().saveAccountInfo(it)
            }
            // The account is posted whether or not it was saved.
            accountInfo.postValue(it)
        }, {

        })
    }

    /** The profile tags a new user picks from; they arrive in tagsData. */
    fun getTagsRequest() {
        request(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getTags().applyIoMain(),
            TagsCallback(this), TagsFailCallback)
    }

    /** Whether the store review mode is on; the answer arrives in googleAuditConfig. */
    fun getGoogleAuditConfig() {
        request(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getGoogleAuditConfig().applyIoMain(),
            GoogleAuditConfigCallback(this), GoogleAuditFailCallback)
    }

    /** The pictures of the log-in page's banner; they arrive in loginBanner. */
    fun getLoginBanner() {
        request(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getLoadingConfig("login").applyIoMain(),
            LoginBannerCallback(this), LoginBannerFailCallback)
    }

    /** The app configuration (terms and privacy links among it); it arrives in configData. */
    fun getConfig() {
        // Only a success callback is passed, so configData changes only when fetchConfig invokes
        // it.
        OzoConfigManager.getInstance().fetchConfig(ConfigCallback(this))
    }
}
