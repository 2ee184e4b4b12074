/*
 * Function object that posts each OzoBaseData response into the view model's delManageData.
 */
package com.alroto.ozo.module.main.anchorlist

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class DelManageCallback(private val model: OzoAnchorViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        model.delManageData.postValue(it)
    }


}
