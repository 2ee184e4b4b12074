/*
 * Reacts to LiveData emissions for the main screen, with one class serving many streams: the
 * `branch` number given at construction picks which case of `onChanged` runs and what type the
 * emitted value is cast to. Most cases send a request through the activity's `OzoMainViewModel`
 * with callbacks from that class, or show a dialog, or switch tabs. Some cases share state through
 * the activity, such as `intervalSeconds`, `tngDialog` and the view model's `lastSyncTime` and
 * `commentTargetIds`. Cases 2 and 5 also queue WorkManager jobs under fixed unique names.
 */
package app.main.ui

import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.text.Html
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.dialog.TipDialog
import app.util.PrefsCache
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.bean.OzoSayHiRandomBean
import com.alroto.ozo.libozocommon.bean.OzoSayHiStartBean
import com.alroto.ozo.libozocommon.bean.OzoSendCommentBean
import com.alroto.ozo.libozocommon.bean.OzoServiceTitleBean
import com.alroto.ozo.libozocommon.bean.PayWalletBean
import com.alroto.ozo.libozocommon.bean.SetSwitchBean
import com.alroto.ozo.libozocommon.bean.VideoStateBean
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftListBean
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.location.LocationManager
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.activity.MainOzoActivity
import com.alroto.ozo.module.main.activity.MatchWork
import com.alroto.ozo.module.main.activity.SettOzoActivity
import com.alroto.ozo.module.main.activity.UploadLogWork
import com.alroto.ozo.module.main.dialog.OzoSayHiRecommDialog
import com.alroto.ozo.module.main.viewmodel.OzoMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import svga.SvgaCacheHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Each instance handles one stream, so the activity creates a separate observer with the matching
 * `branch` for every LiveData it observes.
 */
