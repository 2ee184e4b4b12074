/*
 * Routes many unrelated dialog and list-item clicks through one View.OnClickListener. Each
 * secondary constructor stores a fixed action id plus three objects in target, argument and extra.
 * onClick then switches on that id, casts the three slots back to the types that constructor took,
 * and runs the matching step: starting an activity or route, calling a view model, or showing a
 * toast, usually followed by dismissing the dialog that owns the button. The listener holds no
 * state beyond those four values. After whichever branch runs, the click is passed to the
 * analytics auto-track helper.
 */
package app.ui.click

import adapter.MultiItemAdapter
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.jalrivio.module.earning.wallet.MyIncomeWalletActivity
import com.jalrivio.module.earning.wallet.MyIncomeWalletViewModel
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.WebOzoActivity
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileCommentItemBean
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileItemList
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper
import com.alroto.ozo.module.main.R as MainR
import com.alroto.ozo.module.main.activity.AddSocialOzoActivity
import com.alroto.ozo.module.main.activity.AnswerActivity
import com.alroto.ozo.module.main.activity.CommissionActivity
import com.alroto.ozo.module.main.activity.EaidAmzlyzeActivity
import com.alroto.ozo.module.main.activity.EditCommentActivity
import com.alroto.ozo.module.main.activity.GroupDetailActivity
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity
import com.alroto.ozo.module.main.activity.OzoAnchorNewActivity
import com.alroto.ozo.module.main.activity.OzoStudyDetailActivity
import com.alroto.ozo.module.main.activity.SettOzoActivity
import com.alroto.ozo.module.main.activity.TngSetActivity
import com.alroto.ozo.module.main.activity.TrainAnalyzeActivity
import com.alroto.ozo.module.main.anchorlist.OzoAnchorViewModel
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment
import com.alroto.ozo.module.main.fragment.TrainListFragment
import com.alroto.ozo.module.main.mine.OzoMineItemAdapter
import com.alroto.ozo.module.main.mine.OzoMineItemBean
import com.alroto.ozo.module.main.mine.guide.list.AnchorGuideHomeOzoActivity
import com.alroto.ozo.module.main.mine.wallet.MyWalletOzoActivity
import com.alroto.ozo.module.main.viewmodel.GroupDetailViewModel
import com.alroto.ozo.module.main.viewmodel.OzoMainViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.main.ui.AnchorChatSelectDialog
import app.main.ui.ChatDeleteDialog
import app.main.ui.CheckTngDialog
import app.main.ui.CommentActionDialog
import app.main.ui.CommentMenuItem
import app.main.ui.CommentOptionsDialog
import app.main.ui.GroupAddUserDialog
import app.main.ui.IncompleteAnswerDialog
import app.main.ui.SetCodeInputDialog
import app.main.ui.TngCheckDialog
import java.io.Serializable
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.train.ProfileEditDialog
import app.event.CommentRatingItem
import com.alibaba.android.arouter.launcher.ARouter
import chat.observer.AccountWithoutDialog
import app.util.DeviceInfo2
import app.util.PrefsCache
import app.util.ToastHiddenResetCallback
import app.util.ToastUtils

/**
 * The primary constructor is private, so callers outside the class can only build instances
 * through the secondary constructors. Each of those pins actionId to the one constant whose branch
 * in onClick expects exactly its three argument types, which keeps the unchecked casts in onClick
 * consistent.
 */
