/*
 * Shows chat messages in a RecyclerView and picks a video header row or a regular message row from
 * each message's destructTime text. Regular rows show custom temp-message content as a spannable
 * cached on the UiMessage. They load the avatar from the local account for sent messages, and from
 * customAvatarUrl or the IM user manager for received ones. Header rows show the destructTime text
 * after its prefix and record their position in videoHeaderPosition. MessageDiffCallback compares
 * the adapter's current data with a new list assigned to its messages field, and that field must
 * be set before a diff runs.
 */
package com.alroto.ozo.module.agora.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.agora.R
import com.zallevio.lib.im.manager.OzoImUserManager
import com.zallevio.lib.im.ry.message.CustomOzoTempMessage
import image.GlideImageLoader
import adapter.ImageLoaders
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.TextViewUtils
import io.rong.imlib.model.Message
import entity.UserInfo2

class OzoChatListAdapter(list: MutableList<UiMessage>) :
    BaseQuickAdapter<UiMessage, BaseViewHolder>(R.layout.item_chat_message, list) {

    /**
     * When not blank, this replaces the sender's own avatar on every received message row.
     */
    var customAvatarUrl: String? = ""

    var diffCallback = MessageDiffCallback()

    /**
     * Adapter position of the last bound video header row; stays -1 until one is bound.
     */
    var videoHeaderPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // View type 0 gets the video header layout, and any other type gets the regular message
        // layout.
        return if (viewType == 0) {
            val headerView =
                LayoutInflater.from(context).inflate(R.layout.layout_video_chat_view, parent, false)
            VideoHeaderViewHolder(headerView)
        } else {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false)
            ChatListViewHolder(itemView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 (video header) applies only when destructTime contains "video="; null, empty or
        // any other text gives type 1.
        return if (data[position].destructTime.isNullOrEmpty()) 1 else {
            if (data[position].destructTime.contains("video=")) 0 else 1
        }
    }

    override fun convert(holder: BaseViewHolder, item: UiMessage) {

        if (holder is ChatListViewHolder) {
            val tempCon = holder.getView<TextView>(R.id.tv_msg)
            val isTempMsg: Boolean = item.message.content is CustomOzoTempMessage
            if (isTempMsg) {
                // The spannable is built once per message and kept on the item. The callback
                // stores the result it delivers and posts it to this row's TextView.
                if (item.contentSpannable == null) {
                    val customMsg: CustomOzoTempMessage =
                        item.message.content as CustomOzoTempMessage
                    item.contentSpannable = TextViewUtils.getSpannable(
                        customMsg.content
                    ) { spannable ->
                        item.contentSpannable = spannable
                        tempCon.post { tempCon.text = item.contentSpannable }
                    }
                }
                tempCon.text = item.contentSpannable
            } else {
                // Any content other than CustomOzoTempMessage gets this fixed notice text instead.
                tempCon.text = "当前版本不支持的消息类型"
            }
            if (item.message.messageDirection == Message.MessageDirection.SEND) {
                val account: OzoAccountManager = OzoAccountManager.instance
                // An empty path is used if the account has no avatar set, so the default avatar shows.
                val avatarUrl: String = account.avatar ?: ""
                ImageLoaders.loadFromLocalThumb(
                    28,
                    28,
                    context,
                    avatarUrl,
                    R.mipmap.icon_default_avatar_com,
                    holder.getView<ImageView>(R.id.user_avatar)
                )
            } else {
                val imUserManager: OzoImUserManager =
                    OzoImUserManager.getInstance()
                val userId: String = item.message.senderUserId
                // May be null, in which case a null avatar path is passed to the loader together
                // with the default avatar resource.
                val userInfo: UserInfo2? = imUserManager.loadUser(userId)

                if (customAvatarUrl.isNullOrBlank()) {
                    ImageLoaders.loadFromLocalThumb(
                        28,
                        28,
                        context,
                        userInfo?.avatar,
                        R.mipmap.icon_default_avatar_com,
                        holder.getView<ImageView>(R.id.user_avatar)
                    )
                } else {
                    GlideImageLoader.getInstance().loadImageWithPlaceholder(
                        context,
                        customAvatarUrl,
                        R.mipmap.icon_default_avatar_com,
                        holder.getView<ImageView>(R.id.user_avatar)
                    )
                }
            }
        } else if (holder is VideoHeaderViewHolder) {
            val tempCon = holder.getView<TextView>(R.id.tv_msg)
            // Drops the first six characters, the length of "video=", so "video=abc" shows "abc".
            tempCon.text = item.destructTime.substring(6)
            videoHeaderPosition = holder.adapterPosition
        }
    }

    /**
     * 改进后的DiffUtil回调，增加对消息状态(如isChange)的判断
     */
    inner class MessageDiffCallback : DiffUtil.Callback() {
        /**
         * The new list to compare against. It must be assigned before the callback is used, since
         * the methods below dereference it with !!.
         */
        var messages: List<out UiMessage>? = null

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Old items come from the adapter's data and new items from messages; identity is
            // decided by uId.
            return data[oldItemPosition].uId == messages!![newItemPosition].uId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Only the new item's isChange flag decides: a flagged item is reported as changed
            // whatever the old item holds.
            return !messages!![newItemPosition].isChange
        }

        override fun getNewListSize(): Int {
            return messages?.size ?: 0
        }

        override fun getOldListSize(): Int {
            return data?.size ?: 0
        }
    }

    class ChatListViewHolder(itemView: View) : BaseViewHolder(itemView)

    class VideoHeaderViewHolder(itemView: View) : BaseViewHolder(itemView)
}
