/*
 * Binds list rows whose layout and item type depend on the constructor used. A String builds the
 * anchor layout (viewType 2), an Int builds the train layout for 1 and the study layout otherwise,
 * and a Context with a layout id builds plain quick-reply rows (viewType 3). convert dispatches on
 * viewType and casts each item to the bean that mode expects, so the items supplied must match the
 * constructor. extra carries the mode string that toggles the edit icon and the statistics lines,
 * or the Context for quick replies. The ids passed to addChildClickViewIds in each constructor
 * decide which child views report clicks.
 */
package app.anchor.chat

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import image.GlideImageLoader
import app.util.AppUtils
import app.util.TextFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean
import com.alroto.ozo.libozocommon.bean.StudyItemBean
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileItemList
import com.alroto.ozo.module.main.R

class AnchorListAdapter: BaseQuickAdapter<Any, BaseViewHolder> {
    /**
     * Selects the branch in convert: 0 study, 1 train, 2 anchor, and any other value plain text.
     * Each constructor sets it, and it must agree with the type of the items added.
     */
    @JvmField var viewType = 0
    // The list type string ("admin", "chat", "check", "train", ...) or, for quick replies, the context
    @JvmField var extra: Any? = null

    /**
     * Anchor mode: in convert, type is compared against "chat", "check" and "train". That
     * comparison decides whether the statistics lines and the chat button are shown.
     */
    constructor(type: String) : super(R.layout.item_anchor_list) {
        viewType = 2
        extra = type
        addChildClickViewIds(R.id.anchor_item)
        addChildClickViewIds(R.id.tv_to_chat)
    }

    /**
     * The layout is picked in the super call, before the body runs. Value 1 uses item_train_list
     * and every other value uses item_study_list.
     */
    constructor(viewType: Int) : super(if (viewType != 1)
        R.layout.item_study_list else R.layout.item_train_list) {
        this.viewType = viewType
        if (viewType != 1) {
            addChildClickViewIds(R.id.con_study)
            addChildClickViewIds(R.id.iv_edit_content)
            // An empty string lets the "admin" comparisons in convert cast without failing. The
            // edit icon stays hidden unless extra is later set to "admin".
            extra = ""
        } else {
            addChildClickViewIds(R.id.con_train)
            addChildClickViewIds(R.id.iv_edit_content)
            extra = ""
        }
    }
    /**
     * Quick-reply mode: extra holds a Context rather than a String. viewType 3 reaches only the
     * else branch of convert, which never casts extra.
     */
    constructor(context: Context?, mLayoutResId: Int) : super(mLayoutResId, null) {
        viewType = 3
        extra = context
        addChildClickViewIds(R.id.tv_quick_rely)
    }


