/*
 * Receives the failure result of a voice upload for the recording screen.
 */
package com.alroto.ozo.module.main.activity

import com.alroto.ozo.libozocommon.net.RequestFail

fun RecordVoiceOzoActivity.onUploadFailure(it: RequestFail) {

}
