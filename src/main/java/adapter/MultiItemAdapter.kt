/*
 * Shows several kinds of list rows with one adapter, where a type number fixed at construction
 * picks both the row layout and the binding code. Each constructor passes a layout from a
 * companion helper to the base adapter and stores the type in itemType. The type 2–5 constructor
 * also registers child views whose taps reach the base adapter's child click listeners. convert
 * then switches on itemType, not on the item's class, and casts every item to the bean that branch
 * expects.
 */
package adapter

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.DefaultConstructorMarker
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrivio.module.earning.R as EarningR
import com.alroto.ozo.libozocommon.bean.EarningRecordItemData
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean
import com.alroto.ozo.libozocommon.bean.RecommendDetail
import com.alroto.ozo.libozocommon.bean.RecordItemData
import com.alroto.ozo.libozocommon.bean.RelieveList
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileOneItemBean
import com.alroto.ozo.libozocommon.bean.user.OzoChatUserListBean
import com.alroto.ozo.libozocommon.widget.CustomImageView
import com.alroto.ozo.module.main.R
import image.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.AppUtils
import app.util.TextFormatter

/**
 * 使用万能适配器进行多布局设置
 */
 class MultiItemAdapter : BaseQuickAdapter<Any, BaseViewHolder> {
    /**
     * Selects the convert branch for every row. It is set once per constructor and is the same for
     * all items in one adapter instance.
     */
    private var itemType = 0


     /**
      * Uses the earning detail layout and type 0 whatever type is passed. It hands null to the
      * base adapter as data, so rows appear only after data is set later.
      */
     constructor(list: List<Any>?, type: Int) : super(EarningR.layout.item_earning_detail,
        null
    ){
        itemType = 0
    }


     /**
      * The layout comes from listLayout, so 6 gives the interested-users layout and any other
      * value gives the earning detail layout. toMutableList gives the base adapter its own list
      * rather than the caller's. The third parameter is not read.
      */
     constructor(list: List<Any>?, type: Int,tt: DefaultConstructorMarker?) : super(listLayout(type),
         list?.toMutableList()
    ) {
        itemType = type
    }

    /**
     * type 决定条目布局与绑定方式，2、3、4、5 还会注册子控件点击
     * @param type
     */
    constructor(type: Int) : super(
        anchorLayout(type),
        null as MutableList<Any>?
    ) {
        // Unlike the other constructors, this one takes its layout from anchorLayout, so types 2–5
        // and 7 get their own layouts and every other value gets item_anchor_chat.
        itemType = type

        // Ids are registered per type so that only views in that type's layout are wired. Type 5
        // adds two tap targets and a long press on the whole anchor row.
        when(type){
            2-> addChildClickViewIds(R.id.iv_delete_group)
            3-> addChildClickViewIds(R.id.lin_chat_name)
            4 -> addChildClickViewIds(R.id.tv_remove)
            5 -> {
                addChildClickViewIds(R.id.tv_to_chat)
                addChildClickViewIds(R.id.tv_to_all_anchor)
                addChildLongClickViewIds(R.id.anchor_item)
            }
        }

    }

    /**
     * Every item must be of the class its branch casts to. Otherwise the cast throws
     * ClassCastException. For example, a String in a type 3 adapter fails at the
     * OzoChatUserListBean cast.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {

        when(itemType) {
            0->{
                val itemData = item as EarningRecordItemData
                val title_value = holder.getView<TextView>(EarningR.id.tv_item_title)
                // Html.fromHtml with a mode flag exists from API 24 (N). Older devices use the
                // one-argument form, so title and content markup render on both.
                title_value.text = if(Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.N) Html.fromHtml(itemData.title,
                    Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(itemData.title)

                val content_value = holder.getView<TextView>(EarningR.id.tv_content)
                content_value.text = if(Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.N) Html.fromHtml(itemData.content,
                    Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(itemData.content)

                holder.getView<TextView>(EarningR.id.tv_item_time).text = itemData.create_time
            }
            1->{
                val newProfileOneItemBean = item as NewProfileOneItemBean
                // uid 为偶数时显示在右侧，否则显示在左侧
                var isMale = false
                // For example, uid 14 gives remainder 0, so the right-side name and content are
                // shown with the text. uid 15 puts it on the left. Both time views stay hidden
                // either way.
                if (newProfileOneItemBean.uid.toInt() % 2 == 0) {
                    isMale = true
                }
                if (isMale) {
                    holder.setVisible(R.id.chat_right_name,true)
                    holder.setVisible(R.id.chat_right_content,true)
                    holder.setVisible(R.id.tv_right_time,false)
                    holder.setVisible(R.id.chat_left_name,false)
                    holder.setVisible(R.id.chat_left_content,false)
                    holder.setVisible(R.id.tv_left_time,false)
                    holder.setText(R.id.chat_right_content,newProfileOneItemBean.content)
                } else {
                    holder.setVisible(R.id.chat_right_name,false)
                    holder.setVisible(R.id.chat_right_content,false)
                    holder.setVisible(R.id.tv_right_time,false)
                    holder.setVisible(R.id.chat_left_name,true)
                    holder.setVisible(R.id.chat_left_content,true)
                    holder.setVisible(R.id.tv_left_time,false)
                    holder.setText(R.id.chat_left_content,newProfileOneItemBean.content)
                }
            }
            2->{
                val name = item as String
                holder.setText(R.id.tv_group_uid,"$name")
            }
            3->{
                val ozoChatUserListBean = item as OzoChatUserListBean
                holder.setText(R.id.tv_chat_name,ozoChatUserListBean.nickname)
                var yesterday_chat_num = 0
                var today_chat_num = 0
                // A count that fails to parse keeps 0, so the row still binds. For example, a
                // today count of "abc" is later shown as a plain "0".
                try {
                    yesterday_chat_num = ozoChatUserListBean.yesterday_chat_num.toInt()
                }catch (e: Exception){

                }
                try {
                    today_chat_num = ozoChatUserListBean.today_chat_num.toInt()
                }catch (e: Exception){

                }
                // Positive values keep their original string inside a dark font tag, and
                // everything else becomes a bare "0". For example, a count of "5" gives <font
                // color="#333333">5</font>, while "0" or "-2" gives "0". Durations use blank or
                // non-blank instead of a sign check.
                val s1 = if (yesterday_chat_num > 0) "<font color=\"#333333\">" + ozoChatUserListBean.yesterday_chat_num + "</font>" else "0"
                val s2 = if (today_chat_num > 0) "<font color=\"#333333\">" + ozoChatUserListBean.today_chat_num + "</font>" else "0"
                val s3 = if (ozoChatUserListBean.yesterday_income > 0) "<font color=\"#333333\">" + ozoChatUserListBean.yesterday_income + "</font>" else "0"
                val s4 = if (ozoChatUserListBean.today_income > 0) "<font color=\"#333333\">" + ozoChatUserListBean.today_income + "</font>" else "0"
                val s5 = if (TextFormatter.isBlankOrNull(ozoChatUserListBean.yesterday_video_duration)) "0" else "<font color=\"#333333\">" + ozoChatUserListBean.yesterday_video_duration + "</font>"
                val s6 = if (TextFormatter.isBlankOrNull(ozoChatUserListBean.video_duration)) "0" else "<font color=\"#333333\">" + ozoChatUserListBean.video_duration + "</font>"
                val s7 = if (ozoChatUserListBean.level > 0) "<font color=\"#333333\">" + ozoChatUserListBean.level + "</font>" else "0"
                // The line reads "-" plus relation_str, then the level fragment followed by 级.
                // TextFormatter.fromHtml turns the font tags into styling.
                holder.setText(R.id.tv_know_time, TextFormatter.fromHtml("-"+
                        ozoChatUserListBean.relation_str+", ${s7}级"))
                // With no reply_ok text, last_date is set as plain text. Otherwise both are joined
                // with a comma and passed through HTML parsing.
                if (TextFormatter.isBlankOrNull(ozoChatUserListBean.reply_ok)) {
                    holder.setText(R.id.tv_state,ozoChatUserListBean.last_date)
                }else{
                    holder.setText(R.id.tv_state,TextFormatter.fromHtml(ozoChatUserListBean.last_date+","+ozoChatUserListBean.reply_ok))
                }
                // The view with id yestreday_chat_num gets the chat_today_tip string with today's
                // income, chat count and video_duration, in that order. The yesterday figures go
                // to last_chat_time below.
                holder.setText(
                    R.id.yestreday_chat_num, TextFormatter.fromHtml(
                        context.getString(
                            R.string.chat_today_tip,
                            s4,
                            s2,
                            s6
                        )
                    )
                )
                holder.setText(
                    R.id.last_chat_time,
                    TextFormatter.fromHtml(
                        context.getString(
                            R.string.chat_yesterday_tip,
                            s3,
                            s1,
                            s5
                        )
                    )
                )

            }
            4->{
                val relieveList = item as RelieveList
                val avatar = holder.getView<CustomImageView>(R.id.avatar)
                GlideImageLoader.getInstance().loadImage(context,relieveList.avatar,avatar)
                holder.setText(R.id.tv_name,relieveList.nickname)
                holder.setText(R.id.tv_uid,"ID:"+relieveList.uid)
                // Only the first row hides view_heng.
                if (holder.position == 0){
                    holder.setVisible(R.id.view_heng,false)
                }
            }
            5->{
                val ozoSetAnchorListBean = item as OzoSetAnchorListBean
                // A null avatar clears the drawable, so a recycled view does not keep the previous
                // anchor's picture.
                if (ozoSetAnchorListBean.avatar != null) {
                    val sizeParams = ("${AppUtils.dpToPx(52)}x${AppUtils.dpToPx(52)}/")
                    val sizeParams2 = "/thumb_${AppUtils.dpToPx(52)}_${AppUtils.dpToPx(52)}/"
                    GlideImageLoader.getInstance().loadImage(context, ozoSetAnchorListBean.avatar!!, holder.getView<ImageView>(R.id.anchor_avatar))
                } else {
                    holder.setImageDrawable(R.id.anchor_avatar, null)
                }
                holder.setText(R.id.tv_anchor_name,ozoSetAnchorListBean.nickname)
                // Both action views are made visible on every bind, because they were registered
                // as child click targets in the constructor.
                holder.setVisible(R.id.tv_to_chat, true)
                holder.setVisible(R.id.tv_to_all_anchor, true)
                holder.setText(R.id.tv_to_chat,
                    R.string.tearcher_income
                )

                val moveMarginTop = holder.getView<AppCompatTextView>(R.id.tv_anchor_name)
                val params = moveMarginTop.layoutParams as ConstraintLayout.LayoutParams
                // The name's top margin is reset to 18dp on each bind. The date views below are
                // hidden, so this keeps the name placed the same way for every row.
                params.topMargin = AppUtils.dpToPx(18)
                moveMarginTop.layoutParams = params

                val yesthday_date = holder.getView<AppCompatTextView>(R.id.yesthday_date)
                val today_date = holder.getView<AppCompatTextView>(R.id.today_date)
                yesthday_date.visibility = View.GONE
                today_date.visibility = View.GONE
            }
            6->{
                val recommendDetail: RecommendDetail = item as RecommendDetail
                val imgId: String = recommendDetail.pic

                var url =
                    "${AppUtils.dpToPx(170)}x${AppUtils.dpToPx(248)}/" + "/thumb_${AppUtils.dpToPx(170)}_${
                        AppUtils.dpToPx(
                            248
                        )
                    }/"
                // The picture is loaded from recommendDetail.pic, with 82dp passed to the loader
                // for both dimensions.
                url= imgId.toString()
                val homeImage = holder.getView<ImageView>(R.id.userImage)
                GlideImageLoader.getInstance().loadRandomSizedImage(context,url,homeImage, AppUtils.dpToPx(82),
                    AppUtils.dpToPx(82))
                // If the image view carries a tag under home_default_image_tag, it is cast to Int
                // and copied into the bean's defaultResId. When there is no tag, the field keeps
                // its earlier value.
                val resId = homeImage.getTag(R.id.home_default_image_tag)
                if (resId != null) {
                    recommendDetail.defaultResId = resId as Int
                }
                val ivSexAge = holder.getView<TextView>(R.id.iv_sex_age)
                // Gender 1 gets the boy background and icon. Any other value, including 0 or
                // unknown ones, gets the girl styling.
                if (recommendDetail.gender == 1) {
                    ivSexAge.setBackgroundResource(R.drawable.bg_age_boy_main)
                    ivSexAge.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context, R.mipmap.icon_boy_main),
                            null,
                            null, null
                    )
                } else {
                    ivSexAge.setBackgroundResource(R.drawable.bg_age_main)
                    ivSexAge.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.icon_girl_main
                        ), null, null, null
                    )
                }
                // online 1 hides online_status, and every other value shows it.
                if (recommendDetail.online == 1) {
                    holder.setVisible(R.id.online_status, false)
                } else {
                    holder.setVisible(R.id.online_status, true)
                }
                val ageV = holder.getView<TextView>(R.id.iv_sex_age)
                ageV.setText(recommendDetail.age.toString())
                val nickV = holder.getView<TextView>(R.id.username)
                nickV.setText(recommendDetail.nickname.trim())
            }
            else ->{
                // Reached for type 7, which uses item_wallet_record, and for any other type
                // without its own branch. Each of the three fields is parsed as HTML using the
                // same version check as type 0.
                val itemData = item as RecordItemData
                val num_value1 = holder.getView<TextView>(R.id.name_value)
                num_value1.text = if(Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.N) Html.fromHtml(itemData.title,
                    Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(itemData.title)

                val num_value2 = holder.getView<TextView>(R.id.num_value)
                num_value2.text = if(Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.N) Html.fromHtml(itemData.content,
                    Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(itemData.content)

                val time_value = holder.getView<TextView>(R.id.time_value)
                time_value.text = if(Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.N) Html.fromHtml(itemData.create_time,
                    Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(itemData.create_time)

            }
        }
    }

    companion object {
        /**
         * Has to live in the companion because it is called in the super call, before the instance
         * exists. Types without a case, such as 1 or 6, fall back to item_anchor_chat.
         */
        private fun anchorLayout(type: Int): Int {
            return when (type) {
                2-> R.layout.item_dialog_add_user
                3-> R.layout.item_anchor_chat_list
                4-> R.layout.adapter_relieve_item
                5-> R.layout.item_anchor_new_list
                7-> R.layout.item_wallet_record
                else -> {
                    R.layout.item_anchor_chat
                }
            }
        }

        /**
         * Used only by the list-taking constructor that stores the type. Only 6 changes the
         * layout, and every other type gets the earning detail row.
         */
        private fun listLayout(type: Int): Int {
            return if (type == 6) {
                R.layout.item_home_interested
            }else{
                EarningR.layout.item_earning_detail
            }
        }
    }
}
