/*
 * Function object that posts each OzoSetAnchorListBean it receives into the view model's
 * chatAnchorOneData.
 */
package com.alroto.ozo.module.main.anchorlist

import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean

class ChatAnchorOneCallback(private val model: OzoAnchorViewModel) :
    (OzoSetAnchorListBean) -> Unit {
    override fun invoke(it: OzoSetAnchorListBean) {
        model.chatAnchorOneData.postValue(it)
    }


}
