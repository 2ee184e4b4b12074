/*
 * Shows another user's profile page. initView wires the views and their click handlers, and
 * initData reads the "uid" and "defRes" extras and starts the view-model requests. initObserver
 * then renders each LiveData result as it arrives. The profile from detailResult is kept in
 * recommendDetail, and the video-call paths in toVideoPlay only navigate once it is non-null.
 * Voice-intro playback reports through the IAudioPlayListener callbacks, which swap an animation
 * onto the cached play icon. onPause and onDestroy release the banner video holder and stop any
 * playing audio. findCachedView keeps a per-id view map that OpenConversationListener also reads.
 */
package com.alroto.ozo.module.main.detail

import app.listener.AccountUtils
import app.adapter.MultiTypeAdapter
import android.Manifest
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ozo.api.ChargeApi
import app.ozo.api.OzoApi
import main.detailpage.click.PhotoBannerAdapter
import app.util.DeviceInfo2
import app.anchor.chat.PhotoBannerAdapter as BasePhotoBannerAdapter
import app.pay.callbacks.KeyedLiveDataStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexboxLayoutManager
import com.kingja.loadsir.callback.Callback
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.PhotoData
import com.alroto.ozo.libozocommon.bean.RecommendDetail
import com.alroto.ozo.libozocommon.bean.user.OzoBlockItem
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.manager.OzoBlackManager
import com.alroto.ozo.libozocommon.manager.OzoRequestErrorCodeManager
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.adapter.OzoDetailAccountAdapter
import com.zallevio.lib.im.IMOzoHelper
import com.zallevio.lib.im.db.OzoIMDbHelper
import com.zallevio.lib.im.manager.OzoImUserManager
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import app.ui.dialog.CenterDialog
import chat.observer.LevelLimitDialog
import main.detailpage.click.DetailPageClickListener
import main.detailpage.click.MainDetailObserver
import main.detailpage.click.PageChangeListener
import entity.UserInfo2
import thumb.ThumbUrlBuilder
import io.rong.imkit.RongIM
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.InformationNotificationMessage
import app.chat.ui.ClickDispatcher
import app.network.RetrofitHolder
import app.observer.EventObserver
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import app.event.ReloadListener
import app.util.AppUtils
import app.util.DebouncedClickListener
import app.util.EventTracker
import app.util.ToastUtils

/**
 * 他人主页
 */
@Route(path = "/main/detail")
class MainDetailPageOzoActivity : OzoBaseActivity(), IAudioPlayListener {

