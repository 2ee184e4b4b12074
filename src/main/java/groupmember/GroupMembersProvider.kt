package groupmember

import android.net.Uri
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfoItemBean
import io.rong.imkit.feature.mention.RongMentionManager
import io.rong.imlib.model.UserInfo

/**
 * Hands the IM kit the members of the open group (for @-mentions): the group's users, less the
 * rows of skipType (the list's "add member" placeholder is type 2).
 */
class GroupMembersProvider(
    private val users: List<GroupUserInfoItemBean>,
    private val skipType: Int,
) : RongMentionManager.IGroupMembersProvider {
    override fun getGroupMembers(groupId: String?, callback: RongMentionManager.IGroupMemberCallback?) {
        // Rows with an empty uid are dropped as well. An empty avatar gives a null portrait rather
        // than an empty Uri.
        val members = users.filter { it.type != skipType && it.uid.isNotEmpty() }
            .map { UserInfo(it.uid, it.nickname, if (it.avatar.isEmpty()) null else Uri.parse(it.avatar)) }
        // With no callback, the list is built and then dropped.
        callback?.onGetGroupMembersResult(members)
    }
}
