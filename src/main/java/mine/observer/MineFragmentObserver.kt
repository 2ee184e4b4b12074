/*
 * Turns LiveData updates from the mine screen into UI changes on an OzoMineFragment. Each instance
 * handles one data stream, chosen by the caseIndex it is built with. Each case casts the emitted
 * value to the type its stream carries, then writes to the fragment's views and fields or asks the
 * view model to reload the user center. The loadPending, hasLoaded and pendingRefresh fields link
 * the user-center case (6) to the activity-name case (9) before goToAuthentication runs. Case 2
 * builds a guide mask from the fragment's loadingDialog session and attaches it to the activity's
 * decor view.
 */
package mine.observer

import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.util.AppUtils
import app.util.DeviceInfo2
import app.util.PrefsCache
import com.binioter.guideview.MaskOzoView
import com.binioter.guideview.a_2
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.bean.AnchorDataBeanOzo
import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean
import com.alroto.ozo.libozocommon.bean.task.OzoTaskUserCenterBean
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.manager.OzoConfigManager
import com.alroto.ozo.libozocommon.widget.FontTextView
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.mine.OzoMineFragment
import com.alroto.ozo.module.main.mine.OzoMineViewModel
import com.zallevio.lib.im.IMOzoHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import image.GlideImageLoader
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

/**
 * mine 页 LiveData 共用 Observer，按 caseIndex 分发到对应处理
 */
