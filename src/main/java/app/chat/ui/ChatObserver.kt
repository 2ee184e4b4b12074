/*
 * Routes observed values into the chat screen, choosing a handler by the integer kind fixed at
 * construction rather than by the value's type. Each branch casts the incoming value to the type
 * it expects, so each observer instance must watch a source that emits that type, or the cast
 * throws. Branches either ask the activity's view model to load more data or update the activity's
 * views directly.
 */
package app.chat.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.util.ToastUtils
import com.google.gson.Gson
import com.alroto.ozo.libozocommon.bean.OzoFriendLevelBean
import com.alroto.ozo.libozocommon.bean.OzoSetBlackBean
import com.alroto.ozo.libozocommon.bean.OzoWalletBean
import com.alroto.ozo.libozocommon.bean.user.OzoAccountApplyBean
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.chat.ChatOzoActivity
import com.alroto.ozo.module.main.chat.OzoChatViewModel
import org.json.JSONObject

/**
 * 生命周期观察：
 * 非生命周期组件，观察生命周期组件的数据变化，在onChanged()方法内做数据变化的回调操作
 */
class ChatObserver(val activity: ChatOzoActivity, val kind: Int) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // Kinds 0 to 6 have their own branches; any other kind falls through to the own-account
        // branch at the end.
        when (kind) {
            0 -> { // 设置社交账号拉黑 回调
                val bean = t as OzoSetBlackBean
                // A black_type of "0" means an account application, which needs a non-null
                // targetId. Any other value is passed on as the tip type, and a null sendTime
                // falls back to the current time.
                if (bean.black_type == "0") {// 申请社交账号
                    (activity.viewModel as OzoChatViewModel).toApplyAccount(bean.type, activity.targetId!!)
                } else {// 拉黑与取消拉黑
                    activity.insertBlackTipMsg(bean.black_type, bean.sendTime ?: System.currentTimeMillis())
                }
            }
            1 -> { // 申请账号
                val bean = t as OzoAccountApplyBean
                // A null text trims to null and counts as success, as does whitespace-only text: "
                // " trims to "" and shows the success toast.
                if (bean.text?.trim().isNullOrEmpty()) {// 成功
                    JSONObject().put("name", activity.emptyText)
                    ToastUtils.showFormatted(activity.getString(R.string.account_suc))
                } else {// 失败
                    JSONObject().put("name", activity.emptyText)
                    // Non-blank text is treated as the failure reason and shown in the limit
                    // dialog under the "account" key.
                    LimitDialog(activity, "account", bean.text).show()
                }
            }
            // toString on a null targetId yields the text "null" rather than throwing.
            2 -> { // 刷新钱包信息
                (activity.viewModel as OzoChatViewModel).loadWallet(activity.targetId.toString())
            }
            3 -> { // 好友等级变动信息
                val bean = t as OzoIMEvent
                // Gson returns null for null or empty input, which the following check guards
                // against.
                val levelBean = Gson().fromJson<OzoFriendLevelBean>(bean.message, OzoFriendLevelBean::class.java)
                if (levelBean != null) {
                    // 弹框
                    FriendLevelDialog(levelBean, activity, activity).show()
                }
            }
            4 -> { // 钱包信息
                val bean = t as OzoWalletBean
                activity.diamondTv?.text = bean.diamond.toString()
                OzoAccountManager.getInstance().setLevel(bean.diamond) // 保存自己的钻石数
                // The level string must parse as an integer. "5" shows "Lv5", while "0" or an
                // empty value hides the label but keeps its space.
                if (!bean.level.isNullOrEmpty() && bean.level.toInt() > 0) {
                    activity.levelTv?.visibility = View.VISIBLE
                    activity.levelTv?.text = "Lv" + bean.level
                } else{
                    activity.levelTv?.visibility = View.INVISIBLE
                }
            }
            5 -> { // 刷新群聊信息
                // Unlike kind 6, this reloads group members for any event while the chat is a
                // group.
                val bean = t as OzoIMEvent
                if (activity.conversationType == "group") {
                    (activity.viewModel as OzoChatViewModel).loadGroupUserInfo(activity.targetId)
                }
            }
            6 -> {// 消息为当前群聊id时刷新群聊信息
                val bean = t as OzoIMEvent
                // Reloads only when the event's message equals this chat's target id.
                if (activity.conversationType == "group" && activity.targetId == bean.message) {
                    (activity.viewModel as OzoChatViewModel).loadGroupUserInfo(activity.targetId)
                }
            }
            else -> { // 自己的账号信息
                val bean = t as OzoMineSocialBean
                // No accounts, or a hide list containing "3", collapses the top account strip: the
                // info layout gets zero margin, and the expand list and tip are hidden.
                if (bean.list.isNullOrEmpty() || bean.hide.contains("3")) {
                    val layoutParams = (activity.findViewById<View>(R.id.info_layout) as ConstraintLayout?)?.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.apply {
                        setMargins(0, 0, 0, 0)
                    }
                    (activity.findViewById<View>(R.id.info_layout) as ConstraintLayout?)?.layoutParams = layoutParams
                    // 账号展开recyclerview
                    (activity.findViewById<View>(R.id.recy_account_expand) as RecyclerView?)?.visibility = View.GONE
                    (activity.findViewById<View>(R.id.chat_top_tip) as AppCompatImageView?)?.visibility = View.GONE
                } else {
                    // Otherwise the adapter gets the list, and a 60dp top margin leaves room for
                    // the visible account strip above the info layout.
                    activity.topAccountAdapter?.setList(bean.list)
                    val layoutParams = (activity.findViewById<View>(R.id.info_layout) as ConstraintLayout?)?.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.apply {
                        setMargins(0, AppUtils.dpToPx(60), 0, 0)
                    }
                    (activity.findViewById<View>(R.id.info_layout) as ConstraintLayout?)?.layoutParams = layoutParams
                    // 账号展开recyclerview
                    (activity.findViewById<View>(R.id.recy_account_expand) as RecyclerView?)?.visibility = View.VISIBLE
                    (activity.findViewById<View>(R.id.chat_top_tip) as AppCompatImageView?)?.visibility = View.VISIBLE
                }
            }
        }
    }
}
