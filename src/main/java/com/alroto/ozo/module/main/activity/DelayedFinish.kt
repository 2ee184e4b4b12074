/*
 * Waits 100 ms, then closes the profile screen with its transition when flagged.
 */
package com.alroto.ozo.module.main.activity

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun ProfileOzoActivity.endingDelay(isToast: Ref.BooleanRef) {
    delay(100)
    if (isToast.element) supportFinishAfterTransition()
}
