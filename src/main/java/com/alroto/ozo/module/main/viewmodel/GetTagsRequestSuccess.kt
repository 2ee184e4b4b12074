/*
 * Success callback that posts the received TagsDataOzo to UserProfileViewModel's tagsData LiveData
 * through postValue.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.UserProfileViewModel
import com.alroto.ozo.libozocommon.bean.login.TagsDataOzo

class GetTagsRequestSuccess(private val viewModel : UserProfileViewModel) :  Function1<TagsDataOzo, Unit> {
    override fun invoke(data: TagsDataOzo) {
        viewModel.tagsData.postValue(data)
    }
}
