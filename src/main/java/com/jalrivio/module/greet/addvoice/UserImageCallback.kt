/*
 * Uses the uri of an OzoUserImage as the recorded clip. In the default mode it sends the
 * fragment's duration and that uri to addSayHiWords through the view model, with loading and
 * failure display, and uses DataAddCallback on success. Any other mode passes both to the
 * fragment's callback and goes back directly.
 */
package com.jalrivio.module.greet.addvoice

import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage
import app.network.RetrofitHolder

class UserImageCallback(private val fragment: AddVoiceFragment) : (OzoUserImage) -> Unit {
    override fun invoke(it: OzoUserImage) {
        when (fragment.mode) {
            AddVoiceFragment.DEFAULT_MODE.toString() -> {
                val viewModel = fragment.viewModel
                // Nothing is sent when the fragment has no view model.
                if (viewModel != null) {
                    viewModel.requestShowFailed(
                        source = viewModel.applyLoading(
                            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                                .addSayHiWords("2", fragment.duration.toString(), it.uri)
                        ),
                        success = DataAddCallback(viewModel)
                    )
                }
            }
            else -> {
                fragment.callback?.onVoiceSelected(fragment.duration.toString(), it.uri)
                fragment.activity?.onBackPressed()
            }
        }

    }
}
