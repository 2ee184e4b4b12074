/*
 * Receives the chosen group image and sends its uri to updateGroupUser with the group id. It
 * passes an empty name when the displayed name still equals the stored one, and sends nothing when
 * there is no group info.
 */
package com.alroto.ozo.module.main.activity

import com.alroto.ozo.libozocommon.bean.user.OzoUserImage
import com.alroto.ozo.module.main.viewmodel.GroupDetailViewModel

class GroupAvatarSelectedHandler(private val activity: GroupDetailActivity) : Function1<OzoUserImage, Unit> {
    override fun invoke(it: OzoUserImage) {
        val info = activity.groupInfo ?: return
        val groupName = if (activity.groupNameView!!.text.toString() == info.group_name) {
            ""
        } else {
            activity.groupNameView!!.getText().toString()
        }
        (activity.viewModel as GroupDetailViewModel).updateGroupUser(info.group_id, groupName, it.uri)
    }
}