    /**
     * Lateinit: assigned in initView. The detailResult observer dereferences it, so reading it
     * before initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var bannerView: Banner<PhotoData, PhotoBannerAdapter>
    var linBottomView: View? = null

    /**
     * Shared failure handler for charge requests. Error code 2031 opens the recharge page with
     * scenario "2" and shows the recharge toast; any other code just toasts the server's errorMsg.
     */
    val checkFail: (RequestFail) -> Unit = { fail ->
        if (fail.errCode == 2031) {
            ARouter.getInstance().build("/video/charge")
                    .withString("scenario", "2")
                    .navigation()
            ToastUtils.showFormatted(OzoBaseApplication.getInstance().getString(R.string.common_consume_recharge_toast))
        } else {
            ToastUtils.showFormatted(fail.errorMsg)
        }
    }
    /**
     * Last profile delivered by detailResult. It stays null until that first emission, and every
     * navigation to "/video/waiting" checks it first and silently does nothing while it is null.
     */
    @JvmField var recommendDetail: RecommendDetail? = null
    /**
     * Placeholder drawable id from the "defRes" extra. initData overwrites it, with 0 when the
     * extra is absent. The detail observer maps it to the large variant or falls back to a gender
     * image.
     */
    var defaultRes: Int? = DEFAULT_VALUE
    @JvmField var uid: String? = null
    var audioUrl: String? = null
    var voiceAnimation: AnimationDrawable? = null
    @JvmField var progressBar: ProgressBar? = null
    /**
     * Starts as "0". It is replaced by black_type only when a blackSetResult arrives without a
     * type, and the value "2" shows the blocked toast.
     */
    var blackType: String? = "0"
    /**
     * Latest count from freeCardResult; it stays 0 until that result arrives.
     */
    @JvmField var freeCardCount = 0
    /**
     * Set by initData only when the cached uid list is available. It is true when the viewed uid
     * is in that list, and it stays false if the list is null.
     */
    @JvmField var isOfficial = false
    /**
     * View id to view, filled lazily by findCachedView; only views that were actually found are
     * stored.
     */
    private var viewCache = mutableMapOf<Int, View>()
    val permissionRequestCode = 1010
    /**
     * On API 33 (TIRAMISU) and above the three READ_MEDIA permissions replace
     * WRITE_EXTERNAL_STORAGE. toVideoPlay requires every entry to be granted before any call logic
     * runs.
     */
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO)
    } else {
        arrayOf(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    /**
     * Lateinit: created in initView and filled with detail.tags by the detail observer.
     */
    lateinit var interestAdapter: MultiTypeAdapter
    var messageView: View? = null
    var sayHiView: View? = null
    /**
     * Holder of the banner's video item. onPause releases its player and keeps the reference;
     * onDestroy also releases it and then clears the reference.
     */
    @JvmField var videoHolder: BasePhotoBannerAdapter.VideoViewHolder? = null
    @JvmField var socialAdapter: OzoDetailAccountAdapter? = null
    @JvmField var placeholderText = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * 加载目标视图
     */
    override fun getLoadTarget(): Any {
        // Uses the loading_layout view as the load-state target when the layout has one, otherwise
        // the activity itself.
        return findViewById<View>(R.id.loading_layout) ?: this
    }

    /**
     * 处理返回代码
     */
    override fun handleCode(code: Int) {
    }

    /**
     * 是否适合系统窗口
     */
    override fun shouldFitSystemWindows(): Boolean {
        return false
    }

    /**
     * 观察数据变化
     */
    override fun initObserver() {
        (viewModel as OzoMainDetailPageViewModel).apply {
            // Each MainDetailObserver gets a distinct integer (0 to 6 across this method) telling
            // it which source it is attached to. flowClickResult instead uses the shared
            // EventObserver.FLOW_CLICK.
            flowClickResult.observe(this@MainDetailPageOzoActivity, EventObserver.FLOW_CLICK)
            openFlowClickResult.observe(this@MainDetailPageOzoActivity, MainDetailObserver(this@MainDetailPageOzoActivity, 0))
            applyAccountResult.observe(this@MainDetailPageOzoActivity, MainDetailObserver(this@MainDetailPageOzoActivity, 1))
            banUserResult.observe(this@MainDetailPageOzoActivity, MainDetailObserver(this@MainDetailPageOzoActivity, 2))

            // Handles two modes. With a non-empty type, a black_type other than "0" shows a toast
            // and inserts a notice into the private chat, and "0" goes on to toApplyAccount. With
            // no type, it only records black_type. For example, type set and black_type "2" picks
            // one of the two "black_you" strings.
            blackSetResult.observe(this@MainDetailPageOzoActivity) {
                if (!it.type.isNullOrEmpty()) {
                    if (it.black_type != "0") {
                        val sendTime = it.sendTime ?: System.currentTimeMillis()
                        val msg = when (it.black_type) {
                            "1" -> {
                                // Chooses the female or male wording of the string by whether the
                                // current account matches "1". Any black_type other than "1" or
                                // "2" yields an empty message.
                                if (AccountUtils.isCurrentAccount("1")) {
                                    getString(R.string.main_apply_contact_black_it_female)
                                } else {
                                    getString(R.string.main_apply_contact_black_it_male)
                                }
                            }
                            "2" -> {
                                if (AccountUtils.isCurrentAccount("1")) {
                                    getString(R.string.main_apply_contact_black_you_female)
                                } else {
                                    getString(R.string.main_apply_contact_black_you_male)
                                }
                            }
                            else -> {
                                ""
                            }
                        }
                        ToastUtils.showFormatted(msg)
                        val informationNotificationMessage = InformationNotificationMessage.obtain(msg)
                        // Inserts the notice into the local private conversation with uid as an
                        // already-sent outgoing message stamped now, so it shows in chat history
                        // without the user sending anything.
                        RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, uid, Message.SentStatus.SENT, informationNotificationMessage, System.currentTimeMillis(), null)
                    } else {
                        (viewModel as OzoMainDetailPageViewModel).toApplyAccount(it.type!!, uid!!)
                    }
                } else {
                    // The response carried no type, so no follow-up action is taken; only the
                    // block state is stored for later checks.
                    blackType = it.black_type
                    if (blackType == "2") {
                        ToastUtils.showResourceText(R.string.main_you_yet_block)
                    }
                }
            }
            // Stores the profile first so the click handlers can use it. It then pushes the
            // trimmed nickname and avatar into both the app's IM user cache and RongIM's cache, so
            // chat headers match this page, and finally renders every section.
            detailResult.observe(this@MainDetailPageOzoActivity) { detail ->
                this@MainDetailPageOzoActivity.recommendDetail = detail
                OzoImUserManager.getInstance().updateUserInfo(
                        detail.uid,
                        detail.nickname.trim(),
                        detail.avatar,
                        detail.age,
                        detail.gender
                )
                RongUserInfoManager.getInstance().refreshUserInfoCache(
                        UserInfo(
                                detail.uid,
                                detail.nickname.trim(),
                                Uri.parse(detail.avatar)
                        )
                )
                // A true sayhi_bool hides the say-hi button and shows the bottom bar. INVISIBLE
                // rather than GONE keeps both views' layout space, so the page does not shift.
                if (detail.sayhi_bool) {
                    sayHiView?.visibility = View.INVISIBLE
                    linBottomView?.visibility = View.VISIBLE
                } else {
                    sayHiView?.visibility = View.VISIBLE
                    linBottomView?.visibility = View.INVISIBLE
                }
                val tvLocal = findViewById<AppCompatTextView>(R.id.tv_local)
                tvLocal.text = detail.diatance
                // The distance row is hidden entirely when the server sends no distance.
                tvLocal.visibility = if (!detail.diatance.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Only a verification value of exactly "2" shows the check badge.
                findViewById<AppCompatImageView>(R.id.iv_check).visibility = if (detail.verification == "2") View.VISIBLE else View.GONE

                // Builds the banner list from the photos, or from the avatar alone when there are
                // none. A verification video is always put first with type "video". For example,
                // no photos plus ver_video "v" gives [video v, avatar].
                var photoList: MutableList<PhotoData>? = detail.photos?.toMutableList()
                if (photoList.isNullOrEmpty()) {
                    photoList = mutableListOf(PhotoData(0, detail.avatar, 1))
                }
                if (!detail.ver_video.isNullOrEmpty()) {
                    photoList?.add(0, PhotoData(0, detail.ver_video, 1, "video"))
                }

                // Shadows the field. A small random placeholder passed by the caller is swapped
                // for its big variant. Any other value, including 0 from a missing extra, falls
                // back to the boy image when gender is 1 and the girl image otherwise.
                val defaultRes = when (defaultRes) {
                    R.mipmap.icon_default_img_random1 -> R.mipmap.icon_default_img_big_random1
                    R.mipmap.icon_default_img_random2 -> R.mipmap.icon_default_img_big_random2
                    R.mipmap.icon_default_img_random3 -> R.mipmap.icon_default_img_big_random3
                    R.mipmap.icon_default_img_random4 -> R.mipmap.icon_default_img_big_random4
                    R.mipmap.icon_default_img_random5 -> R.mipmap.icon_default_img_big_random5
                    R.mipmap.icon_default_img_random6 -> R.mipmap.icon_default_img_big_random6
                    R.mipmap.icon_default_img_random7 -> R.mipmap.icon_default_img_big_random7
                    R.mipmap.icon_default_img_random8 -> R.mipmap.icon_default_img_big_random8
                    R.mipmap.icon_default_img_random9 -> R.mipmap.icon_default_img_big_random9
                    else -> if (detail.gender == 1) R.mipmap.bg_detail_img_boy_com else R.mipmap.bg_detail_img_gril_com
                }

                val photoBannerAdapter = PhotoBannerAdapter(
                        this@MainDetailPageOzoActivity,
                        photoList,
                        defaultRes
                )
                // A fresh adapter is built from this emission's list and bound to the activity's
                // lifecycle, so the banner follows pause and resume.
                bannerView.setAdapter(photoBannerAdapter)
                        .addBannerLifecycleObserver(this@MainDetailPageOzoActivity)
                        .setIndicator(CircleIndicator(this@MainDetailPageOzoActivity))

                bannerView.addOnPageChangeListener(PageChangeListener(this@MainDetailPageOzoActivity))
                // online_status is shown whenever online is anything other than 1, and is
                // invisible when online equals 1.
                findViewById<TextView>(R.id.online_status).visibility = if (detail.online != 1) View.VISIBLE else View.INVISIBLE
                findViewById<TextView>(R.id.username).text = detail.nickname.trim()
                val sacTextView = findViewById<TextView>(R.id.sex_age)
                val dra: Drawable
                // Gender 1 gets the boy background and icon; every other value, including unknown
                // ones, gets the girl styling.
                if (detail.gender == 1) {
                    sacTextView.setBackgroundResource(R.drawable.bg_age_boy_main)
                    dra = resources.getDrawable(R.mipmap.icon_boy_com)
                } else {
                    sacTextView.setBackgroundResource(R.drawable.bg_age_main)
                    dra = resources.getDrawable(R.mipmap.icon_girl_com)
                }
                sacTextView.setCompoundDrawablesWithIntrinsicBounds(dra, null, null, null)

                val followView = findViewById<AppCompatImageView>(R.id.iv_follow)
                val followTxView = findViewById<AppCompatTextView>(R.id.tv_follow)
                // Same follow styling as the followType observer, without the toast. The margin is
                // 20dp when followed and 35dp otherwise, and layoutParams is reassigned below so
                // the new margin takes effect.
                val layoutParams = followTxView.layoutParams as ConstraintLayout.LayoutParams
                if (detail.is_follow == "1") {
                    followView.setImageResource(R.mipmap.main_follow_com)
                    followTxView.setText(R.string.followed)
                    layoutParams.marginStart = AppUtils.dpToPx(20)
                    followTxView.setTextColor(resources.getColor(R.color.app_color_8c))
                } else {
                    followView.setImageResource(R.mipmap.main_unfollow_com)
                    followTxView.setText(R.string.fellow)
                    layoutParams.marginStart = AppUtils.dpToPx(35)
                    followTxView.setTextColor(resources.getColor(R.color.color_333))
                }
                followTxView.layoutParams = layoutParams
                // Shows the uid from the intent, not detail.uid.
                findViewById<AppCompatTextView>(R.id.tv_uid).text = String.format(getString(R.string.uid), uid)
                sacTextView.text = detail.age.toString()
                sacTextView.visibility = android.view.View.VISIBLE
                val recommendDesc = findViewById<TextView>(R.id.main_desc)
                // With an empty signature, both the text and its "about" heading are hidden, so no
                // empty section remains.
                if (detail.signature.isNullOrEmpty()) {
                    recommendDesc.visibility = android.view.View.GONE
                    findViewById<AppCompatTextView>(R.id.tv_about).visibility = android.view.View.GONE
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_about).visibility = android.view.View.VISIBLE
                    recommendDesc.visibility = android.view.View.VISIBLE
                    recommendDesc.text = detail.signature.toString()
                }
                interestAdapter.setList(detail.tags)
                // 语音介绍
                if (!detail.audio.isNullOrEmpty() && OzoBaseApplication.getInstance().enabled) {
                    val profileAudioLl = findCachedView(R.id.profile_audio) as android.widget.LinearLayout?
                    profileAudioLl?.visibility = android.view.View.VISIBLE
                    val audio = detail.audio!!
                    audioUrl = audio.substring(0, audio.indexOf("|"))
                    val duration = audio.substring(audio.indexOf("|") + 1)
                    val profileDuration = findCachedView(R.id.profile_duration) as androidx.appcompat.widget.AppCompatTextView?
                    profileDuration?.text = "$duration”"
                } else {
                    val profileAudioLl = findCachedView(R.id.profile_audio) as android.widget.LinearLayout?
                    profileAudioLl?.visibility = android.view.View.GONE
                }
            }
            // Adds the user to the local block list and posts two bus events, a change flag and
            // the profile, but only if the detail has loaded. The toast and finish() happen either
            // way.
            blockResult.observe(this@MainDetailPageOzoActivity) {
                detailResult.value?.let { data ->
                    OzoBlackManager.getInstance().addBlockItem(OzoBlockItem(data.uid, data.avatar, data.nickname, data.gender))
                    val bus = KeyedLiveDataStore.getInstance()
                    bus.getOrCreateLiveData<Any?>("liveDataBusBlockChange").postValue(true)
                    bus.getOrCreateLiveData<Any?>("liveDataBusBlockAdd").postValue(recommendDetail)
                }
                this@MainDetailPageOzoActivity.showToast("success")
                finish()
            }
            followResult.observe(this@MainDetailPageOzoActivity, DataObserver<OzoBaseData>())
            // Type 1 posts the profile on the say-hi bus key and saves the user to the IM
            // database, from the loaded detail with a thumbnail avatar URL, or else by marking the
            // cached IM user isSayHi = 1. Types 1 and 2 swap the say-hi button for the bottom bar,
            // and type 3 only re-enables the say-hi button.
            sayHiStatus.observe(this@MainDetailPageOzoActivity) { type ->
                if (type == 1) {
                    val recommendDetail = recommendDetail
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("recommenddetailsayhi").postValue(this@MainDetailPageOzoActivity.recommendDetail)
                    if (recommendDetail != null) {
                        // Builds a size path segment, then a thumbnail URL for
                        // recommendDetail.avatar that uses that segment.
                        val sizePath = ThumbUrlBuilder.build(115, StringBuilder(), 'x', 148, '/')
                        val avatarUrl = ThumbUrlBuilder.build(114, StringBuilder("/thumb_"), '_', 148, '/',
                                sizePath, "release", "debug", recommendDetail.avatar)
                        // The trailing 1 marks the stored user as greeted, matching the isSayHi =
                        // 1 set in the fallback branch.
                        val userInfo = UserInfo2(uid!!, recommendDetail.nickname, avatarUrl, recommendDetail.age, recommendDetail.gender, 1)
                        OzoIMDbHelper.getInstance().userDao()?.insert(userInfo)
                    } else {
                        val userInfo2 = OzoImUserManager.getInstance().loadUser(uid!!)
                        if (userInfo2 != null) {
                            userInfo2.isSayHi = 1
                            OzoIMDbHelper.getInstance().userDao()?.insert(userInfo2)
                        }
                    }
                    sayHiView?.visibility = View.INVISIBLE
                    linBottomView?.visibility = View.VISIBLE
                } else if (type == 2) {
                    sayHiView?.visibility = View.INVISIBLE
                    linBottomView?.visibility = View.VISIBLE
                } else if (type == 3) {
                    sayHiView?.setEnabled(true)
                }
            }
            // A followType of 1 shows the followed state with its toast; any other value shows the
            // unfollowed state.
            followType.observe(this@MainDetailPageOzoActivity) { followType ->
                val followView = findViewById<AppCompatImageView>(R.id.iv_follow)
                val followTxView = findViewById<AppCompatTextView>(R.id.tv_follow)
                val layoutParams = followTxView.layoutParams as ConstraintLayout.LayoutParams
                if (followType == 1) {
                    showToast(getString(R.string.main_follow))
                    followView.setImageResource(R.mipmap.main_follow_com)
                    followTxView.setText(R.string.followed)
                    layoutParams.marginStart = AppUtils.dpToPx(20)
                    followTxView.setTextColor(resources.getColor(R.color.app_color_8c))
                } else {
                    showToast(getString(R.string.main_unfollow))
                    followView.setImageResource(R.mipmap.main_unfollow_com)
                    followTxView.setText(R.string.fellow)
                    layoutParams.marginStart = AppUtils.dpToPx(35)
                    followTxView.setTextColor(resources.getColor(R.color.color_333))
                }
                followTxView.layoutParams = layoutParams
            }
            freeCardResult.observe(this@MainDetailPageOzoActivity) {
                // Keeps the latest free-card count on the activity; the label is hidden whatever
                // the count.
                freeCardCount = it.count
                val freeCardView = findViewById<AppCompatTextView>(R.id.tv_detail_free)
                if (freeCardCount > 0) {
                    freeCardView.visibility = android.view.View.GONE
                } else {
                    freeCardView.visibility = android.view.View.GONE
                }
            }
            // Listens on the app-wide "hang_up" bus key, tied to this activity's lifecycle.
            KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("hang_up").observe(this@MainDetailPageOzoActivity, MainDetailObserver(this@MainDetailPageOzoActivity, 3))
            socialConfigResult.observe(this@MainDetailPageOzoActivity, MainDetailObserver(this@MainDetailPageOzoActivity, 4))
            bindAnchorResult.observe(this@MainDetailPageOzoActivity, MainDetailObserver(this@MainDetailPageOzoActivity, 5))
            setAnchorResult.observe(this@MainDetailPageOzoActivity, MainDetailObserver(this@MainDetailPageOzoActivity, 6))
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // getIntExtra defaults to 0, which the detail observer treats as "no placeholder" and
        // resolves to a gender image.
        defaultRes = intent.getIntExtra("defRes", 0)
        uid = intent.getStringExtra("uid")

        (viewModel as OzoMainDetailPageViewModel).getSayHiImLimit()

        // Without a uid extra, none of these requests run, and only the say-hi limit is fetched.
        uid?.let {
            (viewModel as OzoMainDetailPageViewModel).loadDetail(it)
            (viewModel as OzoMainDetailPageViewModel).blockUser(it, "", null)
            // Reads the running app's own package name; appPackageName stays empty if
            // DeviceInfo2.appContext is null. The free-card request is skipped only when the name
            // equals the fixed string below.
            var appPackageName = ""
            val appContext = DeviceInfo2.appContext
            if (appContext != null) {
                appPackageName = appContext.packageManager.getPackageInfo(appContext.packageName, 0).packageName
            }
            if ("com.ts.lisa.live.anchor" != appPackageName) {
                (viewModel as OzoMainDetailPageViewModel).getFreeCard()
            }
            // If the cached uid list is null, neither branch runs: isOfficial stays false, the
            // official tag keeps its layout state, and social config is not requested.
            val officialUids = OzoAccountManager.cachedUids
            if (officialUids != null) {
                // A uid in the list shows the official tag and skips the social-config request.
                if (officialUids.contains(it)) {
                    isOfficial = true
                    val idOfficialView = findCachedView(R.id.id_official) as TextView?
                    idOfficialView?.visibility = android.view.View.VISIBLE
                } else {
                    isOfficial = false
                    val idOfficialView = findCachedView(R.id.id_official) as TextView?
                    idOfficialView?.visibility = android.view.View.GONE
                    // 获取社交账号配置
                    (viewModel as OzoMainDetailPageViewModel).getSocialConfig()
                }
            }
        }
        // 查看用户主页
        val jsonObject = JSONObject()
        jsonObject.put("From", OzoBaseApplication.getInstance().pageUrl)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // Loaded once and reused by onStart. The cast requires the drawable to be an
        // animation-list, or it throws.
        voiceAnimation = ResourcesCompat.getDrawable(resources, R.drawable.profile_voice_play_main,
                null) as AnimationDrawable
        progressBar = findViewById(R.id.progress_loading)
        val rv = findViewById<RecyclerView>(R.id.recycler_view)
        // Flexbox lets the tag chips wrap across lines instead of scrolling.
        rv.layoutManager = FlexboxLayoutManager(this)
        interestAdapter = MultiTypeAdapter(null, 5, null)
        rv.adapter = interestAdapter

        // Each DetailPageClickListener gets a distinct index (0 to 6 in this method) telling it
        // which view was tapped.
        findViewById<ImageView>(R.id.title_report).setOnClickListener(DetailPageClickListener(this, 0))
        bannerView = findViewById(R.id.banner)
        findViewById<ImageView>(R.id.title_back).setOnClickListener(DetailPageClickListener(this, 1))
        findViewById<View>(R.id.iv_follow).setOnClickListener(DetailPageClickListener(this, 2))
        messageView = findViewById<View>(R.id.message)
        linBottomView = findViewById(R.id.lin_bottom)
        messageView?.setOnClickListener(DetailPageClickListener(this, 3))
        sayHiView = findViewById(R.id.sayHiTv)
        sayHiView?.setOnClickListener(DetailPageClickListener(this, 4))

        // The debounced video button first asks the server for the block state of uid. "0" goes on
        // to loadBanUser("2"), "1" and "2" show the matching block toast, and any other value does
        // nothing. A failed request also goes on to loadBanUser("2"). uid must be non-null here.
        findViewById<android.view.View>(R.id.video).setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View?) {
                (viewModel as OzoMainDetailPageViewModel).request(
                        (viewModel as OzoMainDetailPageViewModel).applyLoading(
                                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).setBlackUser(uid!!)),
                        {
                            when (it.black_type) {
                                "0" -> {
                                    (viewModel as OzoMainDetailPageViewModel).loadBanUser("2")
                                }

                                "1" -> {
                                    if (AccountUtils.isCurrentAccount("1")) {
                                        ToastUtils.showResourceText(R.string.main_block_call_one_female)
                                    } else {
                                        ToastUtils.showResourceText(R.string.main_block_call_one_male)
                                    }
                                }

                                "2" -> {
                                    if (AccountUtils.isCurrentAccount("1")) {
                                        ToastUtils.showResourceText(R.string.main_block_call_two_female)
                                    } else {
                                        ToastUtils.showResourceText(R.string.main_block_call_two_male)
                                    }
                                }
                            }
                        },
                        {
                            (viewModel as OzoMainDetailPageViewModel).loadBanUser("2")
                        })
            }
        })

        findViewById<AppCompatTextView>(R.id.tv_uid).setOnClickListener(DetailPageClickListener(this, 5))
        findViewById<android.widget.LinearLayout>(R.id.profile_audio).setOnClickListener(DetailPageClickListener(this, 6))
        socialAdapter = OzoDetailAccountAdapter(this)
        // The social list view may be missing from the layout, in which case the adapter is
        // created but not attached.
        findViewById<RecyclerView>(R.id.recy_social)?.let {
            it.adapter = socialAdapter
        }
        socialAdapter?.setOnItemChildClickListener(ClickDispatcher(this@MainDetailPageOzoActivity))
    }

    /**
     * 创建视图模型
     */
    override fun createViewModel(): OzoBaseVM {
        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        return ViewModelProvider(this)[OzoMainDetailPageViewModel::class.java]
    }

    /**
     * 获取布局ID
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_main_detail_page
    }

    /**
     * 检查打招呼功能是否开启
     */
    fun isSayHiOn(): Boolean {
        // Returns false until sayHiImLimitResult has a value, which is requested at the start of
        // initData.
        return (viewModel as OzoMainDetailPageViewModel).sayHiImLimitResult.value?.on ?: false
    }

    /**
     * Runs only once every permission is granted; otherwise it asks for them with code 1010. For
     * the account type "1" path, the server checks the balance (consume_type 2, gift_id 0). Result
     * 1 with video_limit 5 and level 3 opens the level dialog, and video_limit 0 skips that check
     * and navigates once the detail has loaded. Any other result goes to recharge.
     */
    fun toVideoPlay() {
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            val targetUid = uid
            if (AccountUtils.isCurrentAccount("1")) {
                OzoBaseApplication.getInstance().pageUrl = "video_nodia"
                val params = hashMapOf<String, Any>()
                params["consume_type"] = 2
                params["gift_id"] = 0
                if (!targetUid.isNullOrEmpty()) {
                    params["to_uid"] = targetUid
                }
                (viewModel as OzoMainDetailPageViewModel).request(
                        (viewModel as OzoMainDetailPageViewModel).applyLoading(
                                checkNotNull(RetrofitHolder.retrofit).create(ChargeApi::class.java).checkCurrencySufficient(params)),
                        { consumeData ->
                            if (consumeData.result == 1) {
                                if (consumeData.video_limit > 0 && consumeData.video_limit > consumeData.level) {
                                    LevelLimitDialog("video",
                                            consumeData.video_limit_text, this).show()
                                    // Tracks a failed call attempt with the reason string before
                                    // any navigation happens.
                                    EventTracker.trackVideoCallEvent("他人主页",
                                            "钻石", false, "等级不够", "", uid, "", "2")
                                } else if (recommendDetail != null) {
                                    OzoBaseApplication.getInstance().pageTitle = "用户主页"
                                    // The call starts only once recommendDetail has loaded.
                                    ARouter.getInstance().build("/video/waiting")
                                            .withString("uid", uid)
                                            .withString("type", "from")
                                            .withString("method", "0")
                                            .withString("userbg",
                                                    recommendDetail!!.avatar)
                                            .withString("username",
                                                    recommendDetail!!.nickname)
                                            .withString("gender",
                                                    recommendDetail!!.gender.toString())
                                            .withString("age",
                                                    recommendDetail!!.age.toString())
                                            .withString("scenario", "1")
                                            .navigation()
                                }
                            } else {
                                // Tracks the insufficient-balance case and the charge event, then
                                // opens recharge with scenario "2", the same as checkFail.
                                EventTracker.trackVideoCallEvent("他人主页",
                                        "钻石", false, "钻石不足", "", uid, "", "2")
                                // 数据打点
                                EventTracker.trackVideoChatCharge(uid ?: "", "用户主页", 1)
                                ARouter.getInstance().build("/video/charge")
                                        .withString("scenario", "2")
                                        .navigation()
                                ToastUtils.showFormatted(OzoBaseApplication.getInstance().getString(R.string.common_consume_recharge_toast))
                            }
                        },
                        {
                            // Transport and server failures go through the shared checkFail
                            // handler.
                            checkFail(it)
                        }
                )

            } else {
                // Other accounts: a verification of 0 reports error 2057 and stops. With the
                // say-hi limit on, it navigates directly; otherwise the say-hi history decides.
                val verification = OzoAccountManager.getInstance().verification
                if (verification == 0) {
                    OzoRequestErrorCodeManager.getInstance().reportError(2057, getString(R.string.no_complete_real_person_certification))
                } else if (isSayHiOn()) {
                    if (recommendDetail != null) {
                        OzoBaseApplication.getInstance().pageTitle = "用户主页"
                        ARouter.getInstance().build("/video/waiting")
                                .withString("uid", uid)
                                .withString("type", "from")
                                .withString("method", "0")
                                .withString("userbg",
                                        recommendDetail!!.avatar)
                                .withString("username",
                                        recommendDetail!!.nickname)
                                .withString("gender",
                                        recommendDetail!!.gender.toString())
                                .withString("age",
                                        recommendDetail!!.age.toString())
                                .withString("scenario", "1")
                                .navigation()
                    }
                } else {
                    // The lambda's uid parameter shadows the field, so the navigation inside uses
                    // the uid the history check returned.
                    IMOzoHelper.getInstance().checkSayHiHistory(uid.toString(), "") { b: Boolean, uid: String ->
                        if (b) {
                            if (recommendDetail != null) {
                                OzoBaseApplication.getInstance().pageTitle = "用户主页"
                                ARouter.getInstance().build("/video/waiting")
                                        .withString("uid", uid)
                                        .withString("type", "from")
                                        .withString("method", "0")
                                        .withString("userbg",
                                                recommendDetail!!.avatar)
                                        .withString("username",
                                                recommendDetail!!.nickname)
                                        .withString("gender",
                                                recommendDetail!!.gender.toString())
                                        .withString("age",
                                                recommendDetail!!.age.toString())
                                        .withString("scenario", "1")
                                        .navigation()
                            }
                        } else {
                            // Without prior say-hi history, the call still proceeds when the
                            // current account's uid is in the cached uid list. A null list falls
                            // through to the toast.
                            val officialUids = OzoAccountManager.cachedUids
                            if (officialUids != null) {
                                if (officialUids.contains(
                                                OzoAccountManager.getInstance().uid)) {
                                    if (recommendDetail != null) {
                                        OzoBaseApplication.getInstance().pageTitle = "用户主页"
                                        ARouter.getInstance().build("/video/waiting")
                                                .withString("uid", uid)
                                                .withString("type", "from")
                                                .withString("method", "0")
                                                .withString("userbg",
                                                        recommendDetail!!.avatar)
                                                .withString("username",
                                                        recommendDetail!!.nickname)
                                                .withString("gender",
                                                        recommendDetail!!.gender.toString())
                                                .withString("age",
                                                        recommendDetail!!.age.toString())
                                                .withString("scenario", "1")
                                                .navigation()
                                    }
                                    // Returning here skips the "say hi first" toast, even when
                                    // recommendDetail is null and nothing navigated.
                                    return@checkSayHiHistory
                                }
                            }
                            showToast(getString(R.string.say_hi_no))
                        }
                    }
                }
            }
        } else {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(
                    this, "need Permissions", permissionRequestCode, *permissions)
        }
        // Runs synchronously on every path, including the permission request, so the button is
        // re-enabled before any asynchronous result arrives.
        findViewById<android.view.View>(R.id.video).isEnabled = true
    }

    /**
     * 语音播放完成回调
     */
    override fun onComplete(uri: Uri?) {
        // Clearing the drawable first detaches the animation before the static play icon is set;
        // onStop does the same.
        voiceAnimation?.stop()
        (findCachedView(R.id.profile_audio_play) as androidx.appcompat.widget.AppCompatImageView?)?.setImageDrawable(null)
        (findCachedView(R.id.profile_audio_play) as androidx.appcompat.widget.AppCompatImageView?)
                ?.setImageResource(R.mipmap.icon_profile_voice_play)
    }

    /**
     * Activity销毁回调
     */
    override fun onDestroy() {
        // Releases the video player and restores its play icon, clears the keep-screen-on flag,
        // and stops the voice intro if it is still playing.
        super.onDestroy()
        if (videoHolder != null) {
            videoHolder?.videoView?.release()
            videoHolder?.videoIcon?.visibility = android.view.View.VISIBLE
            progressBar?.visibility = android.view.View.GONE
            videoHolder = null
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (AudioPlayManager.getInstance().isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
        }
    }


    /**
     * Activity暂停回调
     */
    override fun onPause() {
        // Same cleanup as onDestroy except that videoHolder is kept, so the same item can be
        // reused after resuming.
        super.onPause()
        if (videoHolder != null) {
            videoHolder?.videoView?.release()
            videoHolder?.videoIcon?.visibility = android.view.View.VISIBLE
            progressBar?.visibility = android.view.View.GONE
        }
        if (AudioPlayManager.getInstance().isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
        }
    }

    /**
     * 语音播放开始回调
     */
    override fun onStart(uri: Uri?) {
        // voiceAnimation is assigned in initView, so this throws if playback starts first. The
        // isRunning check keeps a repeated start from restarting the animation.
        if (!voiceAnimation!!.isRunning) {
            (findCachedView(R.id.profile_audio_play) as androidx.appcompat.widget.AppCompatImageView?)?.setImageDrawable(voiceAnimation)
            voiceAnimation?.start()
        }
    }

    /**
     * 语音播放停止回调
     */
    override fun onStop(uri: Uri?) {
        voiceAnimation?.stop()
        (findCachedView(R.id.profile_audio_play) as androidx.appcompat.widget.AppCompatImageView?)?.setImageDrawable(null)
        (findCachedView(R.id.profile_audio_play) as androidx.appcompat.widget.AppCompatImageView?)
                ?.setImageResource(R.mipmap.icon_profile_voice_play)
    }

    /**
     * 查找缓存视图
     */
    fun findCachedView(viewId: Int): android.view.View? {
        // On a miss, the view is looked up with findViewById. If it is absent, null is returned
        // without caching, so a later call retries. Once cached, the same view is returned even if
        // the layout is replaced.
        if (viewCache[viewId] == null) {
            viewCache[viewId] = findViewById(viewId) ?: return null
        }
        return viewCache[viewId]
    }

    /**
     * 获取重载监听器
     */
    override fun getReloadListener(): Callback.OnReloadListener {
        // Reload clicks on the load-state view go to the shared detail reload listener.
        return ReloadListener.detailReload
    }

    /**
     * 数据观察者
     *
     * @param T 数据类型
     */
    class DataObserver<T> : Observer<Any> {
        /**
         * Only casts the value to OzoBaseData and does nothing else. T is not used, and any other
         * value type throws ClassCastException.
         */
        override fun onChanged(data: Any) {
            data as OzoBaseData
        }
    }
}
