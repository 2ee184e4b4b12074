/*
 * Holds the two splash-screen network calls: the API host lookup, which hands its result straight
 * to callbacks, and IM registration, which reports through regImData or regFailure for the
 * activity to observe.
 */
package com.alroto.ozo.libozocommon.base

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.bean.OzoRequestHostBean
import com.alroto.ozo.libozocommon.bean.RegImDataOzo
import com.alroto.ozo.libozocommon.net.RequestFail
import net.alsanix.GsonConverterFactory
import app.network2.TokenExpiryInterceptor
import app.network.RetrofitHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

open class BaseSplashOzoViewModel : OzoBaseVM() {

    val regImData = MutableLiveData<RegImDataOzo>()
    val regFailure = MutableLiveData<RequestFail>()

    /**
     * 获取动态 BaseUrl
     */
    fun loadRequestHost(success: (OzoRequestHostBean) -> Unit, failure: (RequestFail) -> Unit) {
        // Builds its own Retrofit with a fixed base URL, 30-second timeouts, an RxJava2 adapter
        // and a Gson converter instead of using RetrofitHolder, since the host this call returns
        // is what setHost installs afterwards.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://app-domain.example")
            .client(OkHttpClient.Builder()
                .addInterceptor(
                    TokenExpiryInterceptor()
                )
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val api = retrofit.create(OzoApi::class.java)
        val call = api.getDomainConfig()
        request(
            call.applyIoMain(),
            success,
            failure
        )
    }

    /**
     * The result is never returned; success sets regImData and failure sets regFailure.
     */
    fun registerIm(userId: String?, avatar: String?) {
        request(
            RetrofitHolder.retrofit!!.create(OzoApi::class.java).registerIm(userId, avatar)
                .applyIoMain(),
            {
                regImData.value = it
            },
            {
                regFailure.value = it
            }
        )
    }
}