class MainActivityObserver(
    private val activity: MainOzoActivity,
    private val branch: Int
) : Observer<Any?> {

    /**
     * The cast in each case must match the stream's value type: a value of another type, or null
     * where a non-null cast is used, throws instead of being ignored.
     */
    override fun onChanged(o: Any?) {
        when (branch) {
            0 -> {
                val bean = o as SetSwitchBean
                bean.toString()
                // The switch settings are stored on the application object, and the role is saved
                // under the current uid, before the settings screen opens.
                OzoBaseApplication.getInstance().setSwitch = bean
                PrefsCache.setRole(OzoAccountManager.getInstance().uid, bean.role)
                activity.startActivity(Intent(activity, SettOzoActivity::class.java))
            }

            1 -> {
                val mainViewModel = activity.viewModel as OzoMainViewModel
                val jsonObjectAll = JSONObject()
                val currentTimeMillis = System.currentTimeMillis()
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val requestTime = df.format(Date(currentTimeMillis))
                jsonObjectAll.put("request_time", requestTime)
                jsonObjectAll.put("real_time", SystemClock.elapsedRealtime().toString())
                jsonObjectAll.put("pre_time", mainViewModel.lastSyncTime.toString())
                jsonObjectAll.put("uid", OzoAccountManager.getInstance().uid)
                // Elapsed realtime is used, so changing the wall clock does not affect this
                // throttle, and 0 means no sync has happened yet. For example, with lastSyncTime
                // 1,000,000 the request is skipped at 1,200,000 (200,000 < 300,000) and sent again
                // at 1,300,000.
                if (mainViewModel.lastSyncTime == 0L || SystemClock.elapsedRealtime() - mainViewModel.lastSyncTime >= 5 * 60 * 1000) {
                    // The time is recorded before the request goes out, so a failed request still
                    // holds off the next attempt for the full five minutes.
                    mainViewModel.lastSyncTime = SystemClock.elapsedRealtime()
                    mainViewModel.requestShowFailedWithTag(
                        mainViewModel.applyIoMain(
                            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                                .submitFlowPool(if (OzoAccountManager.getInstance().gender == "2") "2" else "1")
                        ),
                        "/task/flow_pool",
                        OzoMainViewModel.FlowPoolCallback,
                    )
                }
                // This runs on every emission, whether or not the throttled request above was
                // sent.
                activity.schedulePeriodicWork()
            }

            // When not matching, nothing happens and no new work is queued, so the heartbeat stops
            // once a later emission arrives outside matching.
            2 -> if (OzoAccountManager.getInstance().isMatching()) {
                val mainViewModel = activity.viewModel as OzoMainViewModel
                mainViewModel.request(
                    mainViewModel.applyIoMain(
                        checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                            .getLightningAction("ping")
                    ),
                    OzoMainViewModel.MatchingHeartCallback,
                    OzoMainViewModel.MatchingHeartFailCallback
                )
                // Each run sends one ping and queues a MatchWork 60 seconds later, which keeps the
                // heartbeat going while matching continues.
                val matchWorkBuilder = OneTimeWorkRequest.Builder(MatchWork::class.java)
                matchWorkBuilder.setInitialDelay(60, TimeUnit.SECONDS)
                matchWorkBuilder.addTag("MATCH_WORK")
                val matchWork = matchWorkBuilder.build()
                // REPLACE keeps at most one pending job under this name, and every emission
                // restarts its 60-second countdown.
                WorkManager.getInstance(activity)
                    .enqueueUniqueWork(
                        "MATCH_HEART_WORK_DURATION",
                        ExistingWorkPolicy.REPLACE,
                        matchWork
                    )
            }

            3 -> {
                val data = o as OzoIMEvent
                val message = data.message
                // The dialog is built from the IM event's message text.
                LevelLimitDialog(message, activity).show()
            }

            4 -> {
                val mainViewModel = activity.viewModel as OzoMainViewModel
                // A random say-hi is requested, with ListRandomCallback given the view model so it
                // can act on the result.
                mainViewModel.request(
                    mainViewModel.applyIoMain(
                        checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).randomSayHi
                    ),
                    OzoMainViewModel.ListRandomCallback(mainViewModel),
                    OzoMainViewModel.ListRandomFailCallback,
                )
            }

            5 -> {
                // The upload runs off the main thread in the activity's lifecycle scope, so it is
                // cancelled if the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.uploadAgoraLogs()
                }
                // 设置延时为30分钟执行一次上传日志
                val logUploadBuilder = OneTimeWorkRequest.Builder(UploadLogWork::class.java)
                logUploadBuilder.setInitialDelay(1800, TimeUnit.SECONDS)
                logUploadBuilder.addTag(activity.uploadLogTag)
                val logUploadWork = logUploadBuilder.build()
                // Because of REPLACE, each emission pushes the pending upload back to a full 1800
                // seconds from now instead of adding a second job.
                WorkManager.getInstance(activity)
                    .enqueueUniqueWork(
                        "UPLOAD_LOG",
                        ExistingWorkPolicy.REPLACE,
                        logUploadWork
                    )
            }

            6 -> {
                val bean = o as OzoServiceTitleBean
                bean.toString()
                // Title and content must both be non-blank and switch must be exactly "1". For
                // example, a title of "  " or a switch of "0" shows nothing.
                if (bean.title != null && bean.title.trim().isNotEmpty() && bean.content != null && bean.content.trim()
                        .isNotEmpty() && bean.switch == "1"
                ) {
                    val title = bean.title
                    val content = bean.content
                    val tipDialog = TipDialog(activity, null)
                    // Only the title is made visible, and both action buttons are hidden. Safe
                    // calls skip any view that the dialog layout lacks.
                    tipDialog.findViewById<AppCompatTextView>(R.id.title)?.visibility = View.VISIBLE
                    tipDialog.findViewById<AppCompatTextView>(R.id.tv_cancel)?.visibility = View.GONE
                    tipDialog.findViewById<AppCompatTextView>(R.id.tv_next)?.visibility = View.GONE
                    tipDialog.findViewById<AppCompatTextView>(R.id.title)
                        ?.setText(
                            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                                Html.fromHtml(
                                    title,
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                            } else {
                                Html.fromHtml(title)
                            })
                    tipDialog.setContent(content)
                    tipDialog.show()
                }
            }

            7 -> {
                // The cast allows null. A null value shows the dialog, as does a bean with ok
                // true, while a non-null bean with ok false shows nothing.
                val isRegister = o as PayWalletBean?
                if (isRegister == null || isRegister.ok) {
                    // The dialog is kept on the activity and cannot be dismissed with back or an
                    // outside tap.
                    activity.tngDialog = WalletRetryDialog(activity, isRegister)
                    activity.tngDialog?.setCancelable(false)
                    activity.tngDialog?.show()
                }
            }

            8 -> {
                val bean = o as OzoSendCommentBean
                val mainViewModel = activity.viewModel as OzoMainViewModel
                val targets = bean.list
                val msg = bean.commentMsg
                val msgBean = bean.bean
                // The targets are added to the view model's pending ids before sending starts, so
                // sendNextCommentMessage works through them along with any ids already there.
                mainViewModel.commentTargetIds.addAll(targets)
                mainViewModel.sendNextCommentMessage(activity, msg, msgBean)
            }

            9 -> {
                val code = o as VideoStateBean
                // The ok flag is saved in every case. The config is fetched only when ok is false,
                // a comment time was stored (greater than 0), and more than 12 hours (43,200,000
                // ms) have passed since it, for example 13 hours.
                PrefsCache.setUserComment(code.ok)
                if (!code.ok && PrefsCache.getCommentTime()!! > 0 && System.currentTimeMillis() - PrefsCache.getCommentTime()!! > 12 * 60 * 60 * 1000) {
                    (activity.viewModel as OzoMainViewModel).fetchGoogleAuditConfig()
                }
            }

            10 -> {
                val bean = o as LocationManager.LocationInfo
                val mainViewModel = activity.viewModel as OzoMainViewModel
                // The coordinates are sent with the "/set/nes" tag used for failure handling, and
                // the result goes to SetNesCallback.
                mainViewModel.requestShowFailedWithTag(
                    mainViewModel.applyIoMain(
                        checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                            .setLocation(bean.latitude, bean.longitude)
                    ),
                    "/set/nes",
                    OzoMainViewModel.SetNesCallback,
                )
            }

            11 -> {
                val giftBeanList = o as OzoGiftListBean
                val loadSvgaHelper = SvgaCacheHelper.getInstance(activity)
                val list = giftBeanList.list
                if (list != null) {
                    // Each URL is keyed by its list index, so a later emission overwrites the
                    // entries at the same indices.
                    for (i in list.indices) {
                        val url = list[i].dynamic
                        Log.i("LoadSvgaHelper", "prepareLoadAnim====$url")
                        loadSvgaHelper.urlMap.put(i, url)
                    }
                    // Preloading starts from index 0 after the whole map is filled. A null list
                    // leaves the cache untouched.
                    loadSvgaHelper.preloadFrom(0)
                }
            }

            12 -> {
                // The string names an activity class, and every name other than MainOzoActivity is
                // ignored.
                if ((o as String) != MainOzoActivity::class.java.name) return

                // Random say-hi scheduling uses the interval last received in case 14 and happens
                // only while this activity is on top.
                if (OzoAccountManager.getInstance().gender != "2" && OzoBaseApplication.getInstance().activityTracker.topActivity is MainOzoActivity) {
                    activity.scheduleListRandomWork(activity.intervalSeconds.toLong())
                }
                if (OzoAccountManager.getInstance().gender != "2") {
                    val mainViewModel = activity.viewModel as OzoMainViewModel
                    // A null fromRegister counts as false and takes the startList path.
                    if (activity.fromRegister == true) {
                        mainViewModel.request(
                            mainViewModel.applyIoMain(
                                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                                    .interestAnchors
                            ),
                            OzoMainViewModel.RecommCallback(mainViewModel),
                            OzoMainViewModel.RecommFailCallback,
                        )
                    } else {
                        mainViewModel.request(
                            mainViewModel.applyIoMain(
                                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                                    .startList
                            ),
                            OzoMainViewModel.ListStartCallback(mainViewModel),
                            OzoMainViewModel.ListStartFailCallback,
                        )
                    }
                }
            }

            13 -> {
                val bean = o as OzoSayHiStartBean
                // A null or empty res shows no dialog.
                if (bean.res != null && !bean.res.isEmpty()) {
                    OzoSayHiRecommDialog(activity, bean).show()
                }
            }

            14 -> {
                val bean = o as OzoSayHiRandomBean
                // The interval is stored before navigating, so the scheduling below and later
                // case-12 runs use the new value.
                activity.intervalSeconds = bean.next_sec
                bean.next_sec.toString()
                if (OzoBaseApplication.getInstance().activityTracker.topActivity is MainOzoActivity) {
                    // The say-hi screen opens only while the main activity is on top, and only
                    // when there is a result and rec is true.
                    if (bean.res != null && bean.rec) {
                        ARouter.getInstance()
                            .build("/main/sayhi")
                            .withString("uid", bean.res.uid)
                            .withString("avatar", bean.res.avatar)
                            .withString("nickname", bean.res.nickname)
                            .withString("gender", bean.res.gender)
                            .withString("age", bean.res.age)
                            .withString("identify", bean.res.identify)
                            .withString("distance", bean.res.distance)
                            .withString("online", bean.res.online)
                            .withString("city", bean.res.city)
                            .navigation()
                    }
                }
                // With rec true and next_sec 30, the next random request is scheduled in 30
                // seconds. With rec false or an interval of 0 or less, the pending work is
                // cancelled.
                if (bean.rec) {
                    if (activity.intervalSeconds <= 0) {
                        activity.cancelRandomWork()
                    } else {
                        activity.scheduleListRandomWork(activity.intervalSeconds.toLong())
                    }
                } else {
                    activity.cancelRandomWork()
                }
            }

            15 -> {
                // The first tab is checked and the pager jumps to page 0 without a smooth scroll.
                // Null views are skipped.
                val item = activity.bottomNavView?.menu?.getItem(0)
                item?.isChecked = true
                activity.mainViewPager?.setCurrentItem(0, false)
            }

            else -> {
                // Any branch value not listed above selects the second tab and page 1.
                val item = activity.bottomNavView?.menu?.getItem(1)
                item?.isChecked = true
                activity.mainViewPager?.setCurrentItem(1, false)
            }
        }
    }
}
