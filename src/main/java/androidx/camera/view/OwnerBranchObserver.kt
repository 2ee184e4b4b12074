/*
 * Lets one Observer object serve many unrelated screens. Each constructor stores its owner in b
 * and a fixed branch number in a. onChanged then switches on a, casts b and the incoming value
 * back to the types that branch expects, and writes the value into the owner's views, adapters,
 * fields or activity result. Several branches also post to keys in KeyedLiveDataStore, such as
 * "liveDataBusHiAddSuccess", "liveDataBusVerificationUpdate" and "quickreplyconolete", so other
 * observers of those keys hear about the change, and many then finish the owning screen. The value
 * a LiveData delivers must match the cast in its owner's branch, or that cast throws.
 */
package androidx.camera.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

import com.appsflyer.AppsFlyerLib
import com.jalrivio.module.earning.bind.bank.BankListActivity
import com.jalrivio.module.earning.bind.region.RegionListActivity
import com.jalrivio.module.earning.income.MyIncomeActivity
import com.jalrivio.module.earning.more.MyIncomeMoreActivity
import com.jalrivio.module.earning.tdetail.TypeDetailActivity
import com.jalrivio.module.greet.VoiceRecordManager
import com.jalrivio.module.greet.addvoice.AddVoiceFragment
import com.jalrivio.module.greet.edit.ActivityGreetingEdit
import com.alroto.live.module.invite.InvitationFragment
import com.alroto.live.module.invite.RewardFragment
import com.alroto.live.module.liveauthen.activity.LiveAucthenActivity
import com.alroto.live.module.liveauthen.activity.LiveBindPhoneActivity
import com.alroto.live.module.liveauthen.activity.MyVerificationUpdateActivity
import com.alroto.live.module.liveauthen.fragment.AddPhotoFragment
import com.alroto.live.module.liveauthen.fragment.InputPhoneFragment
import com.alroto.live.module.liveauthen.fragment.SelecEducationFragment
import com.alroto.live.module.liveauthen.fragment.SelecInterFragment
import com.alroto.live.module.liveauthen.fragment.SelecLanFragment
import com.alroto.live.module.liveauthen.fragment.SelecProfessFragment
import com.alroto.ozo.libozocommon.bean.DailyReportItem
import com.alroto.ozo.libozocommon.bean.IncomeHomeDataOzo
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.OzoPhoneCodeBean
import com.alroto.ozo.libozocommon.bean.OzoPhoneItemBean
import com.alroto.ozo.libozocommon.bean.OzoSetCommonBean
import com.alroto.ozo.libozocommon.bean.authentication.OzoAuthenConfigBean
import com.alroto.ozo.libozocommon.bean.invite.InviteRankListBean
import com.alroto.ozo.libozocommon.bean.invite.OzoInviteMemberBean
import com.alroto.ozo.libozocommon.bean.report.OzoReportListBean
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage
import com.alroto.ozo.libozocommon.countrypicker.Country
import com.alroto.ozo.libozocommon.countrypicker.Language
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper
import com.alroto.ozo.libozocommon.view.OzoPhoneCode
import com.alroto.ozo.libozocommon.widget.FontTextView
import com.alroto.ozo.libozocommon.widget.commonLan.AddQuickReolyOzoActivity
import com.alroto.ozo.libozocommon.widget.commonLan.SetCommonLanOzoActivity
import com.alroto.ozo.module.agora.ui.dialog.OzoReportVideoDialog
import com.alroto.ozo.module.login.fragment.OzoInputPhoneCodeFragment
import com.alroto.ozo.module.login.fragment.OzoInputPhoneFragment
import com.alroto.ozo.module.main.activity.AddAmzlyzeActivity
import com.alroto.ozo.module.main.activity.AddCommentActivity
import com.alroto.ozo.module.main.activity.AddSocialOzoActivity
import com.alroto.ozo.module.main.activity.BindManageActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mmkv.MMKV
import com.ts.bj.libcommon.view.SiteNotificationView

