package xe

import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.live.module.authen.UpAucthenCommitFailure
import com.alroto.live.module.authen.UpAucthenCommitSuccess
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/** View model of the real person check. */
class IdAuthenViewModel : OzoBaseVM() {

    /**
     * Sends the agent and invite data (a JSON body) once the check passed; a success clears the
     * cached invite.
     */
    fun upAucthenCommit(content: String) {
        // The charset is given explicitly, so the server reads the JSON as UTF-8. This literal
        // parses, so the media type is not null.
        val body = content.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // checkNotNull throws IllegalStateException when retrofit has not been built, instead of
        // sending nothing.
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).updateVerificationSettings(body).applyIoMain(),
            UpAucthenCommitSuccess,
            UpAucthenCommitFailure
        )
    }
}
