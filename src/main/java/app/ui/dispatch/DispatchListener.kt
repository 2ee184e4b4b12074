/*
 * Routes callbacks from date pickers, list adapters, tag layouts, a ruler, a rating bar, a nested
 * scroll view, camera views and Play services tasks to the object that created the listener. The
 * private primary constructor stores an integer kind and the target, and each secondary
 * constructor fixes the kind from the argument's type. Most callback methods branch on kind, cast
 * target to the matching class and then act on that object's views, adapter data, fields or view
 * model. The else arm of each branch covers every kind that is not named, so a listener must only
 * be wired to callbacks whose arm matches its target's type. The listener keeps no state of its
 * own; selection indices, scroll counters and LiveData values all live on the target.
 */
package app.ui.dispatch

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.jalrivio.module.earning.bind.account.BindAccountActivity
import com.jalrivio.module.earning.bind.bank.BindBankForBrActivity
import com.jalrivio.module.earning.bind.bank.BindBankForFLBActivity
import com.jalrivio.module.earning.bind.bank.BindBankForMYActivity
import com.jalrivio.module.earning.bind.bank.BindBankForYDActivity
import com.jalrivio.module.earning.bind.pag.BindPagBankActivity
import com.jalrivio.module.earning.bind.pix.BindPixForBrActivity
import com.jalrivio.module.earning.bind.tng.MelbeTixAccountActivity
import com.jalrivio.module.earning.R
import com.jalrivio.module.earning.settlement.SettleMentDetailActivity
import com.jalrivio.module.earning.wallet.MyIncomeWalletActivity
import com.jalrivio.module.earning.wallet.MyIncomeWalletViewModel
import com.jalrivio.module.earning.withdrawal.WithdrawalDetailActivity
import com.jalrivio.module.earning.withdrawal.WithdrawalDetailViewModel
import com.luck.picture.lib.PictureCustomCameraActivity
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity
import com.luck.picture.lib.camera.CustomCameraView
import com.alroto.live.module.liveauthen.activity.MyVerificationActivity
import com.alroto.live.module.liveauthen.activity.MyVerificationUpdateActivity
import com.alroto.live.module.liveauthen.fragment.SelecInterFragment
import com.alroto.live.module.liveauthen.fragment.SelecLanFragment
import com.alroto.live.module.liveauthen.fragment.SelectHeightFragment
import com.alroto.live.module.liveauthen.update.UploadHeightFragment
import com.alroto.live.module.liveauthen.view.RulerView
import com.alroto.live.module.liveauthen.viewModel.LiveCheckResultViewModel
import com.alroto.ozo.libozocommon.bean.LanguageBean
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean
import com.alroto.ozo.libozocommon.bean.RelieveList
import com.alroto.ozo.libozocommon.bean.StudyItemBean
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfoItemBean
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileCommentItemBean
import com.alroto.ozo.libozocommon.bean.user.OzoChatUserListBean
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean
import com.alroto.ozo.libozocommon.location.LocationManager
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.view.OzoRatingBar
import com.alroto.ozo.libozocommon.widget.CustomNestedScrollView
import com.alroto.ozo.module.agora.ui.activity.OzoVideoAppraiseActivity
import com.alroto.ozo.module.login.fragment.OzoLikeFragment
import com.alroto.ozo.module.main.activity.EaidAmzlyzeActivity
import com.alroto.ozo.module.main.activity.GroupDetailActivity
import com.alroto.ozo.module.main.activity.MainOzoActivity
import com.alroto.ozo.module.main.activity.MessageCommentActivity
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity
import com.alroto.ozo.module.main.activity.OzoAnchorChatListActivity
import com.alroto.ozo.module.main.activity.OzoStudyDetailActivity
import com.alroto.ozo.module.main.activity.OzoStudyListActivity
import com.alroto.ozo.module.main.activity.ReliveAnchorActivity
import com.alroto.ozo.module.main.activity.SetLanguageActivity
import com.alroto.ozo.module.main.activity.TeacherDataActivity
import com.alroto.ozo.module.main.activity.TrainAnalyzeActivity
import com.alroto.ozo.module.main.anchorlist.OzoAnchorListActivity
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity
import com.alroto.ozo.module.main.viewmodel.GroupDetailViewModel
import com.alroto.ozo.module.main.viewmodel.ReliveAnchorViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import com.alroto.ozo.module.agora.viewmodel.OzoVideoAppraiseViewModel as VideoAppraiseViewModel
import com.luck.picture.lib.camera.listener.CameraCloseListener
import androidx.core.os.bundleOf
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ScheduledFuture
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import viewutil.FlingConfig
import app.settlement.ui.SettlementDetailViewModel
import app.main.ui.GroupAddUserDialog
import app.main.ui.AudioPlayListener2
import app.main.ui.CommentMenuItem
import app.main.ui.StudyItemMenuDialog
import verification.VerificationItem
import app.ui.click.WithdrawChannelAdapter

