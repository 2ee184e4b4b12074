package com.alroto.ozo.module.main.chat.fragment

import com.alroto.ozo.libozocommon.bean.charge.CheckOzoBean
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftBean
import com.alroto.ozo.libozocommon.constant.OzoConsumeType
import com.alroto.ozo.libozocommon.net.OzoSingleViewModel
import app.network.RetrofitHolder
import app.ozo.api.OzoApi

/**
 * 检查结果为 1 时，提交钻石消费请求赠送礼物
 */
class OzoChatGiftConsumeCheck(
    private val gift: OzoGiftBean,
    private val fragment: OzoChatFragment
) : (CheckOzoBean) -> Unit {
    override fun invoke(it: CheckOzoBean) {
        // Any result other than 1 ends here silently, so no consume request is sent and no
        // callback runs.
        if (it.result.toInt() == 1) {
            // checkNotNull throws IllegalStateException if RetrofitHolder.retrofit is still null,
            // so the service must be set before a gift is sent. The success callback gets the same
            // fragment and gift, so the gift id passed here matches the one it handles.
            OzoSingleViewModel
                .request(
                    OzoSingleViewModel.applyIoMain(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                        .submitConsume(
                            OzoConsumeType.DIAMOND_CONSUME.value,
                            gift.id.toString(),
                            fragment.targetId,
                            "",
                            "4"
                        )),
                    GiftSendAction(fragment, gift),
                    OzoChatGiftFailCallback,
                )
        }
    }

}
