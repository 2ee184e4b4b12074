package com.alroto.ozo.module.main.viewmodel

import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import app.user.api.AvatarApi
import app.viewmodel.UserProfileViewModel
import okhttp3.RequestBody

/**
 * The profile screen's view model under the name the screen gives it: the profile editing state of
 * UserProfileViewModel (which the screen's observer and its editor and preview pages read), and
 * the user centre that the screen loads.
 */
class OzoProfileViewModel : UserProfileViewModel() {

    fun getUserCenter() {
        // Only a success handler is passed, so a failed load is left to requestShowFailed; a
        // success goes to GetUserCenterSuccess.
        requestShowFailed(
            RetrofitHolder.create(AvatarApi::class.java).getUserCenter().applyLoading(),
            GetUserCenterSuccess(this)
        )
    }

    /** Sends the edited profile (an OzoUpUserWinfo as JSON) to POST /users/userinfo; its answer goes to updateResult. */
    fun upUserWinfo(body: RequestBody) {
        // Unlike getUserCenter, a failure here has its own handler, UpUserWinfoFailure.
        request(RetrofitHolder.create(OzoApi::class.java).updateUserInfo(body).applyLoading(), UpUserWinfoSuccess(this), UpUserWinfoFailure())
    }
}
