/*
 * Loads invited members page by page and the reward ranking, and posts each result to its own
 * LiveData for the screen to observe.
 */
package com.alroto.live.module.invite

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.invite.InviteRankListBean
import com.alroto.ozo.libozocommon.bean.invite.OzoInviteMemberBean

class InvitationViewModel : OzoBaseVM() {

    @JvmField val memberLiveData = MutableLiveData<OzoInviteMemberBean>()
    @JvmField val rankLiveData = MutableLiveData<InviteRankListBean>()

    /**
     * A failed request posts an empty member bean, so observers still get a value.
     */
    fun fetchInviteMembers(pageNo: Int) {
        request(
            applyLoading(RetrofitHolder.create(OzoApi::class.java).getInviteMembers(pageNo)),
            { memberLiveData.postValue(it) },
            { memberLiveData.postValue(OzoInviteMemberBean("", "", ArrayList())) }
        )
    }

    /** The whole reward ranking in one request; the rewards tab shows its rank_list. */
    fun getInviteRank() {
        // Only a success callback is given here and failures go through requestShowFailed, so
        // after a failure rankLiveData keeps its previous value.
        requestShowFailed(applyLoading(RetrofitHolder.create(OzoApi::class.java).getInviteRewardRank())) {
            rankLiveData.postValue(it)
        }
    }
}
