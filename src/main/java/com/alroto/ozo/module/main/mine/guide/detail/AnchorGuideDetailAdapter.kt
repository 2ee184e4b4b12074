/*
 * Binds each guide entry into the layout that matches its itemType. The init block gives
 * BaseMultiItemQuickAdapter one layout per type, so the base adapter builds each holder from that
 * layout, and convert then fills the views of that layout. Text goes straight into TextViews,
 * while pictures and video covers load from pic through GlideImageLoader.
 */
package com.alroto.ozo.module.main.mine.guide.detail

import android.widget.ImageView
import com.alroto.ozo.libozocommon.bean.guide.AnchorGuideDetailItemData
import com.alroto.ozo.module.main.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import image.GlideImageLoader

/**
 * The entries of one host guide, by their type: 1 a heading (title1, title2), 2 a paragraph
 * (title, content), 3 a picture, 4 a video shown by its cover picture (the screen moves the player
 * into item_video_card).
 */
class AnchorGuideDetailAdapter : BaseMultiItemQuickAdapter<AnchorGuideDetailItemData, VideoHolder>() {

    /**
     * Each view id used in convert exists only in the layout registered here for that type, so a
     * type and its layout must change together.
     */
    init {
        addItemType(TYPE_HEADING, R.layout.item_anchor_guide_detail_heading)
        addItemType(TYPE_TEXT, R.layout.item_anchor_guide_detail_text)
        addItemType(TYPE_PICTURE, R.layout.item_anchor_guide_detail_picture)
        addItemType(TYPE_VIDEO, R.layout.item_anchor_guide_detail_video)
    }

    override fun convert(holder: VideoHolder, item: AnchorGuideDetailItemData) {
        // An itemType other than 1 to 4 falls through this when and binds nothing.
        when (item.itemType) {
            TYPE_HEADING -> {
                holder.setText(R.id.item_title_tv, item.title1)
                holder.setText(R.id.item_second_title_tv, item.title2)
            }
            TYPE_TEXT -> {
                holder.setText(R.id.item_content_title, item.title)
                holder.setText(R.id.item_content_text, item.content)
            }
            TYPE_PICTURE -> GlideImageLoader.getInstance()
                .loadImageDefault(context, item.pic, holder.getView<ImageView>(R.id.item_image))
            // A video entry binds only its cover from pic into the thumb view; this adapter loads
            // no video.
            TYPE_VIDEO -> GlideImageLoader.getInstance()
                .loadImageDefault(context, item.pic, holder.getView<ImageView>(R.id.thumb))
        }
    }

    companion object {
        const val TYPE_HEADING = 1
        const val TYPE_TEXT = 2
        const val TYPE_PICTURE = 3
        const val TYPE_VIDEO = 4
    }
}