class MineFragmentObserver(
    private val fragment: OzoMineFragment,
    private val caseIndex: Int
) : Observer<Any?> {
    /**
     * The value is cast without a check, so null or a value of the wrong type throws at the cast.
     * Only case 5 and the default branch ignore the value.
     */
    override fun onChanged(o: Any?) {
        // caseIndex is fixed at construction, so an instance always runs the same branch. Any
        // index outside 0 to 9 reloads the user center, just like case 5.
        when (caseIndex) {
            // applyConfig runs only for a non-empty list. Unlike case 8, the success flag is not
            // checked here.
            0 -> { val tmp = o as OzoConfigBean; if (tmp.list.isNotEmpty()) { fragment.applyConfig(tmp.list) } }
            // Only true ends the refresh animation; false is ignored. The non-null cast throws if
            // smart_layout is missing, while case 6 uses a nullable cast.
            1 -> { val synthetic = o as Boolean; if (synthetic) { (fragment.findCachedViewById(R.id.smart_layout) as SmartRefreshLayout).finishRefresh() } }
            2 -> {
                val show = (o as Boolean)
                    // Nothing happens on false or when the fragment has no loadingDialog session.
                    // An already shown mask is not removed here.
                    if (show) {
                        // 构建引导遮罩并加到 decorView 上显示
                        fragment.loadingDialog?.let { session ->
                            val activity: OzoBaseActivity = fragment.requireActivity() as OzoBaseActivity
                            val decorView = activity.window.decorView as ViewGroup?
                            val mask = MaskOzoView(activity)
                            // step.color is treated as a color resource id and resolved to a color
                            // value here. The remaining step values below are copied onto the mask
                            // unchanged.
                            mask.o.color = activity.resources.getColor(session.step.color)
                            mask.o.alpha = session.step.alpha
                            mask.v = session.step.shape
                            mask.p = session.step.offsetX
                            mask.q = session.step.offsetY
                            mask.r = session.step.paddingX
                            mask.s = session.step.paddingY
                            mask.t = session.step.gravity
                            mask.w = session.step.tipAlign
                            mask.u = session.step.tipGravity
                            // The session receives key events here and touch events further down,
                            // both from the mask.
                            mask.setOnKeyListener(session)
                            var offsetX = 0
                            var offsetY = 0
                            // The offsets are the decor view's position in its window. For
                            // example, a location of [0, 72] passes offsetX 0 and offsetY 72 to
                            // a_2.a. They stay (0, 0) when decorView is null.
                            decorView?.let {
                                val location = IntArray(2)
                                it.getLocationInWindow(location)
                                offsetX = location[0]
                                offsetY = location[1]
                            }
                            // step.target is preferred. Only when it is null is a view looked up
                            // by step.targetId, and if that also finds nothing, mask.l keeps its
                            // current value.
                            session.step.target?.let {
                                val rect: Rect = a_2.a(it, offsetX, offsetY)
                                mask.l.set(rect)
                            } ?: activity.findViewById<View?>(session.step.targetId)?.let {
                                val rect: Rect = a_2.a(it, offsetX, offsetY)
                                mask.l.set(rect)
                            }
                            mask.setOnTouchListener(session)
                            // Each component inflates its own view and gets wrap-content layout
                            // params filled from its four accessor values. The views are added to
                            // the mask in list order.
                            for (i in 0 until session.components.size) {
                                val component = session.components.get(i)
                                val v: View = component.d(activity.layoutInflater)
                                val params: MaskOzoView.a_2 = MaskOzoView.a_2(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                params.c = component.b()
                                params.d = component.c()
                                params.a = component.a()
                                params.b = component.e()
                                v.layoutParams = params
                                mask.addView(v)
                            }
                            // maskView is stored on the session even when the check below does not
                            // attach the mask.
                            session.maskView = mask
                            val decorView2: ViewGroup = activity.window.decorView as ViewGroup
                            // The parent check stops the same mask from being added twice.
                            // Attaching also requires step.target, so a mask placed only by
                            // targetId is built and stored but not added. onShown fires only after
                            // addView.
                            if (mask.parent == null && session.step.target != null) {
                                decorView2.addView(mask)
                                session.callback?.onShown()
                            }
                        }
                    }

            }
            // Copies title, content, reply_rate and connect_rate into the data panel. Each view
            // cast is nullable, so a missing view is skipped.
            3 -> { val tmp = o as AnchorDataBeanOzo; (fragment.findCachedViewById(R.id.tv_data_title) as AppCompatTextView?)?.text = tmp.title; (fragment.findCachedViewById(R.id.id_data_content) as AppCompatTextView?)?.text = tmp.content; (fragment.findCachedViewById(R.id.tv_reply_rate) as FontTextView?)?.text = tmp.reply_rate; (fragment.findCachedViewById(R.id.tv_answer_num) as FontTextView?)?.text = tmp.connect_rate }
            4 -> {
                val s = (o as OzoTaskUserCenterBean)
                        // The params are read, edited and then reassigned at the end. The cast
                        // throws if dataLayout is null.
                        val constraintSet: ConstraintLayout.LayoutParams = fragment.dataLayout?.layoutParams as ConstraintLayout.LayoutParams
                        // ok picks the task panel, otherwise the charge panel. Exactly one panel
                        // is made visible, and dataLayout is constrained below it with matching
                        // start and end. The !! means the chosen panel must exist.
                        if (s.ok) {
                            fragment.taskLayout?.visibility = View.VISIBLE
                            fragment.chargeLayout?.visibility = View.GONE
                            fragment.taskCheck?.text = s.button_text
                            fragment.taskContent?.text = s.text
                            constraintSet.topToBottom = fragment.taskLayout!!.id
                            constraintSet.startToStart = fragment.taskLayout!!.id
                            constraintSet.endToEnd = fragment.taskLayout!!.id
                        } else {
                            fragment.chargeLayout?.visibility = View.VISIBLE
                            fragment.taskLayout?.visibility = View.GONE
                            constraintSet.topToBottom = fragment.chargeLayout!!.id
                            constraintSet.startToStart = fragment.chargeLayout!!.id
                            constraintSet.endToEnd = fragment.chargeLayout!!.id
                        }
                        // Reassigning the edited params is what applies the new constraints.
                        // Editing the object alone does not re-lay out the view.
                        fragment.dataLayout?.layoutParams = (constraintSet)

            }
            // The emitted value is ignored; any emission triggers a reload.
            5 -> { (fragment.viewModel as OzoMineViewModel?)?.getUserCenter() }
            // Stores the bean on the account manager and sets the IM user id. If user_detail is
            // null, the id becomes the text "null", because toString on a null value yields that.
            6 -> { val tmp = o as UserCenterBean; (fragment.findCachedViewById(R.id.smart_layout) as SmartRefreshLayout?)?.finishRefresh(); OzoAccountManager.instance.userCenterInfo = tmp; IMOzoHelper.getInstance().userId = tmp.user_detail?.uid.toString()
                            val ability = tmp.ability
                            // ratio drives the progress bar and the level text: below 33 is low,
                            // 33 to 66 is middle, above 66 is high. Example: 50 gives progress 50F
                            // and middle; 67 gives high. A null ratio counts as 0, which gives
                            // progress 0F and low.
                            if (ability != null) { fragment.averageProgress?.progress = ability.ratio?.toFloat() ?: 0F; fragment.averageScore?.text = ability.ability_score.toString(); fragment.averageLevel?.text = if ((ability.ratio ?: 0) < 33) fragment.getString(R.string.average_score_level_low) else if (((ability.ratio ?: 0) in 33..66)) fragment.getString(R.string.average_score_level_middle) else fragment.getString(R.string.average_score_level_hight) }
                            // Profile fields are updated only when user_detail exists. The diamond
                            // balance after this block comes separately from currency_brief and is
                            // also stored as the account level.
                            val userDetail = tmp.user_detail
                            // The authentication check runs only for gender "2", verification "0"
                            // and loadPending true. loadPending is cleared first, so the check
                            // runs once until it is set again. A null app context matches neither
                            // package branch.
                            if (userDetail != null) { if (userDetail.gender == "2" && userDetail.verification == "0" && fragment.loadPending) { fragment.loadPending = false; val context = DeviceInfo2.appContext; val packageName = if (context != null) context.packageManager.getPackageInfo(context.packageName, 0).packageName else ""
                            // For the first package name, authentication starts at once. For the
                            // second, a user who passed the live-person check commits
                            // authentication only if a non-blank invite code is cached; otherwise
                            // they go to authentication. hasLoaded is set before each
                            // goToAuthentication call and is later read by case 9. userCenter and
                            // the adapter are updated whichever branch runs.
                            if (packageName == "com.alroto.ozo.live") { fragment.hasLoaded = true; fragment.goToAuthentication(true, fragment.pendingRefresh) } else if (packageName == "com.ts.lisa.live.anchor") { if (tmp.pass_live_person) { val alertBean = PrefsCache.getInviteCode(); if (!alertBean.isNullOrBlank()) { (fragment.viewModel as OzoMineViewModel?)?.upAucthenCommit() } } else { fragment.hasLoaded = true; fragment.goToAuthentication(true, fragment.pendingRefresh) } } }; fragment.userCenter = tmp; fragment.adapter?.setUserCenter(tmp)
                                    var avatarUrl = ""
                                    val photos = userDetail.photos
                                    val image = if (!photos.isNullOrEmpty()) photos[0].image else null
                                    // The first photo's image becomes the avatar when it is not
                                    // blank. Otherwise a placeholder is chosen by gender, and any
                                    // gender other than "2" gets the male one.
                                    if (!image.isNullOrBlank()) { avatarUrl = image; GlideImageLoader.instance.loadImage(fragment.requireContext(), avatarUrl, fragment.avatarImage!!) } else { fragment.avatarImage?.setImageResource(if (userDetail.gender != "2") R.mipmap.mine_male_com else R.mipmap.mine_famale_com) }
                                    // The IM library's cached user info is refreshed with the uid,
                                    // the trimmed nickname and the avatar URL.
                                    fragment.nickNameText?.text = userDetail.nickname.trim().toString(); (fragment.findCachedViewById(R.id.user_id) as AppCompatTextView?)?.text = "ID: ${userDetail.uid}"; AppUtils.setGenderBackground(userDetail.gender, fragment.genderIcon, fragment.ageGenderLayout); fragment.ageText?.text = userDetail.age; RongUserInfoManager.getInstance().refreshUserInfoCache(UserInfo(userDetail.uid, userDetail.nickname.trim().toString(), Uri.parse(avatarUrl)))
                            }; val currencyBrief = tmp.currency_brief; if (currencyBrief != null) { OzoAccountManager.instance.setLevel(currencyBrief.diamond); fragment.balanceText?.text = currencyBrief.diamond }

            }
            // A blank message triggers a user-center reload and refreshIfAnchor. Otherwise the
            // message is the new balance text, stored as the level and shown.
            7 -> { val ozoIMEvent = o as OzoIMEvent; if (ozoIMEvent.message.isNullOrBlank()) { (fragment.viewModel as OzoMineViewModel?)?.getUserCenter(); fragment.refreshIfAnchor() } else { OzoAccountManager.instance.setLevel(ozoIMEvent.message); fragment.balanceText?.text = ozoIMEvent.message } }
            // showSuccess runs whatever the result. On success, the stored config JSON is the copy
            // read from PrefsCache, not one taken from tmp, and the list is applied even if it is
            // empty.
            8 -> { val tmp = o as OzoConfigBean; fragment.loadService?.showSuccess(); val localJson = PrefsCache.getConfigInfo(); if (tmp.success) { OzoConfigManager.instance.configJson = localJson; fragment.applyConfig(tmp.list) } }
            // Acts only when the emitted string equals the host activity's class name. It then
            // sets pendingRefresh and passes hasLoaded, so the call depends on whether case 6
            // already started authentication.
            9 -> { val simpleName = o as String; if (simpleName == fragment.activity?.javaClass?.name) { fragment.pendingRefresh = true; fragment.goToAuthentication(fragment.hasLoaded, true) } }
            else -> { (fragment.viewModel as OzoMineViewModel?)?.getUserCenter() }
        }
    }

}