import com.jalrivio.module.earning.R as EarningR
import com.alroto.live.module.invite.R as InviteR
import com.alroto.live.module.liveauthen.R as LiveAuthenR
import com.alroto.ozo.module.agora.R as AgoraR
import com.alroto.ozo.module.login.R as LoginR
import com.alroto.ozo.module.main.R as MainR

import app.pay.callbacks.KeyedLiveDataStore
import image.GlideImageLoader
import app.quickreply.QuickReplyPanel
import app.util.DeviceInfo2
import app.util.FirstPurchaseListener
import app.util.PrefsCache
import app.util.ToastUtils

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * The type argument is Any? so that a single class can be passed to observe() on LiveData of
 * unrelated value types; each branch recovers the real type by casting.
 */
class OwnerBranchObserver : Observer<Any?> {
    /**
     * Branch selector, set once by a constructor to a value from 0 to 29 and never changed; for
     * example, a BankListActivity owner always gets 1.
     */
    @JvmField val a: Int
    /**
     * The owner that the branch casts back to its concrete type; its runtime class always matches
     * the type accepted by the constructor that set a.
     */
    @JvmField val b: Any

    // a tells which owner b holds and which branch of onChanged handles the value
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // The constructors set 29 values with explicit cases here; the thirtieth, 29, has no case
        // of its own and is handled by the else branch.
        when (a) {
            // The raw value, including null, goes to n on the owner unchanged.
            0 -> (b as ObservedValueReceiver).n(t)
            1 -> {
                val activity = b as BankListActivity
                // This is a non-null cast, so a null value throws here instead of clearing the
                // list.
                val list = t as List<String>
                // toMutableList hands the adapter a fresh copy rather than the observed list; when
                // the adapter is null, nothing happens.
                activity.adapter?.setNewData(list.toMutableList())
            }
            2 -> {
                val activity = b as RegionListActivity
                // Unlike branch 1, a null or empty list is skipped, so the adapter keeps the data
                // it already shows.
                val list = t as List<Any?>?
                if (!list.isNullOrEmpty()) {
                    activity.adapter?.setNewData(list.toMutableList())
                }
            }
            3 -> {
                val activity = b as MyIncomeActivity
                val it = t as IncomeHomeDataOzo
                // Each lookup uses !!, so a layout without one of these ids throws before the
                // later fields are filled.
                activity.findViewById<TextView>(EarningR.id.diamond_total)!!.text = it.diamonds
                // diamonds_dollar is read as a whole count of hundredths and printed with two
                // decimals: 12345 gives "123" + "." + 4 + 5 = "123.45", and 7 gives "0.07".
                activity.findViewById<TextView>(EarningR.id.diamond_total_us)!!.text = activity.getString(EarningR.string.earning_money_2us, (it.diamonds_dollar.toLong() / 100).toString() + "." + it.diamonds_dollar.toLong() / 10 % 10 + it.diamonds_dollar.toLong() % 10)
                // Same hundredths formatting as the line above, applied to wallet_dollar and a
                // different string resource.
                activity.findViewById<TextView>(EarningR.id.total)!!.text = activity.getString(EarningR.string.earning_money_us, (it.wallet_dollar.toLong() / 100).toString() + "." + it.wallet_dollar.toLong() / 10 % 10 + it.wallet_dollar.toLong() % 10)
                activity.findViewById<TextView>(EarningR.id.today_diamonds_total_value)!!.text = it.today_data.total_diamonds
                activity.findViewById<TextView>(EarningR.id.today_message_value)!!.text = it.today_data.messages
                activity.findViewById<TextView>(EarningR.id.today_call_value)!!.text = it.today_data.call_duration
                activity.findViewById<TextView>(EarningR.id.help)!!.text = it.contact
                // "--" is shown only when both name and phone are empty; otherwise both are
                // printed, separated by a line break, even if one of them is empty.
                activity.findViewById<TextView>(EarningR.id.agent_value)!!.text = if (it.agent_name.isEmpty() && it.agent_phone.isEmpty()) "--" else "${it.agent_name} \n ${it.agent_phone}"
            }
            4 -> {
                val activity = b as MyIncomeMoreActivity
                val reports = t as List<DailyReportItem>?
                val item = ArrayList<Any>()
                item.add(activity.getString(EarningR.string.earning_today_more_date))
                item.add(activity.getString(EarningR.string.earning_today_more_total_diamonds))
                item.add(activity.getString(EarningR.string.earning_today_more_messages))
                item.add(activity.getString(EarningR.string.earning_today_more_call_duration))
                item.add(activity.getString(EarningR.string.earning_today_more_message_sent))
                item.add(activity.getString(EarningR.string.earning_today_more_message_received))
                // A null report list leaves the adapter untouched, while an empty list replaces
                // its content with just the header row.
                if (reports != null) {
                    for (i in reports) {
                        // A report with remark R and date D shows "R\nD" in the first cell;
                        // without a remark, only the date is shown.
                        if (i.remark.isNullOrEmpty()) {
                            item.add(i.deal_date)
                        } else {
                            item.add("${i.remark}\n${i.deal_date}")
                        }
                        item.add(i.total_diamonds)
                        item.add(i.messages)
                        item.add(i.call_duration)
                        item.add(i.msg_send_count)
                        item.add(i.msg_receive_count)
                    }
                    activity.adapter?.setNewData(item)
                }
            }
            5 -> {
                val activity = b as TypeDetailActivity
                val it = t as List<Any>?
                val refreshLayout = activity.refreshLayout
                // An active pull-to-refresh means this is a first page, which replaces the list;
                // otherwise the value is treated as a load-more page and appended.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    if (!it.isNullOrEmpty()) {
                        activity.adapter?.setNewData(it.toMutableList())
                        // pageIndex moves forward only when a non-empty page arrives, so an empty
                        // page asks for the same index again next time.
                        ++activity.pageIndex
                    } else {
                        // A refresh that returns nothing clears the list.
                        activity.adapter?.setNewData(null)
                    }
                } else {
                    // An empty load-more page changes neither the list nor the index.
                    if (!it.isNullOrEmpty()) {
                        activity.adapter?.addData(it)
                        ++activity.pageIndex
                    }
                }
                // Both indicators are stopped after either path, so whichever one is running ends.
                activity.refreshLayout?.finishLoadMore()
                activity.refreshLayout?.finishRefresh()
            }
            6 -> {
                val fragment = b as AddVoiceFragment
                val it = t as OzoBaseData
                val msg = it.msg
                // A toast appears only when the response carries a message; the steps after it run
                // in every case.
                if (msg != null) {
                    fragment.showToast(msg)
                }
                // Listeners of the voice manager are notified before the shared key is posted and
                // the host activity is closed.
                VoiceRecordManager.Holder.instance.notifyListener()
                // postValue hands true to the main thread, so observers of this key receive it
                // after onChanged returns.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusHiAddSuccess").postValue(true)
                // activity is null when the fragment is detached, in which case nothing is
                // finished.
                fragment.activity?.finish()
            }
            7 -> {
                val activity = b as ActivityGreetingEdit
                val it = t as OzoBaseData
                val msg = it.msg
                if (msg != null) {
                    activity.showToast(msg)
                }
                // Same key as branch 6, so a single listener hears about both an added voice
                // greeting and an edited greeting.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusHiAddSuccess").postValue(true)
                activity.finish()
            }
            8 -> {
                val fragment = b as InvitationFragment
                val mode = t as OzoInviteMemberBean?
                if (mode != null) {
                    (fragment.findViewCached(InviteR.id.tv_invite_num) as FontTextView).text = mode.today
                    (fragment.findViewCached(InviteR.id.tv_people_num) as FontTextView).text = mode.total
                }
                // Page 1 finishes the refresh and replaces the list, and any later page finishes
                // load-more and appends; this branch never changes pageIndex itself.
                if (fragment.pageIndex == 1) {
                    (fragment.findViewCached(InviteR.id.smart_layout_invite_num) as SmartRefreshLayout?)?.finishRefresh()
                    // A null mode, which the counters above skip, leaves the list as it is.
                    val anchors = mode?.anchors
                    if (anchors != null) {
                        fragment.inviteAdapter?.setNewData(anchors.toMutableList())
                    }
                } else {
                    (fragment.findViewCached(InviteR.id.smart_layout_invite_num) as SmartRefreshLayout?)?.finishLoadMore()
                    val anchors = mode?.anchors
                    if (anchors != null) {
                        fragment.inviteAdapter?.addData(anchors)
                    }
                }
            }
            9 -> {
                val fragment = b as RewardFragment
                val data = t as InviteRankListBean
                // The whole rank list replaces whatever the adapter showed before.
                fragment.rewardAdapter?.setNewData(data.rank_list.toMutableList())
            }
            10 -> {
                val activity = b as LiveBindPhoneActivity
                val it = t as Boolean
                // false does nothing and leaves this screen open.
                if (it) {
                    val intent = Intent(activity, LiveAucthenActivity::class.java)
                    // The next screen receives the bound mobile number and a "current" value of 0.
                    intent.putExtra("mobile", activity.mobileNumber)
                    intent.putExtra("current", 0)
                    activity.startActivity(intent)
                    // This screen finishes after any shared-element exit transition, once the next
                    // activity has been started.
                    activity.supportFinishAfterTransition()
                }
            }
            11 -> {
                val activity = b as MyVerificationUpdateActivity
                val it = t as Boolean
                // Only true posts the update key and closes the screen; false is ignored.
                if (it) {
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusVerificationUpdate").postValue(true)
                    activity.finish()
                }
            }
            12 -> {
                val fragment = b as AddPhotoFragment
                val it = t as OzoUserImage
                // Request code 94 appends the new image and 95 inserts it at mPosition; any other
                // code adds nothing and skips the adapter refresh, but the button label is still
                // rewritten below.
                when (fragment.mRequestCode) {
                    94 -> {
                        fragment.mPhotos.add(it.record.image)
                        fragment.mAdapter!!.setData(fragment.mPhotos)
                    }
                    95 -> {
                        fragment.mPhotos.add(fragment.mPosition, it.record.image)
                        fragment.mAdapter!!.setData(fragment.mPhotos)
                    }
                }

                // The label shows the current photo count through the add_photo_tip format; a
                // NullPointerException anywhere in this block is swallowed and leaves the label as
                // it was.
                try {
                    if (fragment.findViewCached(LiveAuthenR.id.btn_next_photo) != null) {
                        (fragment.findViewCached(LiveAuthenR.id.btn_next_photo) as AppCompatTextView).text = String.format(fragment.getString(LiveAuthenR.string.add_photo_tip), fragment.mPhotos.size)
                    }
                } catch (e: NullPointerException) {
                }
            }
            13 -> {
                val fragment = b as InputPhoneFragment
                val it = t as OzoPhoneCodeBean?
                it.toString()
                // Only a non-null bean with at least one code is used, and its first entry
                // supplies the flag and dial code shown.
                if (it != null && it.codes.isNotEmpty()) {
                    fragment.mCountry = it
                    try {
                        // mContext must be set, or !! throws; read or parse errors are only
                        // printed, and the flag and code below are still shown.
                        Country.load(fragment.mContext!!, Language.ENGLISH, fragment.mCountry)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    GlideImageLoader.getInstance().loadImage(fragment.requireContext(), it.codes[0].flag, fragment.findViewCached(LiveAuthenR.id.country_flag) as AppCompatImageView?)
                    (fragment.findViewCached(LiveAuthenR.id.country_code) as AppCompatTextView).text = it.codes[0].code.toString()
                }
            }
            14 -> {
                val fragment = b as SelecEducationFragment
                val it = t as OzoAuthenConfigBean
                // educationTags and tagNames stay parallel: tagNames[i] is the title of
                // educationTags[i].
                fragment.educationTags = it.education.toMutableList()
                val educations = ArrayList<String>()
                for (education in it.education) {
                    educations.add(education.title)
                }
                fragment.tagNames = educations.toTypedArray()
            }
            15 -> {
                val fragment = b as SelecInterFragment
                val it = t as OzoAuthenConfigBean
                // Same parallel pairing as branch 14: tagNames[i] is the title of tagItems[i].
                fragment.tagItems = it.tags.toMutableList()
                val inters = ArrayList<String>()
                for (item in it.tags) {
                    inters.add(item.title)
                }
                fragment.tagNames = inters.toTypedArray()
            }
            16 -> {
                val fragment = b as SelecLanFragment
                val it = t as OzoAuthenConfigBean
                // Here the list is assigned as it stands rather than copied; languageNames[i] is
                // the title of tags[i].
                fragment.tags = it.languages
                val languages = ArrayList<String>()
                for (tag in it.languages) {
                    languages.add(tag.title)
                }
                fragment.languageNames = languages.toTypedArray()
            }
            17 -> {
                val fragment = b as SelecProfessFragment
                val it = t as OzoAuthenConfigBean
                // As in branch 16, the occupation list is assigned without copying, with
                // professionNames[i] holding the title of tags[i].
                fragment.tags = it.occupation
                val professs = ArrayList<String>()
                for (profess in it.occupation) {
                    professs.add(profess.title)
                }
                fragment.professionNames = professs.toTypedArray()
            }
            18 -> {
                val view = b as SiteNotificationView
                val it = t as OzoIMEvent
                // When events is null the event is dropped, but showNotification still runs.
                view.events?.add(it)
                view.showNotification()
            }
            19 -> {
                val helper = b as OzoGooglePayHelper
                val ok = t as Boolean?
                if (ok == true) {
                    try {
                        // The MMKV flag "af_first_purchase" makes the block below run at most
                        // until it first completes; the catch around it covers the !! reads here
                        // and at the event call.
                        val mmkv: MMKV = PrefsCache.prefs!!
                        if (!mmkv.decodeBool("af_first_purchase", false)) {
                            AppsFlyerLib.getInstance().setCustomerUserId(OzoAccountManager.getInstance().uid)
                            val discount = helper.viewModel?.priceValue
                            // When priceValue is exactly 0.0, defaultFraction is scaled by the
                            // stored "discount", or by 0.2 if none is stored. For example, 10.0
                            // becomes 2.0. The scaled value is what both trackers report as
                            // revenue.
                            if (discount != null && discount == 0.0) {
                                // defaultFraction is changed on the helper itself, so the scaled
                                // value stays on the helper after this call.
                                helper.defaultFraction *= mmkv.decodeDouble("discount", 0.2)
                            }
                            // Event parameters for the AppsFlyer first-purchase event, using the
                            // same revenue value as the Sensors Data event below.
                            val param = HashMap<String, Any>()
                            param["af_revenue"] = helper.defaultFraction
                            param["af_currency"] = "USD"
                            param["af_param_1"] = "Google Pay"
                            param["Pay_type"] = "Google Pay"
                            // FirstPurchaseListener receives the event name so that it can report
                            // on this specific event.
                            AppsFlyerLib.getInstance().logEvent(DeviceInfo2.appContext!!, "af_first_purchases", param, FirstPurchaseListener("af_first_purchases"))
                            val paramsJson = JSONObject()
                            val doubleFraction = helper.defaultFraction
                            paramsJson.put("amount", doubleFraction)
                            paramsJson.put("type", "Google Pay")
                            val currentTimeMillis = System.currentTimeMillis()
                            // The pattern is applied with the device's default locale and time
                            // zone.
                            val sdf = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")
                            val date = Date(currentTimeMillis)
                            val eventTime: String = sdf.format(date)
                            paramsJson.put("eventTime", eventTime)
                            // The Sensors Data "first_charge" event carries the amount, the
                            // payment type and the formatted local time.
                            SensorsDataAPI.sharedInstance().track("first_charge", paramsJson)
                            // The flag is written only after both events have been sent, so a
                            // NullPointerException earlier leaves it false and a later success
                            // tries again.
                            mmkv.encode("af_first_purchase", true)
                        }
                    } catch (e: NullPointerException) {
                        e.message
                    }
                }
            }
            20 -> {
                val activity = b as AddQuickReolyOzoActivity
                val it = t as OzoSetCommonBean
                // On success, the returned list is posted to the quick-reply key; the activity
                // closes either way.
                if (it.ok) {
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("quickreplyconolete").postValue(it.dataList)
                }
                activity.finish()
            }
            21 -> {
                val panel = b as QuickReplyPanel
                val list = t as ArrayList<String>
                // The panel's selection and the adapter's items end up as the same list instance,
                // and notifyDataSetChanged rebinds every row.
                panel.selectedItems = list
                val adapter = panel.quickReplyAdapter
                if (adapter != null) {
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                }
            }
            22 -> {
                val activity = b as SetCommonLanOzoActivity
                val it = t as OzoSetCommonBean
                if (it.ok) {
                    // On success, this key receives the adapter's current items, or null when
                    // there is no adapter; the activity closes either way.
                    val liveData = KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("quickreplyconolete")
                    var selectedItems: Any? = null
                    val adapter = activity.adapter
                    if (adapter != null) {
                        selectedItems = adapter.items!!
                    }
                    liveData.postValue(selectedItems)
                }
                activity.finish()
            }
            23 -> {
                val dialog = b as OzoReportVideoDialog
                val it = t as OzoReportListBean
                val adapter = dialog.adapter
                // A missing adapter skips both the update and the refresh, but the top bar below
                // is still shown.
                adapter?.items = it.list; adapter?.notifyDataSetChanged()
                // This is a non-null cast, so a dialog without lin_top throws here.
                val linTop = dialog.findViewById<View>(AgoraR.id.lin_top) as LinearLayout
                linTop.visibility = View.VISIBLE
            }
            24 -> {
                val fragment = b as OzoInputPhoneCodeFragment
                // Values that are not a String are ignored entirely; a String fills the code view,
                // is stored as phoneNumber, triggers the SMS login and cancels any running
                // countdown, in that order.
                if (t is String) {
                    (fragment.findViewCached(LoginR.id.phone_code) as OzoPhoneCode).setCode(t)
                    fragment.phoneNumber = t
                    fragment.mActivity.sendSmsLogin(t)
                    val countDownTimer = fragment.countDownTimer
                    if (countDownTimer != null) {
                        countDownTimer.timer.cancel()
                    }
                }
            }
            25 -> {
                val fragment = b as OzoInputPhoneFragment
                val response = t as OzoPhoneItemBean?
                if (response != null) {
                    // The code is stored as text and shown with a plus sign, so code 44 becomes
                    // "+44".
                    fragment.inviteCountry = response.code.toString()
                    GlideImageLoader.getInstance().loadImage(fragment.requireContext(), response.flag, fragment.findViewCached(LoginR.id.country_flag) as AppCompatImageView?)
                    val tvCountryCode = fragment.findViewCached(LoginR.id.country_code) as AppCompatTextView?
                    tvCountryCode?.text = "+${fragment.inviteCountry}"
                }
            }
            26 -> {
                val activity = b as AddAmzlyzeActivity
                val response = t as OzoBaseData
                // Whatever the value, the screen returns RESULT_OK with an empty Intent.
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
            27 -> {
                val activity = b as AddCommentActivity
                val response = t as OzoBaseData
                val intent = Intent()
                // The caller gets userChatBean back under the "comment" extra together with
                // RESULT_OK.
                intent.putExtra("comment", activity.userChatBean)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            28 -> {
                val activity = b as AddSocialOzoActivity
                val response = t as Boolean
                // true returns the typed account under "account"; false leaves the screen open and
                // enables tv_sure again so the user can resubmit.
                if (response) {
                    val intent = Intent()
                    val editText = activity.findViewById<View>(MainR.id.ed_social_account) as AppCompatEditText?
                    intent.putExtra("account", editText?.text.toString())
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    (activity.findViewById<View>(MainR.id.tv_sure) as AppCompatTextView?)?.isEnabled = true
                }
            }
            else -> {
                // Given the constructors, only a = 29 reaches this branch; it shows the response
                // message and closes the activity.
                val activity = b as BindManageActivity
                val response = t as OzoBaseData
                ToastUtils.showFormatted(response.msg)
                activity.finish()
            }
        }
    }

    /**
     * Each constructor pairs one owner type with its branch number; the numbers do not follow
     * declaration order, so 18 and 21 are set by the last two constructors.
     */
    constructor(owner: ObservedValueReceiver) {
        a = 0
        b = owner
    }

    constructor(owner: BankListActivity) {
        a = 1
        b = owner
    }

    constructor(owner: RegionListActivity) {
        a = 2
        b = owner
    }

    constructor(owner: MyIncomeActivity) {
        a = 3
        b = owner
    }

    constructor(owner: MyIncomeMoreActivity) {
        a = 4
        b = owner
    }

    constructor(owner: TypeDetailActivity) {
        a = 5
        b = owner
    }

    constructor(owner: AddVoiceFragment) {
        a = 6
        b = owner
    }

    constructor(owner: ActivityGreetingEdit) {
        a = 7
        b = owner
    }

    constructor(owner: InvitationFragment) {
        a = 8
        b = owner
    }

    constructor(owner: RewardFragment) {
        a = 9
        b = owner
    }

    constructor(owner: LiveBindPhoneActivity) {
        a = 10
        b = owner
    }

    constructor(owner: MyVerificationUpdateActivity) {
        a = 11
        b = owner
    }

    constructor(owner: AddPhotoFragment) {
        a = 12
        b = owner
    }

    constructor(owner: InputPhoneFragment) {
        a = 13
        b = owner
    }

    constructor(owner: SelecEducationFragment) {
        a = 14
        b = owner
    }

    constructor(owner: SelecInterFragment) {
        a = 15
        b = owner
    }

    constructor(owner: SelecLanFragment) {
        a = 16
        b = owner
    }

    constructor(owner: SelecProfessFragment) {
        a = 17
        b = owner
    }

    /**
     * 18 is skipped here because the SiteNotificationView constructor further down uses it.
     */
    constructor(owner: OzoGooglePayHelper) {
        a = 19
        b = owner
    }

    constructor(owner: AddQuickReolyOzoActivity) {
        a = 20
        b = owner
    }

    constructor(owner: SetCommonLanOzoActivity) {
        a = 22
        b = owner
    }

    constructor(owner: OzoReportVideoDialog) {
        a = 23
        b = owner
    }

    constructor(owner: OzoInputPhoneCodeFragment) {
        a = 24
        b = owner
    }

    constructor(owner: OzoInputPhoneFragment) {
        a = 25
        b = owner
    }

    constructor(owner: AddAmzlyzeActivity) {
        a = 26
        b = owner
    }

    constructor(owner: AddCommentActivity) {
        a = 27
        b = owner
    }

    constructor(owner: AddSocialOzoActivity) {
        a = 28
        b = owner
    }

    /**
     * 29 has no case of its own in onChanged and is served by its else branch.
     */
    constructor(owner: BindManageActivity) {
        a = 29
        b = owner
    }

    /**
     * Branch 18 appends the event to the view's queue and shows it.
     */
    constructor(owner: SiteNotificationView) {
        a = 18
        b = owner
    }

    /**
     * Branch 21 replaces the panel's selection and refreshes its adapter.
     */
    constructor(owner: QuickReplyPanel) {
        a = 21
        b = owner
    }
}
