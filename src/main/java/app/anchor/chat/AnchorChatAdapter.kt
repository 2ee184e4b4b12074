/*
 * Turns a list of OzoUserChatListBean entries into four kinds of chat rows: text, image, voice and
 * comment. The row type is the item's type, mapped to a layout in init. In the text, image and
 * voice rows, comparing the item's uid with anchorName picks the right-aligned or the left-aligned
 * set of views. The companion's adjustImageSize reads the adapter's private minSize and maxSize to
 * size an image view from a loaded drawable. setAnchorName changes the uid being compared and
 * rebinds every row. Row holders are recycled, so each bind sets the visibility of every view it
 * may touch before it fills any of them.
 */
package app.anchor.chat

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean
import com.alroto.ozo.module.main.R
import image.GlideImageLoader
import io.rong.imkit.IMCenter
import io.rong.imkit.conversation.messgelist.provider.SightMessageItemProvider
import io.rong.imkit.picture.tools.ScreenUtils
import talrolia.ItemClickHandler
import talrolia.ReportItemClickListener
import voice.VoiceLongClickListener
import kotlin.math.min

/**
 * anchorName is the uid whose messages are drawn on the right. It can be replaced later through
 * setAnchorName.
 */
class AnchorChatAdapter(private var anchorName:String,var listener: ChatItemClickListener?) :
    BaseMultiItemQuickAdapter<OzoUserChatListBean, BaseViewHolder>() {

    /**
     * Inside the companion there is no adapter instance, so the adapter is passed in explicitly to
     * read its size bounds.
     */
    companion object {

        //按最小、最大尺寸等比缩放图片控件的宽高（显示为一半大小）
        fun adjustImageSize(
            adapter: AnchorChatAdapter,
            imageView: View,
            drawable: Drawable
        ) {
            // These are the drawable's natural pixel sizes, and Android reports -1 when a drawable
            // has none. If both are -1, the first branch gives 100 by 100.
            var width = drawable.intrinsicWidth
            var height = drawable.intrinsicHeight
            val minSize = adapter.minSize
            val maxSize = adapter.maxSize
            // Sizes where both sides lie from minSize up to maxSize - 1 (100 to 239) match neither
            // branch and keep their natural size.
            if (width < minSize || height < minSize) {
                if (width < height) {
                    // The short side is raised to minSize and the long side is scaled by the same
                    // factor, then capped at maxSize. For 50x80: height = 100/50*80 = 160, width =
                    // 100. For 50x1000 the scaled height of 2000 is capped to 240, so the aspect
                    // ratio is not kept.
                    height = min((minSize * 1.0f/width*height).toInt(), adapter.maxSize)
                    width = minSize
                } else {
                    // This is the mirror case. For 80x50: width = 100/50*80 = 160, height = 100.
                    width = min((minSize * 1.0f/height*width).toInt(), adapter.maxSize)
                    height = minSize
                }
            }else if (width >= maxSize || height >= maxSize) {
                if (width > height) {
                        // maxSize / minSize = 2.4 is the widest aspect ratio that fits inside the
                        // bounds. For 480x300 the ratio is 1.6, so height = 240/480*300 = 150 and
                        // width = 240.
                        if (width * 1.0f / height <= maxSize * 1.0f / minSize) {
                            height = (maxSize * 1.0f / width * height).toInt()
                            width = maxSize
                        } else {
                            // Ratios wider than 2.4 are clamped to a fixed 240x100 box. For
                            // example, 1000x200 (ratio 5) becomes 240x100.
                            width = maxSize
                            height = minSize
                        }
                    } else {
                        // Square images also land here, because width > height is false. For
                        // 300x300: width = 240/300*300 = 240, height = 240.
                        if (height * 1.0f / width <= maxSize * 1.0f / minSize) {
                            width = (maxSize * 1.0f / height * width).toInt()
                            height = maxSize
                        } else {
                            height = maxSize
                            width = minSize
                        }
                    }
            }
            // Both sides are halved with integer division, so 150 becomes 75 and 161 becomes 80.
            // The result is treated as dp and converted to pixels for the view's screen density.
            val params = imageView.layoutParams
                params.height = ScreenUtils.dip2px(imageView.context, (height / 2))
                params.width = ScreenUtils.dip2px(imageView.context, (width / 2))
                imageView.layoutParams = params

        }
    }


    /**
     * minSize and maxSize are the lower and upper bounds, in intrinsic pixels, used only by
     * adjustImageSize.
     */
    private var minSize = 100
    private var maxSize = 240

    /**
     * Each item's type must be 0 to 3 to match a registered layout. The ids below take part in the
     * library's item-child click and long-click dispatch.
     */
    init {
        addItemType(0,R.layout.item_anchor_chat)
        addItemType(1,R.layout.item_chat_image)
        addItemType(2,R.layout.item_anchor_voice)
        addItemType(3,R.layout.item_adapter_comment)
        addChildClickViewIds(R.id.rc_voice_bg_right)
        addChildClickViewIds(R.id.rc_voice_bg_left)
        addChildLongClickViewIds(R.id.chat_right_content)
        addChildLongClickViewIds(R.id.rc_voice_bg_right)
        addChildLongClickViewIds(R.id.lin_adapter_comment)
        addChildLongClickViewIds(R.id.chat_right_image)
    }

    /**
     * BaseQuickAdapter calls convert for every bind of a recycled holder. Each branch therefore
     * sets both the right-side and left-side views, so no state is left over from the previous
     * item.
     */
    override fun convert(holder: BaseViewHolder, item: OzoUserChatListBean) {
        holder.layoutPosition
        item.toString()
        // The view type equals the item type registered in init, so each branch only touches ids
        // that exist in its own layout.
        when(holder.itemViewType){
            0->{
                    // The bubble goes on the right when the sender uid equals anchorName. setGone
                    // removes the views on the other side from the layout entirely.
                    if(item.uid==anchorName){
                        holder.setVisible(R.id.chat_right_name,true)
                        holder.setVisible(R.id.chat_right_content,true)
                        holder.setVisible(R.id.tv_right_time,true)
                        holder.setGone(R.id.chat_left_name,true)
                        holder.setGone(R.id.chat_left_content,true)
                        holder.setGone(R.id.tv_left_time,true)
                        holder.setText(R.id.chat_right_content,item.content)
                        holder.setText(R.id.tv_right_time,item.date)
                    }else{
                        holder.setGone(R.id.chat_right_name,true)
                        holder.setGone(R.id.chat_right_content,true)
                        holder.setGone(R.id.tv_right_time,true)
                        holder.setVisible(R.id.chat_left_name,true)
                        holder.setVisible(R.id.chat_left_content,true)
                        holder.setVisible(R.id.tv_left_time,true)
                        holder.setText(R.id.chat_left_content,item.content)
                        holder.setText(R.id.tv_left_time,item.date)
                    }
            }
            1->{
                if(item.uid == anchorName){
                    // Here setVisible(false) makes the other side INVISIBLE rather than GONE, so
                    // those views still take up layout space.
                    holder.setVisible(R.id.chat_right_name,true)
                    holder.setVisible(R.id.chat_right_image,true)
                    holder.setVisible(R.id.tv_right_time,true)
                    holder.setVisible(R.id.chat_left_name,false)
                    holder.setVisible(R.id.chat_left_image,false)
                    holder.setVisible(R.id.tv_left_time,false)
                    holder.setText(R.id.tv_right_time,item.date)
                    // Integer.MIN_VALUE in both dimensions is Glide's SIZE_ORIGINAL, so the image
                    // is decoded at its full size. The corners are rounded by 6 dp converted to
                    // pixels through the IM SDK's context.
                    val options =
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                SightMessageItemProvider.dip2pix(
                                    IMCenter.getInstance().context,
                                    6
                                )
                            )
                        ).override(
                            Integer.MIN_VALUE,
                            Integer.MIN_VALUE
                        )
                    val imageView = holder.getView<AppCompatImageView>(R.id.chat_right_image)
                    // item.content holds the image source for this row type. The callback receives
                    // the adapter, the target view and true for the right side, and the
                    // placeholder shows until the load finishes.
                    Glide.with(imageView).load(item.content).apply(options)
                        .listener(ImageLoadCallback(this,imageView,true))
                        .placeholder(R.drawable.common_image_placeholder).into(imageView)
                }else{
                    holder.setVisible(R.id.chat_right_name,false)
                    holder.setVisible(R.id.chat_right_image,false)
                    holder.setVisible(R.id.tv_right_time,false)
                    holder.setVisible(R.id.chat_left_name,true)
                    holder.setVisible(R.id.chat_left_image,true)
                    holder.setVisible(R.id.tv_left_time,true)
                    holder.setText(R.id.tv_left_time,item.date)
                    val options =
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                SightMessageItemProvider.dip2pix(
                                    IMCenter.getInstance().context,
                                    6
                                )
                            )
                        ).override(
                            Integer.MIN_VALUE,
                            Integer.MIN_VALUE
                        )

                    val imageView = holder.getView<AppCompatImageView>(R.id.chat_left_image)
                    // The left-side image load uses the same options, with false passed to the
                    // callback.
                    Glide.with(imageView).load(item.content).apply(options)
                        .listener(ImageLoadCallback(this,imageView,false))
                        .placeholder(R.drawable.common_image_placeholder).into(imageView)
                }
            }
            2->{
                if(item.uid==anchorName){
                    holder.setVisible(R.id.chat_right_name,true)
                    holder.setVisible(R.id.rc_voice_bg_right,true)
                    holder.setVisible(R.id.tv_right_time,true)
                    holder.setVisible(R.id.chat_left_name,false)
                    holder.setVisible(R.id.rc_voice_bg_left,false)
                    holder.setVisible(R.id.tv_left_time,false)
                    // A long-click listener is attached only to the right-side voice bubble. That
                    // same id is also registered in init for child long clicks.
                    holder.getView<View>(R.id.rc_voice_bg_right)
                        .setOnLongClickListener(VoiceLongClickListener(this,item,holder))
                    holder.setText(R.id.tv_right_time,item.date)
                    // The cast below throws if this resource is not an AnimationDrawable. A
                    // drawable is fetched on every bind, even when the static icon is the one
                    // shown.
                    val imageDrawable = context.resources.getDrawable(io.rong.imkit.R.drawable.rc_an_voice_send)
                    val animationDrawable = imageDrawable as AnimationDrawable
                    // item.playing chooses between the running animation and a static icon.
                    // Clearing that flag and rebinding the row is what stops the animation on
                    // screen.
                    if (item.playing) {
                        holder.setImageDrawable(R.id.rc_voice_right, animationDrawable)
                        animationDrawable.start()
                    } else {
                        holder.setImageDrawable(
                            R.id.rc_voice_right,
                            context.resources.getDrawable(R.mipmap.icon_voice_send_play3)
                        )
                    }
                }else{
                    holder.setVisible(R.id.chat_right_name,false)
                    holder.setVisible(R.id.rc_voice_bg_right,false)
                    holder.setVisible(R.id.tv_right_time,false)
                    holder.setVisible(R.id.chat_left_name,true)
                    holder.setVisible(R.id.rc_voice_bg_left,true)
                    holder.setVisible(R.id.tv_left_time,true)
                    holder.setText(R.id.tv_left_time,item.date)
                    // The left-side voice row uses the receive animation and icon but attaches no
                    // long-click listener here.
                    val imageDrawable = context.resources.getDrawable(io.rong.imkit.R.drawable.rc_an_voice_receive)
                    val animationDrawable = imageDrawable as AnimationDrawable
                    if (item.playing) {
                        holder.setImageDrawable(R.id.rc_voice_left, animationDrawable)
                        animationDrawable.start()
                    } else {
                        holder.setImageDrawable(
                            R.id.rc_voice_left,
                            context.resources.getDrawable(R.mipmap.icon_voice_received_play3)
                        )
                    }
                }
            }
            3->{
                val viewList = mutableListOf<Int>()
                viewList.add(R.id.audio_lin_1)
                viewList.add(R.id.audio_lin_2)
                viewList.add(R.id.audio_lin_3)
                viewList.add(R.id.audio_lin_4)
                val imageLinList = mutableListOf<Int>()
                imageLinList.add(R.id.image_lin_1)
                imageLinList.add(R.id.image_lin_2)
                val imgList = mutableListOf<String>()
                // The blank check matters because splitting an empty string gives one empty entry,
                // which would otherwise count as one image. Entries between doubled commas are
                // kept as empty strings.
                if (!item.comment_photo.isNullOrBlank()) {
                    item.comment_photo?.split(",")?.forEach {
                        imgList.add(it)
                    }
                }
                val audioList = mutableListOf<String>()
                if (!item.commnet_audio.isNullOrBlank()) {
                    item.commnet_audio?.split(",")?.forEach {
                        audioList.add(it)
                    }
                }
                // The nickname and the text are joined and parsed as HTML, so markup in either
                // field is rendered rather than shown literally.
                if(!item.comment_content.isNullOrBlank()){
                    holder.setGone(R.id.comment_content,false)
                    val content =
                        item.comment_nickname + ":" + item.comment_content
                    val text =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(
                                content,
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            Html.fromHtml(content)
                        }
                    holder.setText(R.id.comment_content,text)
                }else{
                    holder.setGone(R.id.comment_content,true)
                }
                val contentList = mutableListOf<Int>()
                contentList.add(R.id.view_back_voice1)
                contentList.add(R.id.view_back_voice2)
                contentList.add(R.id.view_back_voice3)
                contentList.add(R.id.view_back_voice4)
                contentList.add(R.id.view_back_voice5)
                contentList.add(R.id.view_back_voice6)
                contentList.add(R.id.view_back_voice7)
                contentList.add(R.id.view_back_voice8)
                contentList.add(R.id.view_back_voice9)
                contentList.add(R.id.view_back_voice10)
                // All rows, slots and image views are hidden first. The count-based steps below
                // then reveal only what this item needs.
                for (id in viewList) {
                    holder.setGone(id, true)
                }
                for (id in imageLinList) {
                    holder.setGone(id, true)
                }
                for (id in contentList) {
                    holder.setVisible(id, false)
                }
                val voiceList = mutableListOf<Int>()
                voiceList.add(R.id.voice1)
                voiceList.add(R.id.voice2)
                voiceList.add(R.id.voice3)
                voiceList.add(R.id.voice4)
                voiceList.add(R.id.voice5)
                voiceList.add(R.id.voice6)
                voiceList.add(R.id.voice7)
                voiceList.add(R.id.voice8)
                voiceList.add(R.id.voice9)
                voiceList.add(R.id.voice10)
                for (id in voiceList) {
                    holder.setVisible(id, false)
                }
                val imgViewList = mutableListOf<Int>()
                imgViewList.add(R.id.iv_comment_image1)
                imgViewList.add(R.id.iv_comment_image2)
                imgViewList.add(R.id.iv_comment_image3)
                imgViewList.add(R.id.iv_comment_image4)
                imgViewList.add(R.id.iv_comment_image5)
                imgViewList.add(R.id.iv_comment_image6)
                imgViewList.add(R.id.iv_comment_image7)
                imgViewList.add(R.id.iv_comment_image8)
                imgViewList.add(R.id.iv_comment_image9)
                imgViewList.add(R.id.iv_comment_image10)
                for (id in imgViewList) {
                    holder.setVisible(id, false)
                }
                // Audio slots sit three to a row, so the number of rows shown is the count divided
                // by three, rounded up. For example, 5 clips show the first two rows, and 10 clips
                // show all four.
                when(audioList.size){
                    1,2,3->{
                        holder.setGone(viewList[0],false)
                    }
                    4,5,6->{
                        holder.setGone(viewList[0],false)
                        holder.setGone(viewList[1],false)
                    }
                    7,8,9->{
                        holder.setGone(viewList[0],false)
                        holder.setGone(viewList[1],false)
                        holder.setGone(viewList[2],false)
                    }
                    10->{
                        holder.setGone(viewList[0],false)
                        holder.setGone(viewList[1],false)
                        holder.setGone(viewList[2],false)
                        holder.setGone(viewList[3],false)
                    }
                }
                // Image views sit five to a row. For example, 1 to 5 images show one row and 6 to
                // 10 show both.
                when(imgList.size){
                    1,2,3,4,5->{
                        holder.setGone(imageLinList[0],false)
                    }
                    6,7,8,9,10->{
                        holder.setGone(imageLinList[0],false)
                        holder.setGone(imageLinList[1],false)
                    }
                }
                // The loop stops at the ten slots that exist, so only the first ten clips are
                // shown and made clickable. Each clickable background gets the holder, all ten
                // voice view ids, its own index, the adapter and that clip's string.
                for ((index, audio) in audioList.withIndex()) {
                    if (index >= contentList.size || index >= voiceList.size) {
                        break
                    }
                    holder.setVisible(contentList[index], true)
                    holder.setVisible(voiceList[index], true)
                    holder.getView<View>(contentList[index]).setOnClickListener(
                        ItemClickHandler(holder, voiceList, index, this, audio))
                }
                // Images are capped at ten in the same way. Each click listener receives the whole
                // image list plus its own index, not just its own entry.
                for ((index, s) in imgList.withIndex()) {
                    if (index >= imgViewList.size) {
                        break
                    }
                    holder.setVisible(imgViewList[index], true)
                    GlideImageLoader.getInstance().loadLocalFileImage(context,s,
                        holder.getView(imgViewList[index]))
                    holder.getView<View>(imgViewList[index]).setOnClickListener(
                        ReportItemClickListener(this,
                            imgList,
                            index
                        )
                    )
                }
            }
        }
    }

    /**
     * This is the callback type for the constructor's nullable listener. It receives the bean and
     * its position.
     */
    interface ChatItemClickListener{
        fun onItemClick(bean: OzoUserChatListBean,position:Int)
    }

    /**
     * Every text, image and voice row compares against anchorName, so all rows are rebound to move
     * bubbles to the correct side.
     */
    fun setAnchorName(name:String){
        anchorName=name
        notifyDataSetChanged()
    }
}
