/*
 * Posts the fetched tag data to tagsData for the tag-picking screen.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.bean.login.TagsDataOzo

class TagsCallback(private val vm: OzoLoginViewModel) : (TagsDataOzo) -> Unit {
    override fun invoke(data: TagsDataOzo) {
        // 成功时把列表发射给 UI
        vm.tagsData.postValue(data)
    }
}
