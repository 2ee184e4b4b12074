/*
 * Holds the invite rule and withdraw record streams for the anchor invite screen and loads
 * withdraw records page by page. A failed page posts an empty bean, so observers get a value
 * either way.
 */
package com.alroto.live.module.invite

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.invite.InviteWithdrawBean
import com.alroto.ozo.libozocommon.bean.invite.OzoInviteRuleBean

class AnchorInviteViewModel : OzoBaseVM() {

    val inviteRuleLiveData = MutableLiveData<OzoInviteRuleBean>()
    val withdrawLiveData = MutableLiveData<InviteWithdrawBean>()

    /**
     * The pageNo passed in is sent to the server unchanged.
     */
    fun fetchWithdrawRecords(pageNo: Int) {
        request(
            applyIoMain(RetrofitHolder.create(OzoApi::class.java).getInviteRewardStatement(pageNo)),
            { withdrawLiveData.postValue(it) },
            { withdrawLiveData.postValue(InviteWithdrawBean("", "", ArrayList())) }
        )
    }
}
