/*
 * Shows a platform-application message as a centered card without a bubble in the RongIM message
 * list, and builds its conversation-list summary. Binding renders the HTML content and, when an
 * account is present, shows its icon through Glide along with the account text. The copy button
 * goes through onCopyClick to clickCopy, which puts the account on the clipboard and shows a
 * toast. mContext is shared state: bindMessageContentViewHolder and getSummarySpannable both set
 * it, and clickCopy uses whichever context was stored last.
 */
package com.zallevio.lib.im.ry.message

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.zallevio.lib.im.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class ApplyOzoPlatFromMsgProvider() : BaseMessageItemProvider<OzoApplyPlatFromMessage>() {
    private var mContext: Context? = null

    /**
     * This hides the bubble, read state, warning and portrait, centers the item, and leaves the
     * sender name out of the summary.
     */
    init {
        mConfig.showContentBubble = false
        mConfig.showReadState = false
        mConfig.centerInHorizontal = true
        mConfig.showWarning = false
        mConfig.showPortrait = false
        mConfig.showSummaryWithName = false
    }

    companion object {
        /** The copy button of an application message: its account goes to the clipboard. */
        @JvmStatic
        fun onCopyClick(provider: ApplyOzoPlatFromMsgProvider, content: OzoApplyPlatFromMessage?, view: View) {
            // After the copy, the click is reported to the Sensors analytics helper.
            provider.clickCopy(content?.account)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun clickCopy(text: String?){
        // This uses the last context stored by bind or by the summary.
        val cmb = mContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText(null, text!!))
        Toast.makeText(mContext, R.string.rc_copy_success, Toast.LENGTH_SHORT).show()
    }

    /**
     * 判断传入的消息类型是否为OzoApplyPlatFromMessage
     *
     * @param content 消息类型
     */
    override fun isMessageViewType(content: MessageContent?): Boolean {
        // The adapter uses this type check to pick this provider for a message.
        return content is OzoApplyPlatFromMessage
    }

    /**
     * 绑定ViewHolder与数据
     *
     * @param holder      当前Item的ViewHolder
     * @param content     显示内容
     * @param uiMessage   融云UiMessage消息实例
     * @param position    位置
     */
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: OzoApplyPlatFromMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The content is parsed as HTML, so its tags render as formatting.
        val tvContent = holder?.getView(R.id.tv_content) as AppCompatTextView?
        tvContent?.text = Html.fromHtml(content?.content)

        val account = content?.account

        // A null, empty or whitespace-only account such as "  " hides group_apply, so no icon or
        // account is shown.
        if (account == null || TextUtils.isEmpty(account.trim())) {
            holder?.setVisible(R.id.group_apply, false)
        } else {
            holder?.setVisible(R.id.group_apply, true)

            val ivApplyPlatform = holder?.getView(R.id.iv_apply_platfrom) as AppCompatImageView?
            ivApplyPlatform?.let {
                // Glide ties the load to the image view and loads content.icon_temp into it.
                Glide.with(it)
                    .load(content.icon_temp)
                    .into(it)
            }

            holder?.setText(R.id.tv_account, content.account)
        }

        // The copy toast and clipboard need a context before any summary has set one.
        mContext = holder?.context ?: mContext
        // The listener is set again on every bind, so a recycled row copies the account of the
        // message it now shows.
        val tvCopy = holder?.getView(R.id.tv_apply_copy) as AppCompatTextView?
        tvCopy?.setOnClickListener { view -> onCopyClick(this, content, view) }
    }

    /**
     * 针对会话列表，摘要展示
     */
    override fun getSummarySpannable(context: Context?, content: OzoApplyPlatFromMessage?): Spannable {
        val text = content?.content
        // Example: "Join <a>x</a> now" gives start 5 and end 12, so data is "<a>x</a>". That span
        // is then replaced with the rc_social_media string.
        val start = text?.indexOf("<") ?: -1
        val end = text?.lastIndexOf(">") ?: -1
        // Without a '<' followed later by a '>', data is null.
        val data = if (start >= 0 && end > start) text?.substring(start, end + 1) else null
        mContext = context
        return try {
            // A null data or context throws at the !! operators, and the catch returns the
            // unchanged text; null content yields the literal "null".
            val message = text?.replace(data!!, context!!.resources!!.getString(R.string.rc_social_media))
            SpannableString(message.toString())
        }catch (e: NullPointerException){
            SpannableString(text.toString())
        }
    }

    /**
     * ViewHolder的点击
     */
    override fun onItemClick(
        holder: ViewHolder?,
        content: OzoApplyPlatFromMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // The click is not consumed, so default handling applies.
        return false
    }

    override fun onCreateMessageContentViewHolder(group: ViewGroup?, viewType: Int): ViewHolder {
        // The layout is inflated without attaching it, and the holder gets the parent's context.
        val view = LayoutInflater.from(group?.context)
            .inflate(R.layout.rc_apply_platfrom_account, group, false)
        return ViewHolder(group?.context, view)
    }
}
