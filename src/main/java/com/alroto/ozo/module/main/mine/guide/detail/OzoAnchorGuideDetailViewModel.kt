/*
 * Loads one guide's detail list from a bundled JSON asset chosen by id and publishes it through
 * guideDetail, showing loading first and dismissing it when the coroutine finishes.
 */
package com.alroto.ozo.module.main.mine.guide.detail

import com.google.gson.Gson
import com.alroto.ozo.libozocommon.bean.guide.AnchorGuideDetailData
import com.alroto.ozo.libozocommon.bean.guide.AnchorGuideDetailItemData
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import utils.readAssetText

class OzoAnchorGuideDetailViewModel : OzoBaseVM() {

    val guideDetail = MutableLiveData<MutableList<AnchorGuideDetailItemData>>()

    fun getGuideData(id: String) {
        requestStatusChange.showLoading.value = "loading"
        viewModelScope.launch {
            // For id "3" this reads "anchor_guide_detail_3.json".
            val readAssetText = readAssetText("anchor_guide_detail_$id.json")
            if (!readAssetText.isNullOrEmpty()) {
                val data = Gson().fromJson<AnchorGuideDetailData>(readAssetText, AnchorGuideDetailData::class.java)
                data?.toString()
                // A missing or empty asset, or an empty list, posts nothing, so observers keep the
                // previous value.
                if (!data?.list.isNullOrEmpty()) {
                    guideDetail.value = data?.list
                }
            }
            requestStatusChange.dismissLoading.value = true
        }
    }
}
