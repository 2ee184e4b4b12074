package com.alroto.live.module.invite

import androidx.lifecycle.t_2
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.invite.InviteWithdrawBean
import com.alroto.ozo.libozocommon.bean.invite.OzoInviteRuleBean

class AnchorInviteViewModel : OzoBaseVM() {

    val inviteRuleLiveData = t_2<OzoInviteRuleBean>()
    val withdrawLiveData = t_2<InviteWithdrawBean>()

    /**
     * On failure an empty bean is posted, so observers always get a value and the list can be
     * cleared.
     */
    fun fetchWithdrawRecords(pageNo: Int) {
        request(
            applyIoMain(RetrofitHolder.create(OzoApi::class.java).getInviteRewardStatement(pageNo)),
            { withdrawLiveData.k(it) },
            { withdrawLiveData.k(InviteWithdrawBean("", "", ArrayList())) }
        )
    }
}
