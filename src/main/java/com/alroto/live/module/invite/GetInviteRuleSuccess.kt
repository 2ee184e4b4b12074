/*
 * A success callback that posts the received invite rule bean to the view model's LiveData.
 */
package com.alroto.live.module.invite

import com.alroto.ozo.libozocommon.bean.invite.OzoInviteRuleBean

class GetInviteRuleSuccess(private val viewModel: AnchorInviteViewModel) : (OzoInviteRuleBean) -> Unit {
    override fun invoke(bean: OzoInviteRuleBean) {
        viewModel.inviteRuleLiveData.postValue(bean)
    }
}
