package com.alroto.ozo.libozocommon.im.provider

import android.net.Uri
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.bean.OzoUserInfoQueryBean
import com.zallevio.lib.im.manager.OzoImUserManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo

/**
 * Gives the IM kit a user's nickname and avatar: from the local store when it holds the user,
 * else fetched from the server, stored, and pushed into the kit's cache when it arrives.
 */
class OzoIMUserInfoProvider : RongIM.UserInfoProvider {
    override fun getUserInfo(userId: String): UserInfo? {
        val manager = OzoImUserManager.getInstance()
        val user = manager.loadUser(userId)
        if (user != null) {
            // A user found locally is returned at once, with no request.
            return UserInfo(user.username, user.nickname, Uri.parse(user.avatar))
        }
        // Otherwise the nickname and avatar are fetched from the server.
        manager.getImUserFromRemote(userId) { uid, done ->
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                .queryUserInfoCustom(OzoUserInfoQueryBean(listOf(uid), listOf("nickname", "avatar")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    result.users.firstOrNull { it.uid == uid }?.let {
                        manager.updateUserInfo(uid, it.nickname, it.avatar, 0, 0)
                    }
                    // done is called on every path: found, no match, and error.
                    done(null)
                }, { done(null) })
        }
        // The kit gets nothing now; the fetched nickname and avatar reach it later through the
        // store.
        return null
    }
}