/** Shared listener; [kind] selects which screen [target] belongs to. */
class DispatchListener private constructor(val kind: Int, val target: Any) :
        com.google.android.gms.tasks.Continuation<Any?, Any?>,
        com.google.android.gms.tasks.OnCompleteListener<Any?>,
        OnTimeSelectListener,
        OnItemChildClickListener,
        CameraCloseListener,
        TagFlowLayout.OnTagClickListener,
        RulerView.OnValueChangeListener,
        NestedScrollView.OnScrollChangeListener,
        OzoRatingBar.OnRatingChangeListener,
        OnItemLongClickListener {

    /**
     * Formats the picked date as a six-character year-and-month key (four-digit year, two-digit
     * month) and posts it to the owning screen's dateLiveData. Because postValue is used, the
     * update is delivered on the main thread even if the picker calls back elsewhere. The format
     * uses the default locale and time zone.
     */
    override fun onTimeSelect(date: Date, v: View) {
        when (kind) {
            // Kind 3 comes from the SettleMentDetailActivity constructor; any other kind, in
            // practice 5, is cast to WithdrawalDetailActivity, and both screens get the same
            // string.
            3 ->
                    with(target as SettleMentDetailActivity) {
                        (viewModel as SettlementDetailViewModel)
                                .dateLiveData
                                .postValue(SimpleDateFormat("yyyyMM").format(Date(date.time)))
                    }
            else ->
                    with(target as WithdrawalDetailActivity) {
                        (viewModel as WithdrawalDetailViewModel)
                                .dateLiveData
                                .postValue(SimpleDateFormat("yyyyMM").format(Date(date.time)))
                    }
        }
    }
    /**
     * Ignores kind and always treats target as TrainAnalyzeActivity. A non-admin who wrote the
     * long-pressed comment opens the editor for a result. An admin gets the item menu dialog. A
     * non-admin pressing someone else's comment gets no response.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int): Boolean {
        with(target as TrainAnalyzeActivity) {
            // Reads the row from the activity's own audioAdapter, not from the adapter argument,
            // so both must hold the same list for index i to match.
            val bean = audioAdapter!!.data[i] as NewProfileCommentItemBean
            // The row index is stored before either branch runs, so it is set even when nothing is
            // opened.
            editingPosition = i
            // Role and ownership are checked in this order, so an admin never reaches the editor
            // through this branch, even on their own comment.
            if (userRole != "admin") {
                if (bean.uid == OzoAccountManager.getInstance().uid) {
                    val intent = Intent(this, EaidAmzlyzeActivity::class.java)
                    intent.putExtra("bean", bean)
                    // The comment bean travels under the key "bean", and requestEdit is the
                    // request code the activity gets back with the result.
                    startActivityForResult(intent, requestEdit)
                    return true
                }
            }
            // Reached by admins regardless of who wrote the comment; the dialog gets the bean and
            // its row index.
            if (userRole == "admin") {
                val context = this
                var dialog = CommentMenuItem(this, bean, i, context)
                dialog.show()
            }
        }
        // Returns true in every path, so the long press is always consumed, even when neither
        // branch acted.
        return true
    }
    /** Kinds 14 and 15 show the ruler's height in the height text, which the next button reads. */
    override fun onValueChange(value: Float) {
        when (kind) {
            // The float is shown as Kotlin prints it, so a ruler value of 170f appears as "170.0".
            // If the cached view lookup returns null, the text is not updated.
            14 -> (target as SelectHeightFragment).findCachedView<TextView>(com.alroto.live.module.liveauthen.R.id.tv_height)?.text = value.toString()
            else -> (target as UploadHeightFragment).heightText?.text = value.toString()
        }
    }
    /**
     * The rating is truncated, not rounded, before it is stored as the grade: 3.5 stars becomes 3
     * and 0.9 becomes 0.
     */
    override fun onRatingChange(f: Float) {
        with(target as OzoVideoAppraiseActivity) {
            (viewModel as VideoAppraiseViewModel).grade = f.toInt()
        }
    }
    /**
     * Hands a fling over from the outer CustomNestedScrollView to the RecyclerView inside it. The
     * view records its fling speed in mVelocityY, and this callback adds each scroll step to
     * mConsumedY. When the outer view reaches its bottom, the distance the fling would still have
     * covered is turned back into a speed for the inner list.
     */
    override fun onScrollChange(
            nestedScrollView: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
    ) {
        with(target) {
            // The nested scroll view passed in and the target are used side by side: the target
            // supplies its child height and its fling fields, and the argument supplies its
            // visible height.
            val that = target as CustomNestedScrollView
            // At the bottom of the outer view, hand the remaining fling over to the inner list
            if (scrollY ==
                            that.getChildAt(0).measuredHeight - nestedScrollView.measuredHeight
            ) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height. For example, a 3000 px child in a 1000 px view hits bottom at scrollY
                // 2000; only an exact match triggers the handoff.
                var velocityY = that.mVelocityY
                // A zero speed means the view is not currently flinging, so nothing is passed on,
                // but the counters below are still reset.
                if (velocityY != 0) {
                    // endY is the total distance the recorded fling would travel. It is compared
                    // with what the outer view has already scrolled.
                    var endY =
                            if (that.mFlingHelper != null) {
                                // Turns the fling speed into the total distance the fling would
                                // travel. The speed is first scaled by 0.35, then passed through
                                // the FlingConfig deceleration curve.
                                var distance = Math.abs(velocityY).toFloat() * 0.35f
                                var velocity =
                                        Math.exp(
                                                (FlingConfig.decelerationRate /
                                                        (FlingConfig.decelerationRate - 1.0)) *
                                                        Math.log(
                                                                (distance /
                                                                                (FlingConfig
                                                                                        .physicalCoeff *
                                                                                        FlingConfig
                                                                                                .scrollFriction))
                                                                        .toDouble()
                                                        )
                                        ) * (FlingConfig.scrollFriction * FlingConfig.physicalCoeff)
                                // Despite its name, this value is the projected distance, and it
                                // becomes endY.
                                velocity
                            } else {
                                // Without a fling helper endY is 0.0, so the handoff below only
                                // runs if mConsumedY has gone negative.
                                0.0
                            }
                    // Only the part of the projected travel that the outer view did not use is
                    // passed on. For example, with endY 1500 and mConsumedY 900, the inner list
                    // must cover the remaining 600.
                    if (endY > that.mConsumedY) {
                        val group = that.mContentView
                        // Searches the content view for a scrollable RecyclerView; with no content
                        // view, childAt stays null and the fling below is skipped.
                        val childAt: RecyclerView? =
                                if (group != null) that.findScrollableRecycler(group) else null
                        val velocityY =
                                if (that.mFlingHelper != null) {
                                    // The leftover distance is what the inner list should travel.
                                    var distance = endY - that.mConsumedY
                                    // Applies the inverse of the curve used for endY: it raises by
                                    // (rate − 1)/rate instead of rate/(rate − 1) and divides by
                                    // 0.35 instead of multiplying. So with nothing consumed, it
                                    // gives back the original |velocityY|. Math.abs makes the
                                    // result positive, so the handed-over fling always scrolls the
                                    // inner list toward its end.
                                    var investVal =
                                            Math.abs(
                                                    (Math.exp(
                                                            Math.log(
                                                                    distance /
                                                                            (FlingConfig
                                                                                    .physicalCoeff *
                                                                                    FlingConfig
                                                                                            .scrollFriction)
                                                            ) *
                                                                    (FlingConfig.decelerationRate -
                                                                            1.0) /
                                                                    FlingConfig.decelerationRate
                                                    ) *
                                                            FlingConfig.scrollFriction *
                                                            FlingConfig.physicalCoeff /
                                                            0.35f)
                                                            .toInt()
                                            )
                                    investVal
                                } else {
                                    // Without a fling helper the inner list receives a zero-speed
                                    // fling.
                                    0
                                }
                        // Only a vertical speed is given; the safe call does nothing when no
                        // RecyclerView was found.
                        childAt?.fling(0, velocityY)
                    }
                }
                // Both counters are cleared once the bottom is reached, whether or not a fling was
                // handed over, so the next fling starts from zero.
                that.mVelocityY = 0
                that.mConsumedY = 0
            }
            // Runs after the reset, so at the bottom mConsumedY holds only the latest step.
            // Elsewhere it keeps adding deltas, and scrolling up makes them negative.
            that.mConsumedY += scrollY - oldScrollY
        }
    }
    /**
     * Ignores kind and target and turns a task result Bundle into a token string or an
     * IOException. getResult rethrows an IOException from a failed task, and a null bundle is
     * reported as SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        val bundle =
                task.getResult(IOException::class.java) as Bundle?
                        ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // registration_id is checked first, so a bundle carrying both it and "unregistered"
        // returns the registration value.
        var str = bundle.getString("registration_id")
        if (str != null) {
            return str
        }
        // An "unregistered" value is returned as the result in place of a registration id.
        var str2 = bundle.getString("unregistered")
        if (str2 == null) {
            var string = bundle.getString("error")
            // The error value "RST" maps to INSTANCE_ID_RESET; any other non-null error text
            // becomes the exception message unchanged.
            if ("RST" == string) {
                throw IOException("INSTANCE_ID_RESET")
            } else if (string != null) {
                throw IOException(string)
            }

            // A bundle with none of the three keys is logged together with a fresh Throwable, so
            // the log shows the calling stack, and is then reported as SERVICE_NOT_AVAILABLE.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, Throwable())
            throw IOException("SERVICE_NOT_AVAILABLE")
        }

        return str2
    }
    /**
     * Each kind handles clicks on child views of its own list; the final else arm serves the
     * OzoAnchorListActivity constructor (kind 29).
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (kind) {
            11 -> {
                with(target as MyVerificationActivity) {
                    // Only the item button reacts. The update screen gets the row's type and the
                    // view model's current verification result, which is null if it has not
                    // loaded.
                    if (view.id == com.alroto.live.module.liveauthen.R.id.item_button) {
                        val bean = adapter.data[i] as VerificationItem
                        var intent = Intent(this, MyVerificationUpdateActivity::class.java)
                        intent.putExtra("type", bean.type)
                        intent.putExtra(
                                "data",
                                (viewModel as LiveCheckResultViewModel).verificationResult.value
                        )
                        startActivity(intent)
                    }
                }
            }
            4 -> {
                with(target as MyIncomeWalletActivity) {
                    // Rows are read through WithdrawChannelAdapter, so this kind needs that
                    // adapter. Clicks on views other than bind or unbind are ignored.
                    var bean = (adapter as WithdrawChannelAdapter).data[i]
                    if (view.id == R.id.bind || view.id == R.id.unbind) {
                        // Payment type picks the binding screen. Type "1" further splits by sn and
                        // ignores any sn other than BR, PH, MY or IN; type "7" only acts for BR;
                        // any type not listed opens BindAccountActivity.
                        when (bean.payment_type) {
                            "1" -> {
                                when (bean.sn) {
                                    "BR" -> {
                                        val intent =
                                                Intent(this, BindBankForBrActivity::class.java)
                                        // Every branch passes the bean, "1", the intent and the
                                        // key names to IntentHelper.putBindExtras, and stores that
                                        // call's return value under "paymentType".
                                        intent.putExtra(
                                                "paymentType",
                                                IntentHelper.putBindExtras(
                                                        bean, "1", intent, "isBind", "sn", "id"
                                                )
                                        )
                                        // Mobile and prefix come from walletData. If the wallet
                                        // has not loaded yet, both extras are put as null strings.
                                        intent.putExtra(
                                                "mobile",
                                                (viewModel as MyIncomeWalletViewModel)
                                                        .walletData
                                                        .value
                                                        ?.phone
                                        )
                                        intent.putExtra(
                                                "phonePrefix",
                                                (viewModel as MyIncomeWalletViewModel)
                                                        .walletData
                                                        .value
                                                        ?.phone_prefix
                                        )
                                        startActivity(intent)
                                    }
                                    "PH" -> {
                                        val intent =
                                                Intent(this, BindBankForFLBActivity::class.java)
                                        intent.putExtra(
                                                "paymentType",
                                                IntentHelper.putBindExtras(
                                                        bean, "1", intent, "isBind", "sn", "id"
                                                )
                                        )
                                        intent.putExtra(
                                                "mobile",
                                                (viewModel as MyIncomeWalletViewModel)
                                                        .walletData
                                                        .value
                                                        ?.phone
                                        )
                                        intent.putExtra(
                                                "phonePrefix",
                                                (viewModel as MyIncomeWalletViewModel)
                                                        .walletData
                                                        .value
                                                        ?.phone_prefix
                                        )
                                        startActivity(intent)
                                    }
                                    "MY" -> {
                                        val intent =
                                                Intent(this, BindBankForMYActivity::class.java)
                                        intent.putExtra(
                                                "paymentType",
                                                IntentHelper.putBindExtras(
                                                        bean, "1", intent, "isBind", "sn", "id"
                                                )
                                        )
                                        intent.putExtra(
                                                "mobile",
                                                (viewModel as MyIncomeWalletViewModel)
                                                        .walletData
                                                        .value
                                                        ?.phone
                                        )
                                        intent.putExtra(
                                                "phonePrefix",
                                                (viewModel as MyIncomeWalletViewModel)
                                                        .walletData
                                                        .value
                                                        ?.phone_prefix
                                        )
                                        startActivity(intent)
                                    }
                                    "IN" -> {
                                        val intent =
                                                Intent(this, BindBankForYDActivity::class.java)
                                        intent.putExtra(
                                                "paymentType",
                                                IntentHelper.putBindExtras(
                                                        bean, "1", intent, "isBind", "sn", "id"
                                                )
                                        )
                                        intent.putExtra(
                                                "mobile",
                                                (viewModel as MyIncomeWalletViewModel)
                                                        .walletData
                                                        .value
                                                        ?.phone
                                        )
                                        intent.putExtra(
                                                "phonePrefix",
                                                (viewModel as MyIncomeWalletViewModel)
                                                        .walletData
                                                        .value
                                                        ?.phone_prefix
                                        )
                                        startActivity(intent)
                                    }
                                }
                            }
                            "7" -> {
                                // A type-7 channel from any other region does nothing on click.
                                if (bean.sn == "BR") {
                                    val intent = Intent(this, BindPixForBrActivity::class.java)
                                    intent.putExtra(
                                            "paymentType",
                                            IntentHelper.putBindExtras(
                                                    bean, "1", intent, "isBind", "sn", "id"
                                            )
                                    )
                                    intent.putExtra(
                                            "mobile",
                                            (viewModel as MyIncomeWalletViewModel)
                                                    .walletData
                                                    .value
                                                    ?.phone
                                    )
                                    intent.putExtra(
                                            "phonePrefix",
                                            (viewModel as MyIncomeWalletViewModel)
                                                    .walletData
                                                    .value
                                                    ?.phone_prefix
                                    )
                                    startActivity(intent)
                                }
                            }
                            "8" -> {
                                // Type "8" opens the same screen for every sn.
                                val intent = Intent(this, BindPagBankActivity::class.java)
                                intent.putExtra(
                                        "paymentType",
                                        IntentHelper.putBindExtras(
                                                bean, "1", intent, "isBind", "sn", "id"
                                        )
                                )
                                intent.putExtra(
                                        "mobile",
                                        (viewModel as MyIncomeWalletViewModel)
                                                .walletData
                                                .value
                                                ?.phone
                                )
                                intent.putExtra(
                                        "phonePrefix",
                                        (viewModel as MyIncomeWalletViewModel)
                                                .walletData
                                                .value
                                                ?.phone_prefix
                                )
                                startActivity(intent)
                            }
                            "9" -> {
                                // Type "9" also ignores sn.
                                val intent = Intent(this, MelbeTixAccountActivity::class.java)
                                intent.putExtra(
                                        "paymentType",
                                        IntentHelper.putBindExtras(
                                                bean, "1", intent, "isBind", "sn", "id"
                                        )
                                )
                                intent.putExtra(
                                        "mobile",
                                        (viewModel as MyIncomeWalletViewModel)
                                                .walletData
                                                .value
                                                ?.phone
                                )
                                intent.putExtra(
                                        "phonePrefix",
                                        (viewModel as MyIncomeWalletViewModel)
                                                .walletData
                                                .value
                                                ?.phone_prefix
                                )
                                startActivity(intent)
                            }
                            else -> {
                                // The fallback for any payment type not listed, including null.
                                val intent = Intent(this, BindAccountActivity::class.java)
                                intent.putExtra(
                                        "paymentType",
                                        IntentHelper.putBindExtras(
                                                bean, "1", intent, "isBind", "sn", "id"
                                        )
                                )
                                intent.putExtra(
                                        "mobile",
                                        (viewModel as MyIncomeWalletViewModel)
                                                .walletData
                                                .value
                                                ?.phone
                                )
                                intent.putExtra(
                                        "phonePrefix",
                                        (viewModel as MyIncomeWalletViewModel)
                                                .walletData
                                                .value
                                                ?.phone_prefix
                                )
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
            22 -> {
                with(target as MessageCommentActivity) {
                    // Works as a play/stop toggle for the voice comment whose URI string is stored
                    // in bean.content.
                    var bean = adapter.data[i] as OzoUserChatListBean
                    if (AudioPlayManager.getInstance().isPlaying) {
                        // The playing URI is captured before stopping, so it can still be compared
                        // afterwards. Tapping the clip that is already playing only stops it;
                        // tapping another clip stops the old one and starts the new one.
                        var playingUri = AudioPlayManager.getInstance().playingUri
                        AudioPlayManager.getInstance().stopPlay()
                        if (playingUri == Uri.parse(bean.content)) {
                            return
                        }
                    }
                    // Playback starts in normal audio mode or in any mode other than VOIP, so it
                    // is held back only during a VOIP-mode call.
                    if (AudioPlayManager.getInstance().isInNormalMode(this.applicationContext) ||
                                    !AudioPlayManager.getInstance()
                                            .isInVOIPMode(this.applicationContext)
                    ) {
                        // The listener gets the bean, the activity and the row index, so it can
                        // update that row when playback changes.
                        AudioPlayManager.getInstance()
                                .startPlay(
                                        this.applicationContext,
                                        Uri.parse(bean.content),
                                        true,
                                        AudioPlayListener2(bean, this, i)
                                )
                    }
                }
            }
            23 -> {
                with(target as OzoAnchorChatListActivity) {
                    var bean = adapter.data[i] as OzoChatUserListBean
                    // Without the anchor bean the click is dropped, because the chat screen needs
                    // both sides of the pair.
                    var bean1 = this.anchorBean ?: return
                    var intent = Intent(this, OzoAnchorChatActivity::class.java)
                    // The screen's anchor fills the female fields and the tapped row fills the
                    // male fields; manageUid travels as "uid".
                    intent.putExtra("femaleUid", bean1.uid)
                    intent.putExtra("femaleName", bean1.nickname)
                    intent.putExtra("maleUid", bean.uid)
                    intent.putExtra("maleName", bean.nickname)
                    intent.putExtra("uid", this.manageUid)
                    startActivity(intent)
                }
            }
            24 -> {
                with(target as OzoStudyListActivity) {
                    when (view.id) {
                        // The content area opens the detail screen and the edit icon opens the
                        // item menu; taps on any other child view are ignored.
                        com.alroto.ozo.module.main.R.id.con_study -> {
                            var intent = Intent(this, OzoStudyDetailActivity::class.java)
                            intent.putExtra("bean", adapter.data[i] as StudyItemBean)
                            startActivity(intent)
                        }
                        com.alroto.ozo.module.main.R.id.iv_edit_content -> {
                            var bean1 = adapter.data[i] as StudyItemBean
                            val context = this
                            var dialog = StudyItemMenuDialog(this, bean1, i, context)
                            dialog.show()
                        }
                    }
                }
            }
            25 -> {
                with(target as ReliveAnchorActivity) {
                    var bean = adapter.data[i] as RelieveList
                    var viewModel = viewModel as ReliveAnchorViewModel
                    // Removal is requested through the view model with the mode string "2" and the
                    // row's uid; the list is not changed here.
                    viewModel.removeAnchor("2", bean.uid)
                }
            }
            20 -> {
                with(target as GroupDetailActivity) {
                    when (view.id) {
                        com.alroto.ozo.module.main.R.id.group_add -> {
                            // Adding members is handled entirely by the dialog.
                            GroupAddUserDialog(this).show()
                        }
                        com.alroto.ozo.module.main.R.id.group_remove -> {
                            // With two or fewer members, for example exactly 2, removal is
                            // ignored, so the list never shrinks below that through this path.
                            if (groupMemberAdapter?.data!!.size <= 2) {
                                return
                            }
                            var bean1 = this.groupInfo
                            // Removal needs the group info for its group_id; without it the tap
                            // does nothing.
                            if (bean1 == null) {
                                return
                            }
                            // The position is stored before the request, so the row is known when
                            // the result arrives; the member is read from groupMemberAdapter, not
                            // from the adapter argument.
                            this.removePosition = i
                            var viewModel = viewModel as GroupDetailViewModel
                            var group_id = bean1.group_id
                            var bean = groupMemberAdapter?.data?.get(i) as GroupUserInfoItemBean?
                            var uid = bean!!.uid
                            viewModel.removeGroupUser(group_id, uid)
                        }
                    }
                }
            }
            27 -> {
                with(target as TeacherDataActivity) {
                    // The tapped index is written into the adapter's columnCount, and both the new
                    // row and the previous one are redrawn.
                    this.adapter?.columnCount = i
                    this.adapter?.notifyItemChanged(i)
                    // The old position is refreshed before it is overwritten on the next line;
                    // reversing these steps would leave the previous row drawn in its old state.
                    this.adapter?.notifyItemChanged(this.position)
                    this.position = i
                    // Shows the tapped item's text followed by a fixed suffix. With a null
                    // adapter, get returns null and its text starts with "null".
                    bottomTipView?.text =
                            this.adapter?.data?.get(i).toString() +
                                    "\u76f4\u7ba1\u7684\u5168\u90e8\u4e3b\u64ad\u5217\u8868>>"
                }
            }
            26 -> {
                with(target as SetLanguageActivity) {
                    // Single selection: tapping the row already selected does nothing. For
                    // example, with row 0 selected, tapping row 2 checks 2, unchecks 0, redraws
                    // both and sets selectedIndex to 2.
                    if (this.selectedIndex != i) {
                        var bean = adapter.data[i] as LanguageBean
                        var bean1 = adapter.data[this.selectedIndex] as LanguageBean
                        bean.isCheck = true
                        bean1.isCheck = false
                        adapter.notifyItemChanged(i)
                        adapter.notifyItemChanged(this.selectedIndex)
                        this.selectedIndex = i
                    }
                }
            }
            else -> {
                with(target as OzoAnchorListActivity) {
                    // The bean is read before the view id is checked, so every child click casts
                    // its row to OzoSetAnchorListBean.
                    var bean = adapter.data[i] as OzoSetAnchorListBean
                    when (view.id) {
                        com.alroto.ozo.module.main.R.id.anchor_item -> {
                            // listType "train" opens the detail page by uid and "chat" opens the
                            // anchor's chat list with this screen's uid as manageUid; any other
                            // listType ignores the tap.
                            if (this.listType == "train") {
                                var intent =
                                        Intent(this, MainDetailPageOzoActivity::class.java)
                                intent.putExtra("uid", bean.uid)
                                startActivity(intent)
                            } else if (this.listType == "chat") {
                                var intent = Intent(this, OzoAnchorChatListActivity::class.java)
                                intent.putExtra("user", bean)
                                intent.putExtra("manageUid", this.uid)
                                startActivity(intent)
                            }
                        }
                        com.alroto.ozo.module.main.R.id.tv_to_chat -> {
                            var uid = bean.uid
                            // The nickname goes in the bundle as the conversation title, and the
                            // chat opens as a private conversation keyed by the anchor's uid.
                            var bundle = bundleOf("title" to bean.nickname)
                            RouteUtils.routeToConversationActivity(
                                    this,
                                    Conversation.ConversationType.PRIVATE,
                                    uid,
                                    bundle
                            )
                        }
                    }
                }
            }
        }
    }
    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        when (kind) {
            // Kinds 12 and 13 behave the same: the string next_tip and a one-element argument
            // array holding the current selection count go to TextFormatter.setFormatted with the
            // next button. For example, three selected tags put 3 in args.
            12 -> {
                with(target as SelecInterFragment) {
                    // nextButton and tagLayout are forced non-null, so this must only run after
                    // the fragment's views are bound.
                    val textView = nextButton!!
                    var string = getString(com.alroto.live.module.liveauthen.R.string.next_tip)
                    val args = arrayOfNulls<Any>(1)
                    args[0] = tagLayout!!.selectedList.size
                    TextFormatter.setFormatted(args, 1, string, "format(format, *args)", textView)
                }
            }
            13 -> {
                with(target as SelecLanFragment) {
                    val textView = nextButton!!
                    var string = getString(com.alroto.live.module.liveauthen.R.string.next_tip)
                    val args = arrayOfNulls<Any>(1)
                    args[0] = tagLayout!!.selectedList.size
                    TextFormatter.setFormatted(args, 1, string, "format(format, *args)", textView)
                }
            }
            else -> {
                with(target as OzoLikeFragment) {
                    // A null layout or selection list counts as zero, which disables the commit
                    // button.
                    val size = tagLayout?.selectedList?.size ?: 0
                    // The button is enabled and styled as selected only while at least one tag is
                    // chosen, so deselecting the last tag turns it off again.
                    if (size > 0) {
                        commitButton?.isEnabled = true
                        commitButton?.background =
                                resources.getDrawable(
                                        com.alroto.ozo.module.login.R.drawable.btn_select_com
                                )
                    } else {
                        commitButton?.isEnabled = false
                        commitButton?.background =
                                resources.getDrawable(
                                        com.alroto.ozo.module.login.R.drawable.btn_noselect_com
                                )
                    }
                }
            }
        }
        // Returns true for every kind after updating the button.
        return true
    }
    /**
     * Kind 6 closes the camera screen by running its back-press handling. Every other kind, meant
     * for CustomCameraView (10), forwards to the view's own closeListener.
     */
    override fun close() {
        when (kind) {
            6 -> {
                with(target as PictureCustomCameraActivity) {
                    onBackPressed()
                }
            }
            else -> {
                // A null closeListener makes the call a no-op. A non-null one is cast to
                // DispatchListener and its close() runs, so the chain continues until a listener
                // of kind 6 handles it.
                var dispatchListener = (target as CustomCameraView).closeListener
                if (dispatchListener != null) {
                    (dispatchListener as DispatchListener).close()
                }
            }
        }
    }
    /**
     * Kind 1 forwards to the target regardless of the task's outcome, and kind 2 cancels the
     * scheduled future. Every other kind, meant for LocationManager (16), reports either a
     * location or an error to its listener.
     */
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
        when (kind) {
            1 -> {
                (target as com.google.firebase.messaging.l_2.a_2).a()
            }
            2 -> {
                val future = target as ScheduledFuture<*>
                // Passing false lets a run that is already in progress finish; only a future that
                // has not started is prevented from running.
                future.cancel(false)
            }
            else -> {
                with(target as LocationManager) {
                    when {
                        // A successful task with a null result is treated like a failure and takes
                        // the error branch.
                        task.isSuccessful && task.result != null -> {
                            var location = task.result as Location?
                            listener?.onLocation(
                                    LocationManager.LocationInfo(
                                            location?.longitude ?: 10000.0,
                                            location?.latitude ?: 10000.0
                                    )
                            )
                        }
                        else -> {
                            // With no listener set, success and failure are both dropped silently.
                            listener?.error(
                                    "No location detected. Make sure location is enabled on the device."
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The primary constructor is private, so callers never pass kind themselves; choosing a
     * constructor by argument type chooses the kind. The order of the constructors here does not
     * follow the kind numbers.
     */
    constructor(target: com.google.firebase.messaging.e_2) : this(0, target)

    constructor(target: com.google.firebase.messaging.l_2.a_2) : this(1, target)

    /**
     * Kind 3 is the only kind that onTimeSelect names; kind 5 below reaches the withdrawal screen
     * through its else arm.
     */
    constructor(target: SettleMentDetailActivity) : this(3, target)

    constructor(target: MyIncomeWalletActivity) : this(4, target)

    constructor(target: WithdrawalDetailActivity) : this(5, target)

    constructor(target: PictureCustomCameraActivity) : this(6, target)

    constructor(target: PictureExternalPreviewActivity.PreviewAdapter) : this(7, target)

    constructor(target: PictureSelectorPreviewWeChatStyleActivity) : this(8, target)

    /**
     * Kind 10 is served by the else arm of close().
     */
    constructor(target: CustomCameraView) : this(10, target)

    constructor(target: MyVerificationActivity) : this(11, target)

    constructor(target: SelecInterFragment) : this(12, target)

    constructor(target: SelecLanFragment) : this(13, target)

    constructor(target: SelectHeightFragment) : this(14, target)

    constructor(target: UploadHeightFragment) : this(15, target)

    /**
     * LocationManager has no named case in onComplete and is handled by its else arm.
     */
    constructor(target: LocationManager) : this(16, target)

    /**
     * Used by onScrollChange, which casts target to this view type without checking kind.
     */
    constructor(target: CustomNestedScrollView) : this(17, target)

    constructor(target: OzoVideoAppraiseActivity) : this(18, target)

    /**
     * Kind 19 is the else arm of onTagClick, which enables the commit button.
     */
    constructor(target: OzoLikeFragment) : this(19, target)

    constructor(target: GroupDetailActivity) : this(20, target)

    constructor(target: MainOzoActivity) : this(21, target)

    constructor(target: MessageCommentActivity) : this(22, target)

    constructor(target: OzoAnchorChatListActivity) : this(23, target)

    constructor(target: OzoStudyListActivity) : this(24, target)

    constructor(target: ReliveAnchorActivity) : this(25, target)

    constructor(target: SetLanguageActivity) : this(26, target)

    constructor(target: TeacherDataActivity) : this(27, target)

    /**
     * onItemLongClick always casts target to TrainAnalyzeActivity, so this constructor is the one
     * that fits that callback.
     */
    constructor(target: TrainAnalyzeActivity) : this(28, target)

    /**
     * Kind 29 falls into the else arm of onItemChildClick, which handles the anchor list clicks.
     */
    constructor(target: OzoAnchorListActivity) : this(29, target)

    /**
     * Kind 2 is declared last but is matched explicitly in onComplete, where it cancels this
     * future.
     */
    constructor(target: ScheduledFuture<*>) : this(2, target)
}
