package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.module.main.viewmodel.OzoProfileViewModel
import com.alroto.ozo.libozocommon.bean.login.TagsDataOzo

/**
 * Success callback for the tags request; hands the parsed data to the profile view model's tags
 * holder.
 */
class GetTagsRequestSuccess(private val viewModel : OzoProfileViewModel) :  Function1<TagsDataOzo, Unit> {
    override fun invoke(data: TagsDataOzo) {
        viewModel.tagsData.postValue(data)
    }
}
