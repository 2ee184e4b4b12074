/*
 * Loads user-centre, anchor and task data into LiveData fields for observers, and submits stored
 * invite details. Each method builds a Retrofit service from RetrofitHolder.retrofit, which must
 * already be set or checkNotNull throws. The call is wrapped with applyLoading or applyIoMain and
 * handed to the base request with success and failure lambdas. Results are posted with postValue,
 * so they may arrive off the main thread, and failures are ignored.
 */
package com.alroto.ozo.module.main.mine

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.AnchorDataBeanOzo
import com.alroto.ozo.libozocommon.bean.authentication.OzoAuthenPhoneCommitBean
import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean
import com.alroto.ozo.libozocommon.bean.task.OzoTaskUserCenterBean
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import app.ozo.api.OzoApi
import app.network.RetrofitHolder
import app.util.PrefsCache
import app.user.api.AvatarApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody
import org.json.JSONObject

class OzoMineViewModel : OzoBaseVM() {

    @JvmField val userCenter = MutableLiveData<UserCenterBean>()
    val isLoading = MutableLiveData<Boolean>()
    val taskUserCenter = MutableLiveData<OzoTaskUserCenterBean>()
    @JvmField val anchorData = MutableLiveData<AnchorDataBeanOzo>()
    val isVisible = MutableLiveData<Boolean>()
    val config = MutableLiveData<OzoConfigBean>()

    /**
     * On success, syncs verification and area into the account manager first, then posts the bean
     * and caches it as JSON under accountCenter and the gender under accountGender. The gender is
     * stored as an empty string when it is absent. The virification value is then compared and
     * saved the same way.
     */
    fun getUserCenter() {
        request(applyLoading(checkNotNull(RetrofitHolder.retrofit).create(AvatarApi::class.java).getUserCenter()) ,
            success = {
                    it.user_detail?.verification?.let { verification ->
                        if (OzoAccountManager.instance.verification != verification.toInt()) {
                            // Runs only when the server value differs from the manager's current
                            // one; saving to PrefsCache is skipped when there is no accountInfo.
                            OzoAccountManager.accountInfo?.verification = verification.toInt()
                            if (OzoAccountManager.accountInfo != null){
                                PrefsCache.setAccountInfo(
                                    Gson().toJson(
                                        OzoAccountManager.accountInfo
                                    )
                                )
                            }
                        }

                    }
                    it.user_detail?.area?.let { area -> OzoAccountManager.instance.setArea(area) }
                    userCenter.postValue(it)
                    PrefsCache.prefs?.encode("accountCenter", Gson().toJson(it))
                    PrefsCache.prefs?.encode("accountGender", it.user_detail?.gender ?: "")
                    it.user_detail?.virification?.let { virification ->
                        if (OzoAccountManager.accountInfo?.virification ?: "" != virification) {
                            // Runs when the stored value, read as empty if accountInfo is null,
                            // differs from the server's; with null accountInfo the assignment and
                            // the save both do nothing.
                            OzoAccountManager.accountInfo?.virification = virification
                            if (OzoAccountManager.accountInfo != null){
                                PrefsCache.setAccountInfo(
                                    Gson().toJson(
                                        OzoAccountManager.accountInfo
                                    )
                                )
                            }
                        }
                    }
            },
            failed = {}
        )
    }

    /**
     * A successful result replaces anchorData; on failure the previous value stays.
     */
    fun getAnchorData() {
        request(applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getAnchorData()), success = {
            anchorData.postValue(it)
        }, failed = {})
    }

    /**
     * The task centre text response is posted as-is to taskUserCenter.
     */
    fun getTaskUserCenter() {
        request(applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getTaskCenterText()),
            success = {
                taskUserCenter.postValue(it)
            }, failed = {})
    }

    /**
     * Sends the uid, agent id, invite code, invite phone, inviteCountry and anchor uid as one JSON
     * body; the stored agent invite data is cleared only after the request succeeds.
     */
    fun upAucthenCommit() {
        val infoJsonOzo = JSONObject()
        infoJsonOzo.put("uid",OzoAccountManager.instance.uid)
        infoJsonOzo.put("agentId",PrefsCache.getAgentId()?.toInt())
        infoJsonOzo.put("inviteCode",PrefsCache.getInviteCode())
        infoJsonOzo.put("invitePhone",PrefsCache.getInvitePhone())
        infoJsonOzo.put("InviteCountry",PrefsCache.getInvitePhone())
        val authenPhoneCommitBeanOzo = OzoAuthenPhoneCommitBean(OzoAccountManager.instance.uid,PrefsCache.getAgentId()?.toInt(),
            PrefsCache.getInviteCode(),PrefsCache.getInvitePhone(), PrefsCache.prefs?.decodeString("inviteCountry"),PrefsCache.getAnchorUid())


        // Gson serializes the bean, and the body is sent as UTF-8 JSON.
        val body = Gson().toJson(authenPhoneCommitBeanOzo).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        request(
            applyIoMain(
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).updateVerificationSettings(
                    body
                )
            ),
            success = {
                PrefsCache.clearAgentInvite()
            }, failed = {})

    }
}
