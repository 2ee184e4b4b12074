/*
 * A call-style screen that offers a video call with a recommended user. On start it vibrates in a
 * loop, runs a countdown whose text is shown on the accept button, and fills the profile views
 * from the routed string fields. Accept checks permissions, asks the charge API whether the
 * balance is enough, and then opens the video waiting page, posts a level-limit event, or routes
 * to the recharge page. Refuse asks the view model to ban the user. finish cancels the vibration
 * and the timer. Views are looked up through findCachedView, which remembers each view it finds in
 * viewCache.
 */
package com.alroto.ozo.module.main.dialog

import android.Manifest
import android.os.Build
import android.os.Vibrator
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.click.RouteHelper
import app.util.AppUtils
import app.util.CountDownHelper
import app.util.EventTracker
import app.util.ToastUtils
import app.pay.callbacks.KeyedLiveDataStore
import app.main.ui.LiveDataObserver
import app.ozo.api.ChargeApi
import app.network.RetrofitHolder
import image.GlideImageLoader
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.charge.CheckOzoBean
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.OzoRecommSayHiViewModel
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Retrofit
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/main/sayhi")
class OzoRecommSayHiDialog : OzoBaseActivity(), CountDownHelper.TickListener,
    CountDownHelper.FinishListener {

    var vibrator: Vibrator? = null
    var animator: CountDownHelper? = null
    /**
     * Maps a view id to the view already found for it. Ids that are not found are never stored, so
     * they are looked up again on every call.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * These fields start empty and are overwritten from the intent extras by the ARouter injector.
     */
    @JvmField
    @Autowired(name = "uid")
    var uid = ""

    @JvmField
    @Autowired(name = "avatar")
    var avatar = ""

    @JvmField
    @Autowired(name = "nickname")
    var nickname = ""

    @JvmField
    @Autowired(name = "gender")
    var gender = ""

    @JvmField
    @Autowired(name = "age")
    var age = ""

    @JvmField
    @Autowired(name = "identify")
    var identify = ""

    @JvmField
    @Autowired(name = "distance")
    var distance = ""

    @JvmField
    @Autowired(name = "online")
    var online = ""

    @JvmField
    @Autowired(name = "city")
    var city = ""

    val requestCode = 1011
    /**
     * All permissions in the array must be granted before the accept path calls the charge API. On
     * API 33 and above, the media read permissions take the place of WRITE_EXTERNAL_STORAGE.
     */
    val permissions = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else {
        arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    // configuration
    override fun getLayoutId(): Int {
        return R.layout.activity_recommed_sayhi
    }

    override fun createViewModel(): OzoBaseVM {
        return OzoRecommSayHiViewModel::class.java.let {
            ViewModelProvider(
                this
            ).get(it)
        }
    }

    override fun initObserver() {

        // The cast relies on createViewModel having returned an OzoRecommSayHiViewModel.
        val banUsers = (viewModel as OzoRecommSayHiViewModel).banUsers

        // 观察者
        banUsers.observe(this, LiveDataObserver(this))
    }

    override fun initData() {

        // 开始震动
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Waits 0 ms, vibrates 200 ms, pauses 250 ms and vibrates 200 ms. Repeat index 0 loops the
        // pattern from the start until cancel is called.
        val pattern = longArrayOf(0, 200, 250, 200)
        vibrator?.vibrate(pattern, 0)

        // 通话倒计时
        animator = CountDownHelper(16, 1)
        // Both listeners are assigned before the timer starts, so that the first tick and the
        // finish reach this activity.
        animator?.let {
            it.finishListener = this
            it.tickListener = this
            it.timer.start()
        }

        // 用户信息数据
        avatar.let {
            GlideImageLoader.getInstance()
                .loadRandomBigImage(mContext, it, findViewById<AppCompatImageView>(R.id.iv_sayhi_avatar))
        }

        (findCachedView(R.id.tv_recome_name_random) as AppCompatTextView).text = nickname

        AppUtils.setGenderBackground(
            gender,
            findCachedView(R.id.iv_gender_random) as AppCompatImageView,
            findCachedView(R.id.lin_user_age_gender_random) as LinearLayout
        )
        (findCachedView(R.id.tv_age_random) as AppCompatTextView?)?.text = age
        (findCachedView(R.id.tv_local_random) as AppCompatTextView?)?.text = city + distance
        (findCachedView(R.id.tv_label_random) as AppCompatTextView).text = identify
    }

    override fun initView() {
        (findCachedView(R.id.tv_refuse) as AppCompatTextView?)?.setOnClickListener {
            (viewModel as OzoRecommSayHiViewModel).requestBanUser("1")
        }
        (findCachedView(R.id.tv_accept) as AppCompatTextView?)?.setOnClickListener {
            toVideoQuest()
        }
    }

    /**
     * Without every permission, this only makes the permission request. With all of them, it sends
     * the charge check and then finishes the screen right after issuing it.
     */
    fun toVideoQuest() {
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            val vm: OzoBaseVM = viewModel as OzoRecommSayHiViewModel

            // 确定开通video call
            var successFun: ((CheckOzoBean) -> Unit) = {
                if (it.result == 1) {
                    // A video_limit of 0 never blocks. For example, video_limit 3 with level 2
                    // blocks, and video_limit 2 with level 2 goes to the waiting page.
                    if (it.video_limit > 0 && it.video_limit > (it.level)) {


                        //不满足观看等级要求提示
                        val model = OzoIMEvent()
                        model.message = it.video_limit_text

                        // 发送等级限制事件
                        val busObservable =
                            KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("level_limit")
                        // Anything observing the "level_limit" key receives the event that carries
                        // video_limit_text.
                        busObservable.postValue(model)
                        EventTracker.INSTANCE.trackVideoCallEvent(
                            "模拟外呼",
                            "钻石",
                            false,
                            "等级不够",
                            "",
                            uid,
                            "",
                            "2"
                        )
                        finish()
                    } else {
                        OzoBaseApplication.getInstance().currentPageName = "模拟外呼"
                        RouteHelper.navigateWithParams(
                            ARouter.getInstance().build("/video/waiting").withString("uid", uid)
                                .withString("type", "from")
                                .withString("method", "0")
                                .withString("userbg", avatar)
                                .withString("username", nickname).withString("gender", gender),
                            "age", age, "scenario", "5"
                        )
                    }
                } else {
                    // The lambda is built and then invoked at once below. Nothing happens if the
                    // current activity is already OzoVideoChargeDialog, so the charge page is not
                    // opened a second time.
                    val needRecharge = {
                        if (getCurrentActivity()?.javaClass?.simpleName != "OzoVideoChargeDialog") {
                            //前往充值页
                            OzoBaseApplication.getInstance().pageUrl = "popup_nodia"

                            EventTracker.INSTANCE.trackVideoCallEvent(
                                "模拟外呼",
                                "钻石",
                                false,
                                "钻石不足",
                                "",
                                uid,
                                "",
                                "2"
                            )
                            EventTracker.INSTANCE.trackVideoChatCharge(uid,"模拟外呼",1)
                            ARouter.getInstance().build("/video/charge")
                                .withString("scenario", "5").navigation()
                            ToastUtils.showFormatted(OzoBaseApplication.getInstance().getString(R.string.common_consume_recharge_toast))
                        }


                    }
                    needRecharge()
                }


            }
            val failed: ((RequestFail) -> Unit) = {
                checkFail(it)
            }

            val toUid = this.uid
            // The request body always carries consume_type 2 and gift_id 0. to_uid is added only
            // when uid is non-empty.
            val map = HashMap<String, Any>()
            map["consume_type"] = 2
            map["gift_id"] = 0
            if (!toUid.isNullOrEmpty()) {
                map["to_uid"] = toUid
            }
            // checkNotNull throws IllegalStateException if the shared Retrofit instance has not
            // been created.
            val retrofit: Retrofit = checkNotNull(RetrofitHolder.retrofit)
            vm.request(with(vm) { retrofit.create(ChargeApi::class.java).checkCurrencySufficient(map).applyLoading() }, successFun, failed)
            finish()
        } else {
            EasyPermissions.requestPermissions(this, "need permissions", requestCode, *permissions)
        }
    }

    /**
     * After super.finish, the vibration and countdown are stopped and animator is cleared. Later
     * calls then pass through the safe calls without doing anything.
     */
    override fun finish() {
        super.finish()
        vibrator?.cancel()
        animator?.timer?.cancel()
        animator = null
    }

    override fun onCountDownTick(s: String?) {
        // The remaining-time text s is formatted into the sayhi_accept string and shown on the
        // accept button.
        val format = String.format(getString(R.string.sayhi_accept), s)
        (findCachedView(R.id.tv_accept) as AppCompatTextView?)?.text = format
    }

    /**
     * When the countdown runs out with no choice made, the vibration stops and the screen closes.
     */
    override fun onCountDownFinish() {
        vibrator?.cancel()
        supportFinishAfterTransition()

    }

    override fun getLoadTarget(): Any {
        return this
    }

    override fun handleCode(code: Int) {

    }

    /**
     * Returns the cached view when one exists. Otherwise it calls findViewById, caches a non-null
     * result and returns it, or returns null without caching when the id is not found.
     */
    fun findCachedView(id: Int): View? {
        val map = viewCache
        var view = map[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                map[id] = view
            } else {
                return null
            }
        }
        return view
    }

    /**
     * The server message is shown first. Error code 2031 sends the user to the charge page with
     * scenario "5" and a recharge toast, unless OzoVideoChargeDialog is already the current
     * activity.
     */
    val checkFail : ((RequestFail) -> Unit) ={
        ToastUtils.showFormatted(it.errorMsg)
        if(it.errCode==2031) {
            if (getCurrentActivity()?.javaClass?.simpleName != "OzoVideoChargeDialog") {
                //前往充值页
                OzoBaseApplication.getInstance().pageUrl = "popup_nodia"
                val needRecharge = {
                    EventTracker.INSTANCE.trackVideoCallEvent(
                        "模拟外呼",
                        "钻石",
                        false,
                        "钻石不足",
                        "",
                        uid,
                        "",
                        "2"
                    )
                    ARouter.getInstance().build("/video/charge")
                        .withString("scenario", "5").navigation()

                }
                needRecharge()
                ToastUtils.showFormatted(OzoBaseApplication.getInstance().getString(R.string.common_consume_recharge_toast))
            }

        }else{
            ToastUtils.showFormatted(it.errorMsg)

        }
    }
}
