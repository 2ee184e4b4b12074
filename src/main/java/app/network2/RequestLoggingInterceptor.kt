/*
 * Rewrites each outgoing OkHttp request and reports the exchange to the SensorsData analytics SDK.
 * intercept builds a new request from the original. It adds the stored token and, when a group
 * header names a known base URL, swaps the scheme and host for that base URL. It then appends app,
 * device and locale headers, plus a signature from genSignature over the headers present at that
 * point. It copies the request body to a string and calls trackRequest once before proceeding and
 * again after the response or failure. It returns the response with its body still readable,
 * except on HTTP 401.
 */
package app.network2

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import app.util.AppMetaData
import app.util.Base642
import app.util.DeviceInfo2
import app.util.PrefsCache
import app.util.SignatureUtils
import com.alroto.ozo.libozocommon.env.OzoEnvManager
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.net.exception.OzoTokenExpiredException
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import io.rong.imlib.MD5
import io.rong.imlib.common.DeviceUtils
import java.math.BigInteger
import java.security.SecureRandom
import java.util.UUID
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import org.json.JSONObject

class RequestLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val boxInvoke = chain.request()
        val method = boxInvoke.method.uppercase()

        val upperCase1 = "GET"
        val upperCase2 = "POST"

        if (upperCase1 == method) {
            val map = HashMap<String, String?>()

            // 把请求参数构造出来
            val harray = boxInvoke.url

            val names: Set<String> = harray.queryParameterNames

            for (wc in names) {
                val result: String? = harray.queryParameter(wc)

                map.put(wc, result)
            }
        }
        else if (upperCase2 == method) {
            val map = HashMap<String, String>()
            val body = boxInvoke.body

            // Only FormBody bodies are read here; JSON or multipart bodies leave the map empty.
            if (body is FormBody) {
                val formBody: FormBody = body
                for (i in 0 until formBody.size) {
                    map.put(
                        formBody.name(i),
                        formBody.value(i)
                    )
                }
            }
        }

        // d builds the outgoing request, so every later header and URL change goes to it, while
        // boxInvoke keeps the original headers, including group.
        val d = boxInvoke.newBuilder()
        // Authorization is added only when a token is stored; addHeader appends, so an
        // Authorization header already on the request stays alongside this one.
        PrefsCache.getToken()?.let {
            d.addHeader("Authorization", it)
        }

        // trackUrl stays empty unless the group rewrite succeeds, so trackRequest's path filter
        // can match only grouped requests.
        var trackUrl = ""
        // 如果提供了 group 参数，则更新为 group 对应的 URL 地址
        val group = boxInvoke.header("group")
        if (group != null) {
            var value = OzoEnvManager.getInstance().apiUrls.get(group)
            if (value != null && value.isNotEmpty()) {
                val full_path = boxInvoke.url.toString()

                val result1 = full_path.replace(boxInvoke.url.scheme + "://" + boxInvoke.url.host, value, false);

                result1.toHttpUrlOrNull()?.let {
                    trackUrl = it.toString()

                    d.url(
                        it
                    )
                }
            }
        }

        // 设置新的参数
        boxInvoke.url.newBuilder()
        // The group header only steers routing and is removed before the signature is computed, so
        // it is neither sent nor signed.
        d.removeHeader("group")

        // Every occurrence of App is removed from both metadata strings, so DemoApp becomes Demo.
        val toUpperCase = AppMetaData.getInstance().getString("APP_CODE").replace("App", "")
        val replace = AppMetaData.getInstance().getString("SOURCE_CODE").replace("App", "")
        d.addHeader("area", "101")
        d.addHeader("prodLine", "02")
        d.addHeader("appCode", toUpperCase)
        d.addHeader("source", replace)
        d.addHeader("platform", "2")
        d.addHeader("version", DeviceInfo2.getAppVersionCode().toString())

        // 应用的版本
        val appVersionName = run {
            // Without an app context, or with a null versionName, the header falls back to an
            // empty string.
            DeviceInfo2.appContext?.let {
                val packageManager = it.packageManager
                val packageInfo = packageManager.getPackageInfo(it.packageName, 0)
                packageInfo.versionName
            }
        } ?: ""

        d.addHeader("versionName", appVersionName)

        // 设备的系统信息
        d.addHeader("systemInfo", DeviceUtils.getDeviceBandModelVersion())

        // 语言环境
        d.addHeader("lang", PrefsCache.getCurrentLanguage())

        // 设备所在国家/地区
        d.addHeader("region", DeviceInfo2.getCountryCode())

        // 设备UUID
        d.addHeader("deviceUUID", SensorsDataAPI.sharedInstance().anonymousId)

        // 旧方式生成的UUID
        val oldUuid = run {
            // Returns the UUID saved under device_uuid/uuid when present; otherwise derives one
            // and saves it so later requests reuse the same value.
            val sharedPreferences: SharedPreferences? =
                DeviceInfo2.appContext?.getSharedPreferences("device_uuid", Context.MODE_PRIVATE)
            var uuid = sharedPreferences?.getString("uuid", null)
            if (!TextUtils.isEmpty(uuid)) {
                uuid
            } else {
                val androidId = Settings.Secure.getString(
                    DeviceInfo2.appContext?.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // An empty Android ID, or one equal to the listed constant, is replaced by 64
                // random bits in hex, so the derived UUID then differs each time it has to be
                // derived.
                val serialId: String = if (TextUtils.isEmpty(androidId) || "9774d56d682e549c" == androidId) {
                    val random = SecureRandom()
                    BigInteger(64, random).toString(16)
                } else {
                    androidId
                }

                val id1 = serialId.hashCode()
                val id2 =
                    StringBuffer().append(Build.BRAND).append("/").append(Build.PRODUCT)
                        .append("/").append(Build.DEVICE).append("/").append(Build.ID)
                        .append("/").append(Build.VERSION.INCREMENTAL).toString().hashCode()
                // The high half is the ID string's hash and the low half the hash of the joined
                // build fields; each Int is sign-extended, so a negative hash fills the upper 32
                // bits of its half with ones.
                uuid = UUID(id1.toLong(), id2.toLong()).toString()

                // Saving uses apply, so the write is asynchronous; without a context nothing is
                // saved and the next request derives the value again.
                DeviceInfo2.appContext?.let {
                    it.getSharedPreferences("device_uuid", Context.MODE_PRIVATE).let {
                        sp ->
                        run {
                            sp.edit().let {
                                    edit ->
                                run {
                                    edit.putString("uuid", uuid).apply()
                                }
                            }
                        }
                    }
                }

                uuid
            }
        } ?: ""
        d.addHeader("deviceUUID_Old", oldUuid)

        // 计算接口签名
        d.addHeader("signature", genSignature(d.build().headers))

        // Sensors Data preset properties
        val urlParams = try {
            // Any exception while reading or encoding the preset properties yields an empty preset
            // header instead of failing the request.
            Base642.encode(SensorsDataAPI.sharedInstance().presetProperties.toString().toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            ""
        }
        d.addHeader("preset", urlParams)

        // 日志记录
        val request = d.build()
        // The body is copied into a separate buffer, so the request keeps its own body for
        // proceed.
        val buffer = okio.Buffer()

        request.body?.let {
            var mMediaType: MediaType? = it.contentType()

            // 如果为multipart，则不读取请求体
            if ("multipart" != mMediaType?.type.toString()) {
                it.writeTo(buffer)
            }
        }
        var bodyToString: String? = buffer.readString(Charsets.UTF_8)
        // 上报时不带上鉴权信息
        val headerString = request.headers.newBuilder().removeAll("Authorization").build().toString()
        val start = System.currentTimeMillis()

        try {
            // The opening event uses -100 as both HTTP and response code, with zero end time and
            // duration, to mark a request that has not returned yet.
            trackRequest(trackUrl, request.method.uppercase(), headerString, bodyToString!!, "-100", start, 0L, 0L, "", "-100", "", "网络请求开始", "", "发起网络请求")

            val result = chain.proceed(request)
            val end = System.currentTimeMillis()
            val response = result.body

            // Token Expire:401 OzoTokenExpiredException
            if (401 == result.code) {
                trackRequest(trackUrl,
                    request.method.uppercase(),
                    headerString, bodyToString, result.code.toString(), start, end, end - start, response.toString(), request.method.uppercase())
                result.close()
                throw OzoTokenExpiredException(401, "token expired")
            } else if (400 == result.code) {
                trackRequest(trackUrl,
                    request.method.uppercase(),
                    headerString, bodyToString, result.code.toString(), start, end, end - start, response.toString())
            }

            // The body is peeked, not consumed: request(Long.MAX_VALUE) loads it all into the
            // source buffer and clone reads a copy, so the caller still receives the full body.
            response?.let {
                val p = it.source()
                // Buffer the entire body.
                p.request(java.lang.Long.MAX_VALUE)
                val buffer = p.buffer

                val responseString = buffer.clone().readString(Charsets.UTF_8)

                // A body that is not a JSON object lands in the catch, which logs the parse error
                // message and the raw text instead of the split fields.
                try {
                    val j = JSONObject(responseString)

                    trackRequest(trackUrl,
                        request.method.uppercase(),
                        headerString, bodyToString!!, result.code.toString(), start, end, end - start,
                        "", j.optString("code"), j.optString("t"), j.optString("msg"), j.optString("v"), j.optString("data")
                    )
                } catch ( ex: Exception) {
                    trackRequest(trackUrl,
                        request.method.uppercase(),
                        headerString, bodyToString!!, result.code.toString(), start, end, end - start,
                        "", "", "", ex.message.toString(), "", responseString
                    )
                }
            } ?: let {
                trackRequest(trackUrl,
                    request.method.uppercase(),
                    headerString, bodyToString!!, result.code.toString(), start, end, end - start,
                    "", "null", "null", "null", "null", "null"
                )
            }

            return result
        } catch (e: Exception) {
            e.message

            val end = System.currentTimeMillis()
            trackRequest(trackUrl,
                request.method.uppercase(),
                headerString, bodyToString!!, "null", start, end, end - start,
                "", "null", "null", e.message.toString(), "null", "null"
            )

            throw e
        }
    }

    /**
     * Joins the value of each header, each prefixed by a comma, in the sorted order of names(),
     * then the two app signature strings, and hashes the result with MD5. Headers a=1 and b=2 give
     * ",1,2,sha1,digest". headers[key] returns the last value of a repeated name, so each name
     * contributes one value. The caller must pass headers built after every signed header is
     * added, since the preset header added later is not covered.
     */
    private fun genSignature(headers: Headers): String {
        // 使用MD5生成签名
        var headerString = ""
        headers.names().forEach { key ->
            headerString += "," + headers[key]
        }

        // 加入sha1Signature和digestSignature
        headerString += "," + SignatureUtils.getSha1Signatures()
        headerString += "," + SignatureUtils.getDefaultSignatureDigests()

        return MD5.encrypt(headerString)
    }

    fun trackRequest(
        url: String,
        method: String,
        headers: String,
        params: String,
        httpCode: String,
        start: Long,
        end: Long,
        duration: Long,
        body: String = "",
        respCode: String = "",
        respT: String = "",
        respMsg: String = "",
        respV: String = "",
        respData: String = ""
    ) {
        // request_duration_url drops the query, so base/list/n?page=2 is stored as base/list/n,
        // while request_url keeps the full string.
        val properties: JSONObject = JsonUtils.singleEntryJson("request_url", url)
        if (url.contains("?")) {
            properties.put("request_duration_url", url.substring(0, url.indexOf("?")))
        } else {
            properties.put("request_duration_url", url)
        }
        properties.put("request_method", method)
        properties.put("request_headers", headers)
        properties.put("request_params", params)
        properties.put("request_response_code", httpCode)
        // Users who are not logged in are recorded with a fixed placeholder uid string.
        if (OzoAccountManager.getInstance().isLoggedIn()) {
            properties.put("uid", OzoAccountManager.getInstance().uid)
        } else {
            properties.put("uid", "未登录")
        }
        properties.put("request_response_common_code", respCode)
        properties.put("request_response_common_t", respT)
        properties.put("request_response_common_msg", respMsg)
        properties.put("request_response_common_v", respV)
        properties.put("request_response_data", respData)
        properties.put("request_start_time", start)
        properties.put("request_end_time", end)
        properties.put("request_duration", duration)
        properties.put("request_response_body", body)

        // 打点
        if (url.contains("/list/l") || url.contains("/list/n")  // 列表
            || url.contains("/list/r") || url.contains("/agora")
            || url.contains("/videoEnd")
            || url.contains("/g/")
            || url.contains("/Order")
            || url.contains("/recharge")  // 支付
            || url.contains("/consume")
            || url.contains("/checkCurrencySufficient")
        ) {
            // Only URLs containing one of these path fragments send the event; the properties are
            // built on every call but otherwise discarded. Matching is a case-sensitive substring
            // test, so /Order matches but /order does not.
            SensorsDataAPI.sharedInstance().track("appNetRequest", properties)
        }
    }
}
