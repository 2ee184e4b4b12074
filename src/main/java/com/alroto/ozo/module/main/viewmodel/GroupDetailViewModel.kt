package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.core.text.trimmedLength
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.group.GroupAddUserInfoBean
import java.util.HashMap

class GroupDetailViewModel : OzoBaseVM() {

    val addUserResult = MutableLiveData<GroupAddUserInfoBean>()

    val removeUserResult = MutableLiveData<OzoBaseData>()

    val updateUserResult = MutableLiveData<OzoBaseData>()

    /**
     *
     * @param id 群组id
     * @param name 群名
     * @param avatar 群头像
     *
     */
    fun updateGroupUser(id: String, name: String, avatar: String) {
        // Only fields with non-blank text are added, so blank ones stay out of the request. If
        // both are blank, an empty map is still sent to updateGroup.
        val map = HashMap<String, String>()
        // Whitespace-only names count as blank. For example, "  " has trimmed length 0 and is
        // skipped.
        if (name.trimmedLength() != 0) {
            map["group_name"] = name
        }
        if (avatar.trimmedLength() != 0) {
            map["group_avatar"] = avatar
        }
        val result = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).updateGroup(id, map)
            .applyLoading()
        requestShowFailed(result) {
            updateUserResult.postValue(it)
        }
    }

    /** Adds the members (uids joined by commas) to the group; the added members come back in addUserResult. */
    fun addGroupUser(groupId: String, uids: String) {
        val result = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).addGroupUsers(groupId, uids)
            .applyLoading()
        requestShowFailed(result) {
            addUserResult.postValue(it)
        }
    }

    /** Removes one member from the group; removeUserResult tells the screen to drop its row. */
    fun removeGroupUser(groupId: String, uid: String) {
        val result = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).removeGroupUser(groupId, uid)
            .applyLoading()
        requestShowFailed(result) {
            removeUserResult.postValue(it)
        }
    }
}
