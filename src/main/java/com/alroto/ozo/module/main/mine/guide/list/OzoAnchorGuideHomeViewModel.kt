/*
 * Reads the guide home list from a bundled JSON asset on viewModelScope, parses it with Gson,
 * publishes it to items and then dismisses loading.
 */
package com.alroto.ozo.module.main.mine.guide.list

import com.google.gson.Gson
import com.alroto.ozo.libozocommon.bean.guide.AnchorGuideData
import com.alroto.ozo.libozocommon.bean.guide.AnchorGuideItemData
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import utils.readAssetText

class OzoAnchorGuideHomeViewModel : OzoBaseVM() {

    val items = MutableLiveData<MutableList<AnchorGuideItemData>>()

    fun getGuideData() {
        viewModelScope.launch {
            val json = readAssetText("anchor_guide_home_data.json")
            // Unlike the detail lookup, no loading is shown first, and the list is posted without
            // an emptiness check.
            val data = Gson().fromJson(json!!, AnchorGuideData::class.java)
            data?.toString()
            items.value = data.list

            requestStatusChange.dismissLoading.value = true
        }
    }

}