    override fun convert(holder: BaseViewHolder, item: Any) {
        when (viewType) {
            0 -> {
                val bean = item as StudyItemBean
                holder.setText(R.id.tv_content, bean.name.toString())
                // Both outcomes set the icon's visibility explicitly, since a recycled holder
                // keeps whatever the previous row set.
                if (extra as String == "admin") {
                    holder.setVisible(R.id.iv_edit_content, true)
                } else {
                    holder.setVisible(R.id.iv_edit_content, false)
                }


            }
            1 -> {
                val bean = item as NewProfileItemList
                holder.setText(R.id.tv_content_id, context.getString(R.string.content_study_id,bean.id))
                // Name and suffix are joined with no separator, so "Math" and "101" show as
                // "Math101".
                holder.setText(R.id.tv_content, bean.name + bean.suffix)
                if (extra as String == "admin") {
                    holder.setVisible(R.id.iv_edit_content, true)
                } else {
                    holder.setVisible(R.id.iv_edit_content, false)
                }

            }
            2 -> {
                val bean = item as OzoSetAnchorListBean
                // With no avatar the image is cleared, so the picture from a recycled row is not
                // left showing.
                if (bean.avatar != null) {
                    val avatar = bean.avatar!!
                    val paramHeaderThumbImage: String =
                        AppUtils.dpToPx(52).toString() + "x" + AppUtils.dpToPx(52) + "/"
                    val thumbImage: String =
                        "/thumb_" + AppUtils.dpToPx(52) + "_" + AppUtils.dpToPx(52) + "/"
                    GlideImageLoader.getInstance().loadImage(
                        context,
                        avatar,
                        holder.getView(R.id.anchor_avatar)
                    )
                } else {
                    holder.setImageDrawable(R.id.anchor_avatar, null)
                }
                holder.setText(R.id.tv_anchor_name, bean.nickname)
                // Only "chat" and "check" show the chat button and fill the yesterday and today
                // lines. Every other mode hides both lines.
                if (extra as String == "chat" || extra as String == "check") {
                    holder.setVisible(R.id.tv_to_chat, true)
                    val yesterdayDate =
                        holder.getView<AppCompatTextView>(R.id.yesthday_date)
                    val todayDate =
                        holder.getView<AppCompatTextView>(R.id.today_date)
                    // Non-zero values are wrapped in this font tag so they render dark after
                    // fromHtml, while zero or blank values stay plain. An income of 12 becomes
                    // <font color="#333333">12</font>, but 0 stays "0".
                    val bgColor = "<font color=\"#333333\">"
                    val yesterdayDurationStr =
                        if (TextFormatter.isBlankOrNull(bean.yesterday_duration)) "0" else bgColor + bean.yesterday_duration + "</font>"
                    val durationStr =
                        if (TextFormatter.isBlankOrNull(bean.duration)) "0" else bgColor + bean.duration + "</font>"
                    val yesterday_income_str =
                        if (bean.yesterday_income.toInt() > 0) bgColor + bean.yesterday_income + "</font>" else bean.yesterday_income
                    val todayIncomeStr =
                        if (bean.income.toInt() > 0) bgColor + bean.income + "</font>" else bean.income
                    val yesterday_greet_num = if (bean.yesterday_greet_num.toInt() > 0) bgColor + bean.yesterday_greet_num + "</font>" else bean.yesterday_greet_num
                    val todayAddGreetNum = if (bean.greet_num.toInt() > 0) bgColor + bean.greet_num + "</font>" else bean.greet_num
                    // Rates get the percent sign inside the tag, and a rate at or below zero shows
                    // as the literal "0%".
                    val yesterdayVideoRate = if (bean.yesterday_video_rate > 0) bgColor + bean.yesterday_video_rate + "%</font>" else "0%"
                    val todayVideoRate = if (bean.video_rate > 0) bgColor + bean.video_rate + "%</font>" else "0%"
                    val yesterday_comment = if (bean.yesterday_comment > 0) bgColor + bean.yesterday_comment + "</font>" else "0"
                    val todayComment = if (bean.comment > 0) bgColor + bean.comment + "</font>" else "0"
                    // The five values fill the string resource's placeholders in this order:
                    // income, duration, video rate, greet count and comment count. The today line
                    // below uses the same order.
                    val yesterdayStr = context.getString(R.string.yesterday_anchor_adapter_tip, yesterday_income_str, yesterdayDurationStr, yesterdayVideoRate, yesterday_greet_num, yesterday_comment)
                    yesterdayDate.setText(
                        TextFormatter.fromHtml(yesterdayStr))
                    val todayStr = context.getString(R.string.today_data_num, todayIncomeStr, durationStr, todayVideoRate,todayAddGreetNum, todayComment )
                    todayDate.setText(
                        TextFormatter.fromHtml(todayStr))
                } else {
                    // Only "train" explicitly hides the chat button in this branch.
                    if (extra as String == "train") {
                        holder.setVisible(R.id.tv_to_chat, false)
                    }

                    // With the statistics hidden, the name gets an 18dp top margin, converted to
                    // pixels by AppUtils.dpToPx.
                    val layoutParams = holder.getView<AppCompatTextView>(R.id.tv_anchor_name).layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = AppUtils.dpToPx(18)
                    holder.getView<AppCompatTextView>(R.id.tv_anchor_name)
                        .setLayoutParams(layoutParams)
                    val yesterdayDate = holder.getView<AppCompatTextView>(R.id.yesthday_date)
                    val todayDate = holder.getView<AppCompatTextView>(R.id.today_date)
                    yesterdayDate.visibility = View.GONE
                    todayDate.visibility = View.GONE
                }
            }
            else -> holder.getView<AppCompatTextView>(R.id.tv_quick_rely)
                .setText(item as String)
        }
    }
}