class ActionClickListener private constructor(
    @JvmField val actionId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val extra: Any?
) : View.OnClickListener {

    constructor(editText: AppCompatEditText, activity: SettOzoActivity, dialog: SetCodeInputDialog) :
            this(ACTION_SETTINGS_CODE, editText, activity, dialog)

    constructor(social: OzoMineSocialBean?, dialog: AccountWithoutDialog, fragment: OzoChatFragment) :
            this(ACTION_FLOAT_BUTTON_ADD_SOCIAL_OZO, social, dialog, fragment)

    constructor(dialog: OzoGooglePayHelper.ContinueDialog, signedData: String?, helper: OzoGooglePayHelper) :
            this(ACTION_CONTINUE_DIALOG_GOOGLE_PAY, dialog, signedData, helper)

    /**
     * This constructor and the next take the same activity and item types. Only the dialog type
     * picks the action: a ChatDeleteDialog opens the edit screen, while an AnchorChatSelectDialog
     * calls openAddComment.
     */
    constructor(activity: OzoAnchorChatActivity, data: OzoUserChatListBean, dialog: ChatDeleteDialog) :
            this(ACTION_CHAT_DELETE_MANAGE, activity, data, dialog)

    constructor(activity: OzoAnchorChatActivity, data: OzoUserChatListBean, dialog: AnchorChatSelectDialog) :
            this(ACTION_MESSAGE_SELECT_EDIT, activity, data, dialog)

    constructor(activity: OzoAnchorNewActivity, uid: String, dialog: CommentOptionsDialog) :
            this(ACTION_COMMENT_EVERY_DAY, activity, uid, dialog)

    constructor(activity: OzoStudyDetailActivity, data: OzoUserChatListBean, dialog: CommentActionDialog) :
            this(ACTION_CHAT_OPTIONS, activity, data, dialog)

    constructor(activity: TngSetActivity, tng: String, dialog: CheckTngDialog) :
            this(ACTION_ACTIVATION_TNG, activity, tng, dialog)

    constructor(activity: TrainAnalyzeActivity, data: NewProfileCommentItemBean, dialog: CommentMenuItem) :
            this(ACTION_ROUTER_JUMP_COMMENT_EVERY_DAY, activity, data, dialog)

    constructor(activity: TrainAnalyzeActivity, profileId: String?, dialog: IncompleteAnswerDialog) :
            this(ACTION_ROUTER_JUMP_INCOMPLETE_ANSWER, activity, profileId, dialog)

    constructor(fragment: TrainListFragment, bean: NewProfileItemList, dialog: ProfileEditDialog) :
            this(ACTION_PROFILE_EDIT_DELETE, fragment, bean, dialog)

    constructor(item: OzoMineItemBean, adapter: OzoMineItemAdapter, holder: OzoMineItemAdapter.MineItemViewHolder) :
            this(ACTION_MINE_ITEM_SET, item, adapter, holder)

    constructor(adapter: MultiItemAdapter, activity: GroupDetailActivity, dialog: GroupAddUserDialog) :
            this(ACTION_DIALOG_ADD_GROUP_USER, adapter, activity, dialog)

    constructor(dialog: ConfirmDialog, activity: MyIncomeWalletActivity, channelListView: RecyclerView) :
            this(ACTION_CONFIRM_DIALOG_WITHDRAW, dialog, activity, channelListView)

    /**
     * The rating arrives as a Ref.FloatRef holder rather than a Float. The click therefore reads
     * whatever value the holder carries when the button is pressed, not the value it had when the
     * listener was built.
     */
    constructor(rating: Ref.FloatRef, activity: OzoBaseActivity, dialog: CommentRatingItem) :
            this(ACTION_COMMENT_SUBMIT_REDDOT, rating, activity, dialog)

    /**
     * Every branch casts its slots without checks, so a slot of the wrong type fails with
     * ClassCastException. An actionId matching no branch falls through to the tracking call alone.
     */
    override fun onClick(v: View) {
        when (actionId) {
            ACTION_CONFIRM_DIALOG_WITHDRAW -> {
                val dialog = target as ConfirmDialog
                val activity = argument as MyIncomeWalletActivity
                val chooseChannelRv = extra as RecyclerView
                // The dialog is closed first. The selected channel is then read from the list's
                // adapter, which must be a WithdrawChannelAdapter2.
                dialog.dismiss()
                (activity.viewModel as MyIncomeWalletViewModel).withdrawChannelItem.postValue((chooseChannelRv.adapter as WithdrawChannelAdapter2).selectedChannel)
            }

            ACTION_COMMENT_SUBMIT_REDDOT -> {
                val finalRate = target as Ref.FloatRef
                val activity = argument as OzoBaseActivity
                val commentDialog = extra as CommentRatingItem

                // A rating of 0 only closes the dialog. Any positive value, for example 3.0, first
                // stores the user-comment flag and shows the comment_apply_ozo text.
                if (finalRate.element > 0) {
                    PrefsCache.setUserComment(true)
                    ToastUtils.showFormatted(activity.getString(R.string.comment_apply_ozo))
                }
                commentDialog.dismiss()
            }

            ACTION_CONTINUE_DIALOG_GOOGLE_PAY -> {
                val continueDialog = target as OzoGooglePayHelper.ContinueDialog
                val signedData = argument as String?
                val googlePayHelper = extra as OzoGooglePayHelper

                // The dialog is dismissed before any parsing, so it closes even when the signed
                // data is rejected below.
                continueDialog.dismiss()

                // 1. 分割并校验字段
                val parts = signedData?.replace("｜", "|")?.split("|")

                // Full-width bars are normalised to "|" before splitting. The data is accepted
                // only with exactly four fields and a last field of "true". For example,
                // "{json}|sig|x|true" gives the JSON in parts[0] and the signature in parts[1],
                // and "x" is passed through as the last googleCheck argument. A null string, three
                // fields, or a JSON body that itself contains "|" all skip verification silently.
                if (parts?.size == 4 && parts[3] == "true") {
                    val orderData = parts[0]
                    val signature = parts[1]

                    // 2. 解析 JSON 数据
                    val object1 = JSONObject(orderData)

                    // 3. 数据对齐并发起验证
                    googlePayHelper.viewModel?.apply {
                        // This block runs only when the helper's viewModel is non-null. The token
                        // is taken from "token", then from "purchaseToken", and ends up as an
                        // empty string if neither key exists.
                        val token = object1.optString(
                            "token",
                            object1.optString("purchaseToken")
                        )
                        val devPayload = object1.optString("developerPayload")
                        // An empty or missing orderId is sent as null rather than as an empty
                        // string.
                        val orderId =
                            object1.optString("orderId").takeIf { it.isNotEmpty() }
                        val packageName = object1.optString("packageName")
                        // Only a raw purchaseState of 4 maps to 2. Every other value maps to 1,
                        // for example 0 gives 1 and a missing key (default 1) gives 1.
                        val purchaseState =
                            if (object1.optInt("purchaseState", 1) == 4) 2 else 1

                        // 处理 productIds
                        val productids = arrayListOf<String>()
                        // A "productIds" array wins over a single "productId". If both keys are
                        // absent, googleCheck receives an empty list.
                        if (object1.has("productIds")) {
                            object1.optJSONArray("productIds")?.let { arr ->
                                for (i in 0 until arr.length()) {
                                    productids.add(arr.optString(i))
                                }
                            }
                        } else if (object1.has("productId")) {
                            productids.add(object1.optString("productId"))
                        }

                        // The signed order text is forwarded both raw (orderData) and as the
                        // fields read from it, together with its signature.
                        googleCheck(
                            token,
                            devPayload,
                            orderId,
                            orderData,
                            packageName,
                            purchaseState,
                            signature,
                            productids,
                            parts[2]
                        )
                    }
                }
            }

            ACTION_DIALOG_ADD_GROUP_USER -> {
                val itemAdapter = target as MultiItemAdapter
                val detailActivity = argument as GroupDetailActivity
                val addUserDialog = extra as GroupAddUserDialog

                // Nothing happens while no users are selected, and the dialog then stays open.
                // Otherwise the ids are joined with commas and the trailing comma is cut off. For
                // example, data [7, 9] builds "7,9," and becomes "7,9".
                if (itemAdapter.data.size > 0) {
                    val sb = StringBuilder()
                    for (uid in itemAdapter.data) {
                        sb.append(uid).append(",")
                    }
                    val userIds = sb.toString().subSequence(0, sb.toString().length - 1).toString()

                    // Without groupInfo no request is sent, but the dialog is still dismissed.
                    detailActivity.groupInfo?.let { groupInfo ->
                        (detailActivity.viewModel as GroupDetailViewModel)
                            .addGroupUser(groupInfo.group_id, userIds)
                    }
                    addUserDialog.dismiss()
                }
            }

            ACTION_CHAT_DELETE_MANAGE -> {
                val outerActivity = target as OzoAnchorChatActivity
                val item = argument as OzoUserChatListBean
                val deleteDialog = extra as ChatDeleteDialog

                // The chat item travels to the edit screen under the "bean" key. Its result
                // returns to outerActivity under refreshCode as the request code.
                val intent = Intent(outerActivity, EditCommentActivity::class.java)
                intent.putExtra("bean", item)
                outerActivity.startActivityForResult(intent, outerActivity.refreshCode)
                deleteDialog.dismiss()
            }

            ACTION_MESSAGE_SELECT_EDIT -> {
                val audioActivity = target as OzoAnchorChatActivity
                val item = argument as OzoUserChatListBean
                val selectDialog = extra as AnchorChatSelectDialog

                audioActivity.openAddComment(item)
                selectDialog.dismiss()
            }

            ACTION_COMMENT_EVERY_DAY -> {
                val outerActivity = target as OzoAnchorNewActivity
                val uid = argument as String
                val commentDialog = extra as CommentOptionsDialog

                (outerActivity.viewModel as OzoAnchorViewModel).delManage(uid)
                commentDialog.dismiss()
            }

            ACTION_CHAT_OPTIONS -> {
                val anchorStudyDetailActivity = target as OzoStudyDetailActivity
                val item = argument as OzoUserChatListBean
                val actionDialog = extra as CommentActionDialog

                // Same hand-off as the delete-manage branch, but started from the study detail
                // screen, with its REQUEST_REFRESH as the request code.
                val intent = Intent(anchorStudyDetailActivity, EditCommentActivity::class.java)
                intent.putExtra("bean", item)
                anchorStudyDetailActivity.startActivityForResult(intent, anchorStudyDetailActivity.REQUEST_REFRESH)
                actionDialog.dismiss()
            }

            ACTION_SETTINGS_CODE -> {
                val setCode = target as AppCompatEditText
                val settOzoActivity = argument as SettOzoActivity
                val setCodeDialog = extra as SetCodeInputDialog

                // An empty field only shows the input prompt. A non-empty but wrong code shows
                // "error" and leaves the dialog open for another try.
                if (setCode.text!!.isNotEmpty()) {
                    // The typed code is trimmed before comparing. If easterEggBean or its code is
                    // null, the comparison is false and the error path runs.
                    if (setCode.text.toString().trim() == settOzoActivity.easterEggBean?.easter_egg_code) {
                        settOzoActivity.boomEnabled = true
                        settOzoActivity.searchLayout?.setVisibility(View.VISIBLE)
                        // The enabled state is both set on the activity for the current screen and
                        // persisted under "boom" in the prefs store.
                        PrefsCache.prefs!!.encode("boom", true)

                        // long toast with the boom icon, replacing any toast still shown
                        val boomTip = settOzoActivity.getString(MainR.string.main_setting_boom_tip)
                        val boomIcon = MainR.mipmap.icon_set_boom_main
                        if (!TextUtils.isEmpty(boomTip)) {
                            // Any toast still tracked in ToastUtils is cancelled and cleared
                            // first, so only the new one is visible.
                            ToastUtils.currentToast?.let {
                                it.cancel()
                                ToastUtils.currentToast = null
                            }
                            val toast = Toast.makeText(DeviceInfo2.appContext, boomTip, Toast.LENGTH_LONG)
                            ToastUtils.currentToast = toast
                            // Toast.addCallback exists only from API level 30, hence the version
                            // guard.
                            if (Build.VERSION.SDK_INT >= 30) {
                                toast.addCallback(ToastHiddenResetCallback())
                            }
                            // The custom layout is inflated from the application context with no
                            // parent, then given the tip text and icon before show.
                            val toastView = LayoutInflater.from(DeviceInfo2.appContext)
                                .inflate(R.layout.layout_toast_with_image, null)
                            toastView.findViewById<TextView>(R.id.toast_text)!!.text = boomTip
                            toastView.findViewById<ImageView>(R.id.toast_image)!!.setImageResource(boomIcon)
                            toast.setView(toastView)
                            toast.show()
                        }
                        // The dialog is dismissed only after a matching code.
                        setCodeDialog.dismiss()
                    } else {
                        ToastUtils.showFormatted("error")
                    }
                } else {
                    ToastUtils.showResourceText(MainR.string.common_input_setcode_title)
                }
            }

            ACTION_ACTIVATION_TNG -> {
                val tngSetActivity = target as TngSetActivity
                val tng = argument as String
                val checkTngDialog = extra as CheckTngDialog

                // The follow-up check dialog is created with the tng value and the activity, and
                // shown before the current dialog is dismissed.
                TngCheckDialog(tng, tngSetActivity, tngSetActivity.mContext).show()
                checkTngDialog.dismiss()
            }

            ACTION_ROUTER_JUMP_COMMENT_EVERY_DAY -> {
                val trainAnalyzeActivity = target as TrainAnalyzeActivity
                val commentItemBean = argument as NewProfileCommentItemBean
                val editCommentDialog = extra as CommentMenuItem

                // The comment item is passed as "bean" to the analysis edit screen. The result
                // comes back to the activity under its requestEdit code.
                val intent = Intent(trainAnalyzeActivity, EaidAmzlyzeActivity::class.java)
                intent.putExtra("bean", commentItemBean)
                trainAnalyzeActivity.startActivityForResult(
                    intent,
                    trainAnalyzeActivity.requestEdit
                )
                editCommentDialog.dismiss()
            }

            ACTION_ROUTER_JUMP_INCOMPLETE_ANSWER -> {
                val trainAnalyzeActivity1 = target as TrainAnalyzeActivity
                val profileId = argument as String?
                val incompleteAnswerDialog = extra as IncompleteAnswerDialog

                // profileId may be null and is then put into the intent as a null string extra.
                // The result comes back under requestClear.
                val intent1 = Intent(trainAnalyzeActivity1, AnswerActivity::class.java)
                intent1.putExtra("profileId", profileId)
                trainAnalyzeActivity1.startActivityForResult(
                    intent1,
                    trainAnalyzeActivity1.requestClear
                )
                incompleteAnswerDialog.dismiss()
            }

            ACTION_PROFILE_EDIT_DELETE -> {
                val trainListFragment = target as TrainListFragment
                val newProfileItemList = argument as NewProfileItemList
                val profileEditDialog = extra as ProfileEditDialog

                // The profile is updated by id with null as the second value. If the fragment has
                // no viewModel, the call is skipped but the dialog still closes.
                trainListFragment.viewModel?.updateNewProfile(newProfileItemList.id, null)
                profileEditDialog.dismiss()
            }

            ACTION_FLOAT_BUTTON_ADD_SOCIAL_OZO -> {
                // With a null social bean the click only dismisses the dialog. Otherwise the
                // add-social screen opens with the bean as "itemData" and the string "2" as
                // "itemType".
                val social = target as OzoMineSocialBean?
                val floatButton = argument as AccountWithoutDialog
                val chatFragment = extra as OzoChatFragment

                // 跳转添加社交页面
                if (social != null) {
                    val intent1 = Intent(chatFragment.requireContext(), AddSocialOzoActivity::class.java)
                    intent1.putExtra("itemData", social)
                    intent1.putExtra("itemType", "2")
                    chatFragment.startActivity(intent1)
                }
                floatButton.dismiss()
            }

            ACTION_MINE_ITEM_SET -> {
                val mineItemBean = target as OzoMineItemBean
                val itemAdapter = argument as OzoMineItemAdapter
                val mineItemViewHolder = extra as OzoMineItemAdapter.MineItemViewHolder

                // The item's mark string selects the destination. A mark not listed below does
                // nothing beyond the tracking call.
                val mark = mineItemBean.mark
                when (mark) {
                    "phrase" -> ARouter.getInstance().build("/greet/list").navigation()
                    "face" -> ARouter.getInstance().build("/face/beauty").navigation()
                    "money" -> itemAdapter.context
                        .startActivity(
                            Intent(
                                itemAdapter.context,
                                AnchorGuideHomeOzoActivity::class.java
                            )
                        )

                    "verification" -> if (DeviceInfo2.appContext?.let {
                            // This branch acts only when the running app's package name equals the
                            // literal compared here. A null application context makes the
                            // comparison false, so nothing happens then, nor when userCenterBean
                            // is null.
                            it.packageManager.getPackageInfo(
                                it.packageName,
                                0
                            ).packageName
                        } == "com.ts.lisa.live.anchor") {
                        val userCenterBean = itemAdapter.userCenterBean
                        if (userCenterBean != null) {
                            // A verification of "0" goes to the authentication route unless
                            // pass_live_person is set, in which case it goes to the info route, as
                            // "1" always does. Any other value, including null from a missing
                            // user_detail, opens the verification route with that value as "check"
                            // and the remark as "content".
                            when (userCenterBean.user_detail?.verification) {
                                "0" -> if (!userCenterBean.pass_live_person) {
                                    ARouter.getInstance().build("/ianthe/authentication")
                                        .navigation()
                                } else ARouter.getInstance().build("/liveauthen/autheninfo")
                                    .navigation()

                                "1" -> ARouter.getInstance().build("/liveauthen/autheninfo")
                                    .navigation()

                                else -> ARouter.getInstance().build("/liveauthen/verification")
                                    .withString(
                                        "check",
                                        userCenterBean.user_detail?.verification
                                    )
                                    .withString(
                                        "content",
                                        userCenterBean.user_detail?.remark
                                    )
                                    .navigation()
                            }
                        }
                    }

                    "income" -> {
                        // The "my_income" event is tracked before the income route is opened.
                        SensorsDataAPI.sharedInstance().track("my_income")
                        ARouter.getInstance().build("/earning/income").navigation()
                    }

                    "commission" -> {
                        // user_detail is passed as a Serializable extra under "user" and may be
                        // null.
                        val intent1 = Intent(itemAdapter.context, CommissionActivity::class.java)
                        intent1.putExtra(
                            "user",
                            itemAdapter.userCenterBean?.user_detail as Serializable?
                        )
                        itemAdapter.context.startActivity(intent1)
                    }

                    "invite" -> {
                        JSONObject().put(
                            "click_share_entrance",
                            "点击分享入口"
                        )
                        // The item's marker view is hidden right away, and "invite" is persisted
                        // as true before the invite route opens.
                        mineItemViewHolder.itemNew.visibility = View.INVISIBLE
                        PrefsCache.prefs!!.encode(
                            "invite",
                            true
                        )
                        ARouter.getInstance().build("/invite/anchorinvite").navigation()
                    }

                    "balance" -> {
                        val intent2 = Intent(itemAdapter.context, MyWalletOzoActivity::class.java)
                        itemAdapter.context.startActivity(intent2)
                    }

                    "setting" -> (itemAdapter.activity.viewModel as OzoMainViewModel).getSetSwitch()

                    "faq" -> {
                        val context = itemAdapter.context
                        // The adapter's keyword is used as the page URL unchanged. Only a blank or
                        // whitespace-only keyword is replaced by the fixed help page.
                        var url = itemAdapter.keyword
                        if (url.trim().isEmpty()) {
                            // the package is still looked up, but every package gets the same page
                            DeviceInfo2.appContext?.let {
                                it.packageManager.getPackageInfo(
                                    it.packageName,
                                    0
                                ).packageName
                            }
                            url = "https://h5.help-center.example/file/faq.html"
                        }
                        WebOzoActivity.start(
                            context,
                            url
                        )
                    }
                }
            }
        }
        // This runs after every branch, so each handled click is reported once to the auto-track
        // helper. It is skipped only if a branch throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        /**
         * The ids 0 to 14 only need to be distinct, since each is set by exactly one constructor
         * and matched by exactly one branch in onClick.
         */
        internal const val ACTION_MINE_ITEM_SET = 14

        internal const val ACTION_FLOAT_BUTTON_ADD_SOCIAL_OZO = 12
        internal const val ACTION_PROFILE_EDIT_DELETE = 13
        internal const val ACTION_ROUTER_JUMP_INCOMPLETE_ANSWER = 11
        internal const val ACTION_ROUTER_JUMP_COMMENT_EVERY_DAY = 10
        internal const val ACTION_ACTIVATION_TNG = 9
        internal const val ACTION_SETTINGS_CODE = 8

        internal const val ACTION_CHAT_OPTIONS = 7
        internal const val ACTION_COMMENT_EVERY_DAY = 6
        internal const val ACTION_MESSAGE_SELECT_EDIT = 5
        internal const val ACTION_CHAT_DELETE_MANAGE = 4
        internal const val ACTION_DIALOG_ADD_GROUP_USER = 3

        internal const val ACTION_COMMENT_SUBMIT_REDDOT = 1
        internal const val ACTION_CONTINUE_DIALOG_GOOGLE_PAY = 2
        internal const val ACTION_CONFIRM_DIALOG_WITHDRAW = 0
    }
}
