/*
 * Function object bound to one adapter position; the response data passed in is ignored.
 */
package com.alroto.ozo.module.main.activity

import com.alroto.ozo.libozocommon.bean.OzoBaseData

//删除评论成功后移除对应条目
class DeleteCommentCallback(private val activity: OzoStudyDetailActivity, private val postion:Int): Function1<OzoBaseData, Unit> {
    override fun invoke(it: OzoBaseData) {
        activity.commentAdapter?.removeAt(postion)
    }
}
