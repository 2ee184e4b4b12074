package com.alroto.ozo.libozocommon.im.provider

import android.net.Uri
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Group

/**
 * Gives the IM kit a group's name and avatar, fetched from the server and pushed into the kit's
 * cache when it arrives.
 */
class IMGroupInfoProvider : RongIM.GroupInfoProvider {
    override fun getGroupInfo(groupId: String): Group? {
        // Throws IllegalStateException if RetrofitHolder.retrofit is not set yet.
        checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
            .getGroupsInfo(groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.list.firstOrNull { it.group_id == groupId }?.let {
                    // Only the entry whose group_id matches is cached; with no match the cache is
                    // left unchanged.
                    RongUserInfoManager.getInstance()
                        .refreshGroupInfoCache(Group(it.group_id, it.group_name, Uri.parse(it.group_avatar)))
                }
            }, {})
        // Returns at once with no group; the kit shows it once the cache refresh lands. Errors are
        // ignored.
        return null
    }
}
