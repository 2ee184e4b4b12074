/*
 * Shows every tag title in a bottom sheet flow layout, preselects the tags already chosen, and on
 * save returns the selected positions through SelectCallback. The constructor turns allTags into a
 * list of titles, maps each entry of selectedTags to its position in allTags, and then sets the
 * adapter, the tag click listener and the save listener on the layout. confirmSelection reads the
 * selected index set back from the flow layout, passes it to the callback and dismisses the
 * dialog. The indices refer to allTags order, so the caller must map them back against that same
 * list.
 */
package com.alroto.ozo.module.main.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.chat.ui.ClickDispatcher
import af.TagAdapter
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.alroto.ozo.module.main.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhy.view.flowlayout.TagFlowLayout

/**
 *  Description:抽屉标签选择对话框
 *
 */
class OzoProfileTagsDialog(
    context: Context,
    allTags: List<OzoTagsItem>?,
    onSelectData: SelectCallback,
    selectedTags: List<OzoTagsItem>
) : BottomSheetDialog(context, R.style.BottomSheetCustomDialog) {

    /**
     * Titles are kept in allTags order, so a position here is the same index that is reported to
     * the callback.
     */
    var tagTitles: Array<String> = emptyArray()

    interface SelectCallback {
        fun onSelected(selected: MutableSet<Int>?)
    }

    companion object {
        val DEFAULT_INDEX = 0 // item 索引

        @JvmStatic
        fun confirmSelection(
            onSelectData: SelectCallback,
            dialog: OzoProfileTagsDialog,
            view: View?
        ) {
            // Both `!!` throw if the layout has no recy_like TagFlowLayout or if it returns a null
            // selection.
            val selectList2: MutableSet<Int> = dialog.findViewById<TagFlowLayout>(R.id.recy_like)!!
                .getSelectedList()!!

            onSelectData.onSelected(selectList2)
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    lateinit var dialogContext: Context

    init {
        setContentView(R.layout.dialog_tags)
        // The background is made transparent, and the sheet spans the full width with a fixed
        // height of 450dp.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(450))
        this.dialogContext = getContext()

        // 瀑布流
        val tagsList  = ArrayList<String>()
        // 选中set
        val selectList: MutableSet<Int> = mutableSetOf()

        // 所有item
        if (allTags != null) {
            for (item in allTags) {
                tagsList.add(item.title)
            }
        }

        //为界面添加选中项
        for (item in selectedTags) {
            // indexOf matches with OzoTagsItem equality. For example, with allTags [A, B, C] and
            // selectedTags [C, D], the set becomes {2}. D gives -1, and a null allTags gives null,
            // so both are skipped.
            val index = allTags?.indexOf(item)
            if (index != null && index >= 0) {
                selectList.add(index)
            }
        }
        tagTitles = tagsList.toTypedArray()

        val flowAdapter = TagAdapter(tagTitles.toList(), R.layout.item_work)

        //有选中项时，通知展示选中view
        if (selectList.isNotEmpty()) {
            // The adapter marks these positions as checked when the layout shows them.
            flowAdapter.setSelectedList(selectList)
        }
        val tagFlowLayout = R.id.recy_like

        //标签点击事件
        findViewById<TagFlowLayout>(tagFlowLayout)!!
            .setOnTagClickListener(ClickDispatcher(this))
        // The adapter is set before the counter is read, so the counter below is taken from the
        // layout's selection and displayed over a fixed 3, for example "1/3".
        findViewById<TagFlowLayout>(tagFlowLayout)!!.adapter = flowAdapter
        // 显示选中个数
        findViewById<AppCompatTextView>(R.id.tv_num)!!.text = "${findViewById<TagFlowLayout>(tagFlowLayout)!!.getSelectedList().size}/${3}"

        //临时索引，获取选中集合
        val selectList2: Set<Int?> = findViewById<TagFlowLayout>(tagFlowLayout)!!.getSelectedList()

        //保存事件
        findViewById<AppCompatTextView>(R.id.tv_save)!!.setOnClickListener(
            app.ui.click.ClickDispatcher(
                onSelectData,
                this
            )
        )
    }

    override fun dismiss() {
        super.dismiss()
    }
}
