package com.alroto.ozo.module.agora.ui.activity

import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.net.RequestFail
import fuai.FuAiCallback
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

abstract class OzoMatchVideoFuActivity : OzoBaseActivity() {

    /**
     * 消费失败的回调，结束通话
     */
    private class AgainFailCallback(
        private val activity: OzoMatchVideoFuActivity
    ) : (RequestFail) -> Unit {
        override fun invoke(it: RequestFail) {
            // Any consumption failure ends the call with code "4", whatever the failure holds.
            activity.endCall(
                "4",
                "\u6d88\u8d39\u5931\u8d25\u6302\u65ad"
            )
        }
    }

    /**
     * 调用 questTimeOut
     */
    private suspend fun waitForTimeOut() {
        questTimeOut()
    }

    /**
     * 调用 questOneTime
     */
    private suspend fun waitForOneTime() {
        questOneTime()
    }

    /**
     * 余额不足倒计时，结束后挂断
     */
    private suspend fun delayThenEnd(delayTime: Ref.LongRef) {
        // When consumeCount is 2, a positive delayTime (in seconds) waits that long minus 500 ms,
        // e.g. 30 s gives 29500 ms; otherwise the fixed fallbacks 27500 or 57500 ms apply.
        if (consumeCount == 2) {
            if (delayTime.element > 0L) {
                delay(delayTime.element * 1000 - 500)
            } else {
                delay(27500L)
            }
        } else {
            delay(57500L)
        }
        // Reached only after the countdown finishes, so cancelling the coroutine during the delay
        // skips hanging up.
        endCall(
            "3",
            "\u4f59\u989d\u4e0d\u8db3\u6302\u65ad"
        )
    }

    private class FuProcessorListener : FuAiCallback {
        /**
         * The index and possibly-null processor type are ignored.
         */
        override fun onAiProcessorUpdate(processorEnum: FUAIProcessorEnum?, index: Int) {
            // 不处理
        }
    }
}
