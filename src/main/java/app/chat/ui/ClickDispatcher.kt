/*
 * Routes list-row, wheel, tag, banner and camera-error callbacks from many screens through one
 * listener class. Each constructor stores its host in viewHolder and a numeric tag in clickType.
 * onItemChildClick switches on that tag to cast the host back and run the row action. The other
 * callbacks cast viewHolder straight to the single host type they serve. Row actions open a chat,
 * web page or analysis screen, start or switch voice playback, send block or task-award requests
 * through the host's view model, and log analytics events. Several actions go through checkRepeat,
 * which keeps the last clicked view id and time in the shared CounterState so quick repeats are
 * dropped.
 */
package app.chat.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.WebOzoActivity
import com.alroto.ozo.libozocommon.bean.RecommendDetail
import com.alroto.ozo.libozocommon.bean.banner.BannerItem
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileItemList
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean
import com.alroto.ozo.libozocommon.dialog.OzoSayHiMatchingDialog
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.TrainAnalyzeActivity
import com.alroto.ozo.module.main.chat.GetBlackSetCallback
import com.alroto.ozo.module.main.chat.ChatOzoActivity
import com.alroto.ozo.module.main.chat.OzoChatViewModel
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity
import com.alroto.ozo.module.main.detail.OzoMainDetailPageViewModel
import com.alroto.ozo.module.main.dialog.OzoProfileTagsDialog
import com.alroto.ozo.module.main.fragment.TrainListFragment
import com.alroto.ozo.module.main.home.OzoMainHomeFragment
import com.alroto.ozo.module.main.home.nearby.OzoMainHomeNearbyFragment
import com.alroto.ozo.module.main.home.nearby.OzoMainHomeNearbyViewModel
import com.alroto.ozo.module.main.home.new_.OzoMainHomeNewFragment
import com.alroto.ozo.module.main.home.new_.OzoMainHomeNewViewModel
import com.alroto.ozo.module.main.home.recommend.OzoMainHomeRecommendFragment
import com.alroto.ozo.module.main.home.recommend.OzoMainHomeRecommendViewModel
import com.alroto.ozo.module.main.mine.task.OzoTaskFilterFragment
import com.alroto.ozo.module.main.mine.task.OzoTaskFilterViewModel
import com.alroto.ozo.module.main.mine.task.OzoTaskFilterViewModelReceiveTaskAward2
import com.zallevio.module.friends.flowers.OzoFlowersSayHiErrorCallback
import com.zallevio.module.friends.flowers.OzoFlowersBlackCheckCallback
import com.zallevio.module.friends.bean.OzoFriendBean
import com.zallevio.module.friends.flowers.OzoFlowersFragment
import com.zallevio.module.friends.flowers.OzoFlowersViewModel
import com.zallevio.module.friends.flowing.OzoFlowingSayHiErrorCallback
import com.zallevio.module.friends.flowing.OzoFlowingBlackCheckCallback
import com.zallevio.module.friends.flowing.OzoFlowingFragment
import com.zallevio.module.friends.flowing.OzoFlowingViewModel
import com.zallevio.module.friends.mi.OzoSayHiFailHandler
import com.zallevio.module.friends.mi.OzoBlackResultHandler
import com.zallevio.module.friends.mi.OzoCloseFriendsFragment
import com.zallevio.module.friends.mi.OzoCloseFriendsViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.youth.banner.listener.OnBannerListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import io.agora.capture.framework.gles.core.EglCore
import io.agora.capture.video.camera.CameraVideoChannel
import io.agora.capture.video.camera.VideoCapture
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import java.text.SimpleDateFormat
import java.util.Date
import app.listener.IntentFactory
import app.home.nearby.NearbyAudioListener
import app.home.nearby.NearbyUserAdapter
import app.network.RetrofitHolder
import app.home.AudioPlayStateListener
import app.sayhi.DayPickerDialog
import app.train.ProfileEditDialog
import uh.RecommendAudioListener
import com.chad.library.adapter.base.BaseQuickAdapter
import app.task.TaskListAdapter
import app.util.CounterState
import app.util.DeviceInfo2
import com.contrarywind.listener.OnItemSelectedListener

/**
 * One instance is bound to one host through its constructor. Each interface method only works for
 * the host type it casts to, so the instance must be registered only on the listener slot that
 * matches the constructor used.
 */
class ClickDispatcher : OnItemChildClickListener, OnItemSelectedListener, TagFlowLayout.OnTagClickListener,
    OnBannerListener<BannerItem>, EglCore.ErrorCallback {
    /**
     * Tag set by the constructor and read only by onItemChildClick. Each value from 0 to 14 is
     * tied to one host type, for example 11 to OzoFlowersFragment and 13 to
     * OzoCloseFriendsFragment.
     */
    @JvmField
    val clickType: Int
    /**
     * The host given to the constructor, held as Any. Every callback casts it back to the type it
     * expects, so a mismatch between host and callback throws ClassCastException at click time.
     */
    @JvmField
    val viewHolder: Any

    /**
     * Tag 0: a row child click in this activity's social list starts a block-user request.
     */
    constructor(fragment: ChatOzoActivity) {
        clickType = 0
        viewHolder = fragment
    }

    /**
     * Tag 1: quick-reply taps fill the chat draft and trigger sending.
     */
    constructor(fragment: OzoChatFragment) {
        clickType = 1
        viewHolder = fragment
    }

    /**
     * Tag 2: the social apply button on the detail page blocks the user through the detail view
     * model.
     */
    constructor(activity: MainDetailPageOzoActivity) {
        clickType = 2
        viewHolder = activity
    }

    /**
     * Tag 4: used as the tag-click listener that refreshes the selected-count label in onTagClick.
     */
    constructor(activity: OzoProfileTagsDialog) {
        clickType = 4
        viewHolder = activity
    }

    /**
     * Tag 5: rows of the training list open either the analysis screen or the edit dialog.
     */
    constructor(fragment: TrainListFragment) {
        clickType = 5
        viewHolder = fragment
    }

    /**
     * Tag 6: OnBannerClick casts to this type, so banner clicks are served only for this host.
     */
    constructor(fragment: OzoMainHomeFragment) {
        clickType = 6
        viewHolder = fragment
    }

    /**
     * Tag 7: nearby list with chat, say-hi and voice actions.
     */
    constructor(fragment: OzoMainHomeNearbyFragment) {
        clickType = 7
        viewHolder = fragment
    }

    /**
     * Tag 8: new-user list, with the same three actions as tag 7.
     */
    constructor(fragment: OzoMainHomeNewFragment) {
        clickType = 8
        viewHolder = fragment
    }
    /**
     * Tag 9: recommend list, with the same three actions as tag 7.
     */
    constructor(fragment: OzoMainHomeRecommendFragment) {
        clickType = 9
        viewHolder = fragment
    }

    /**
     * Tag 10: task list buttons that jump to a task or claim its award.
     */
    constructor(fragment: OzoTaskFilterFragment) {
        clickType = 10
        viewHolder = fragment
    }

    /**
     * Tag 11: followers list, with chat and a say-hi that starts with a setBlackUser request.
     */
    constructor(fragment: OzoFlowersFragment) {
        clickType = 11
        viewHolder = fragment
    }

    /**
     * Tag 12: following list, handled like tag 11 with its own callbacks.
     */
    constructor(fragment: OzoFlowingFragment) {
        clickType = 12
        viewHolder = fragment
    }

    /**
     * Tag 13: close-friends list, served by the else branch of onItemChildClick.
     */
    constructor(fragment: OzoCloseFriendsFragment) {
        clickType = 13
        viewHolder = fragment
    }

    /**
     * Tag 14: this listener receives EGL errors through onEglError.
     */
    constructor(stateListener: VideoCapture.VideoCaptureStateListener) {
        this.clickType = 14
        this.viewHolder = stateListener
    }

    /**
     * Tag 3: used as the wheel's selection listener, and onItemSelected writes the position back
     * into this dialog.
     */
    constructor(callback: DayPickerDialog) {
        this.clickType = 3
        this.viewHolder = callback
    }

    /**
     * Ignores t and reads the banner from the host's bannerAdapter at position. A null adapter or
     * item, a missing jump target, or a fragment with no context ends the click with nothing
     * shown.
     */
    override fun OnBannerClick(t: BannerItem?, position: Int) {
        val fragment = viewHolder as OzoMainHomeFragment
        val item = fragment.bannerAdapter?.getData(position) as BannerItem? ?: return
        val jsonObject = org.json.JSONObject()
        jsonObject.put("banner_id", item.id)
        jsonObject.put("banner_image", item.url)
        jsonObject.put("banner_jump", item.jump)
        // A banner with a null or empty jump string is not clickable.
        if (item.jump.isNullOrEmpty()) {
            return
        }
        val context = fragment.context ?: return
        // Opens the jump target in the web activity under the "url" extra, and the banner id is
        // added as "remark".
        val intent = IntentFactory.createIntent(context, WebOzoActivity::class.java, "url", item.jump)
        intent.putExtra("remark", item.id)
        context.startActivity(intent)
    }

    /**
     * Only records the wheel position. The dialog reads startPos later when it applies the
     * choice.
     */
    override fun onItemSelected(position: Int) {
        // The cast assumes this dispatcher was built with the DayPickerDialog constructor.
        val fragment = viewHolder as DayPickerDialog
        fragment.startPos = position
    }

    /**
     * Handles a child-view click on the row at position. clickType selects the host and row type,
     * and inside most branches view.id selects the action. Ids that no branch lists do nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: Any?
        when (clickType) {
            0 -> {
                val fragment = viewHolder as ChatOzoActivity
                // The row must be an OzoMineSocialBean. Its name is stored on the host as
                // emptyText before the request is sent.
                item = adapter.data[position]
                val socialItem = item as OzoMineSocialBean
                fragment.emptyText = socialItem.name
                val json = org.json.JSONObject()
                json.put("name",socialItem.name)
                // No request is made when the activity has no targetId.
                fragment.targetId?.let {
                    val vm = fragment.viewModel as OzoChatViewModel
                    // The call is wrapped by applyLoading. GetBlackSetCallback receives the item's
                    // method and the time of the click.
                    vm.requestShowFailed(vm.applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).setBlackUser(it)),
                        GetBlackSetCallback(socialItem.method,System.currentTimeMillis(),vm))
                }
            }

            // Only tv_quick_rely is handled. Any other child id returns at once.
            1 -> {
                val chatOzoFragment = viewHolder as OzoChatFragment
                when (view.id) {
                    R.id.tv_quick_rely -> {
                        val quickView = chatOzoFragment.quickRecyclerView ?: return
                        // Throttled to one tap per 500 ms. The key is the quick-reply
                        // RecyclerView's id, not the tapped view's id.
                        if (!checkRepeat(quickView.id, 500L)) {
                            val extensionViewModel =
                                chatOzoFragment.fragmentExtensionViewModel
                            // Closes the extension board, if the view model is present, before the
                            // draft is changed.
                            extensionViewModel?.collapseExtensionBoard()
                            // selectedUids supplies the reply text for this row position and must
                            // be non-null here.
                            val item =
                                chatOzoFragment.selectedUids!!.get(position)
                            // The chosen reply becomes the draft text before checkSendPermission
                            // runs, so the text is already in place for that call.
                            chatOzoFragment.draftText = item
                            val json = org.json.JSONObject()
                            json.put("content",item)
                            json.put("type","横条")
                            val currentTimeMillis = System.currentTimeMillis()
                            // The pattern uses the device's default locale and time zone. A tap at
                            // 14:05:09 local time gives a string ending in -14:05:09.
                            val formatter = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")
                            val date = Date(currentTimeMillis)
                            val dateString = formatter.format(date)
                            json.put("eventTime",dateString)
                            // Logged as chat_quickreply with the reply content, a type label and
                            // the formatted time.
                            SensorsDataAPI.sharedInstance().track("chat_quickreply",json)
                            chatOzoFragment.checkSendPermission()

                        }
                    }

                    else -> {
                        return
                    }
                }
            }

            2 -> {
                // The row must be an OzoMineSocialBean, and only tv_social_apply acts on it.
                val activity = viewHolder as MainDetailPageOzoActivity
                item = adapter.data[position]
                val socialItem = item as OzoMineSocialBean
                when (view.id) {
                    R.id.tv_social_apply -> {
                        activity.placeholderText = socialItem.name
                        val json = org.json.JSONObject()
                        json.put("name",activity.placeholderText)
                        // Skipped when the activity has no uid. Otherwise the view model gets the
                        // uid, the row's method and the click time in milliseconds.
                        activity.uid?.let {
                            val vm = activity.viewModel as OzoMainDetailPageViewModel
                            vm.blockUser(it,socialItem.method,System.currentTimeMillis())
                        }
                    }

                    else -> {
                        return
                    }
                }
            }

            5 -> {
                val fragment = viewHolder as TrainListFragment
                when (view.id) {
                    // Opens the analysis screen for the row's profile id, with the host's
                    // selectedName under "role".
                    R.id.con_train -> {
                        item = adapter.data[position]
                        val trainAnalyzeData = item as NewProfileItemList
                        // requireContext throws if the fragment is not attached when the tap
                        // arrives.
                        val intent = Intent(fragment.requireContext(),TrainAnalyzeActivity::class.java)
                        intent.putExtra("profileId",trainAnalyzeData.id)
                        intent.putExtra("role",fragment.selectedName)           // 传递数据（单个数据）
                        fragment.requireContext().startActivity(intent)
                    }

                    R.id.iv_edit_content -> {
                        item = adapter.data[position]
                        val trainAnalyzeData = item as NewProfileItemList
                        // The edit dialog gets the host fragment, the row data and its position.
                        val dialog = ProfileEditDialog(fragment,trainAnalyzeData,position,fragment.requireContext())
                        dialog.show()
                    }
                }
            }

            7 -> {
                // The adapter argument must be a NearbyUserAdapter holding RecommendDetail rows.
                // The same position picks the row for every action below.
                val activity = viewHolder as OzoMainHomeNearbyFragment
                val adapter = adapter as NearbyUserAdapter
                val item = adapter.data.get(position) as RecommendDetail
                when (view.id) {
                    R.id.chat -> {
                        // The page label is stored on the application singleton before routing.
                        // Each list in this method writes its own label.
                        OzoBaseApplication.getInstance().pageTitle = "主页"
                        val fromPho = Bundle()
                        fromPho.putString("title", item.nickname)
                        // Opens a private conversation with the row's uid, and the nickname is
                        // passed as "title" in the bundle.
                        RouteUtils.routeToConversationActivity(
                            activity.requireContext(),
                            Conversation.ConversationType.PRIVATE,
                            item.uid,
                            fromPho
                        )
                    }

                    R.id.hi -> {
                        // The say-hi event is logged on every tap, before the repeat check, so
                        // throttled taps are still counted.
                        SensorsDataAPI.sharedInstance().track("user_sayhi");
                        // Throttled to one tap per second on this view id through the shared
                        // CounterState.
                        if (!checkRepeat(view.id, 1000L)) {
                            // Looks up the app's own package name through the package manager.
                            // Without an app context it stays empty, and then the condition below
                            // cannot match.
                            val appContext = DeviceInfo2.appContext
                            val packageName = if (appContext != null) {
                                appContext.packageManager
                                    .getPackageInfo(
                                        appContext.packageName,
                                        0
                                    ).packageName
                            } else {
                                ""
                            }

                            // For that one package name, a gender of "2" together with a
                            // sayhi_switch other than "true" (a null matching config also counts)
                            // shows the matching dialog instead of saying hi.
                            if (("com.ts.lisa.live.anchor" == packageName &&
                                        OzoAccountManager.getInstance().gender == "2" && OzoAccountManager.getInstance().matchingConf?.sayhi_switch != "true")
                            ) {
                                // Nothing is shown when the fragment has no activity.
                                activity.getActivity()?.let {
                                    OzoSayHiMatchingDialog(
                                        it,
                                        0
                                    ).show()
                                }

                            } else {
                                val vm = activity.viewModel as OzoMainHomeNearbyViewModel?
                                vm?.let {
                                    // The view model checks say-hi for the row's uid. It also
                                    // receives the row position, a source label and the host's
                                    // current page number.
                                    it.checkSayHi(item.uid,position,"附近",activity.pageNumber)
                                }
                            }
                        }
                    }

                    R.id.voice_layout -> {
                        var audio = item.audio
                        // Rows with no audio, or audio made only of whitespace, do nothing.
                        if ((audio == null || audio.trim().toString().isEmpty())) {
                            return
                        }
                        // Keeps the part before the first "|" as the playback URI. For example,
                        // "voice.aac|15" plays "voice.aac".
                        audio =
                            item.audio.substring(0, item.audio.indexOf("|"))
                        // A tap on the clip that is already playing is ignored. A tap on a
                        // different clip stops the current playback before the new one starts.
                        if (AudioPlayManager.getInstance().isPlaying()) {
                            if (AudioPlayManager.getInstance().getPlayingUri().toString() == audio) {
                                return
                            }
                            AudioPlayManager.getInstance().stopPlay()
                        }
                        // The last argument is the playback listener. It is built from the row
                        // position, host, adapter and URI.
                        AudioPlayManager.getInstance().startPlay(
                            activity.requireContext(), Uri.parse(audio), false,
                            NearbyAudioListener(position, activity, adapter, audio)
                        )
                    }

                }
            }

            // Same chat, say-hi and voice actions as tag 7, using OzoMainHomeNewViewModel, its own
            // source label and AudioPlayStateListener.
            8 -> {
                val activity = viewHolder as OzoMainHomeNewFragment

                val adapter = adapter as NearbyUserAdapter
                val item = adapter.data.get(position) as RecommendDetail
                when (view.id) {
                    R.id.chat -> {
                        OzoBaseApplication.getInstance().pageTitle = "主页"
                        val fromPho = Bundle()
                        fromPho.putString("title", item.nickname)
                        RouteUtils.routeToConversationActivity(
                            activity.requireContext(),
                            Conversation.ConversationType.PRIVATE,
                            item.uid,
                            fromPho
                        )
                    }

                    R.id.hi -> {
                        SensorsDataAPI.sharedInstance().track("user_sayhi");
                        if (!checkRepeat(view.id, 1000L)) {
                            val appContext = DeviceInfo2.appContext
                            val packageName = if (appContext != null) {
                                appContext.packageManager
                                    .getPackageInfo(
                                        appContext.packageName,
                                        0
                                    ).packageName
                            } else {
                                ""
                            }

                            if (("com.ts.lisa.live.anchor" == packageName &&
                                        OzoAccountManager.getInstance().gender == "2" && OzoAccountManager.getInstance().matchingConf?.sayhi_switch != "true")
                            ) {
                                activity.getActivity()?.let {
                                    OzoSayHiMatchingDialog(
                                        it,
                                        0
                                    ).show()
                                }

                            } else {
                                val vm = activity.viewModel as OzoMainHomeNewViewModel?
                                vm?.let {
                                    // The page number comes from this host's pageNumber field.
                                    it.checkSayHi(item.uid,position,"新人",activity.pageNumber)
                                }
                            }
                        }
                    }

                    R.id.voice_layout -> {
                        var audio = item.audio
                        if ((audio == null || audio.trim().toString().isEmpty())) {
                            return
                        }
                        audio =
                            item.audio.substring(0, item.audio.indexOf("|"))
                        if (AudioPlayManager.getInstance().isPlaying()) {
                            if (AudioPlayManager.getInstance().getPlayingUri().toString() == audio) {
                                return
                            }
                            AudioPlayManager.getInstance().stopPlay()
                        }
                        AudioPlayManager.getInstance().startPlay(
                            activity.requireContext(), Uri.parse(audio), false,
                            AudioPlayStateListener(position, activity, adapter, audio)
                        )
                    }

                }
            }

            // Same actions as tag 7. The say-hi call takes the host's page field rather than
            // pageNumber, and playback uses RecommendAudioListener.
            9 -> {
                val activity = viewHolder as OzoMainHomeRecommendFragment
                val adapter = adapter as NearbyUserAdapter
                val item = adapter.data.get(position) as RecommendDetail
                when (view.id) {
                    R.id.chat -> {
                        OzoBaseApplication.getInstance().pageTitle = "主页"
                        val fromPho = Bundle()
                        fromPho.putString("title", item.nickname)
                        RouteUtils.routeToConversationActivity(
                            activity.requireContext(),
                            Conversation.ConversationType.PRIVATE,
                            item.uid,
                            fromPho
                        )
                    }

                    R.id.hi -> {
                        SensorsDataAPI.sharedInstance().track("user_sayhi");
                        if (!checkRepeat(view.id, 1000L)) {
                            // The same package-name lookup, written with a var that stays empty
                            // when there is no app context.
                            var packageName = ""
                            val appContext = DeviceInfo2.appContext
                            if (appContext != null) {
                                packageName =
                                    appContext.packageManager
                                        .getPackageInfo(
                                            appContext.packageName,
                                            0
                                        ).packageName
                            }
                            if (("com.ts.lisa.live.anchor" == packageName &&
                                        OzoAccountManager.getInstance().gender == "2" && OzoAccountManager.getInstance().matchingConf?.sayhi_switch != "true")
                            ) {
                                activity.getActivity()?.let {
                                    OzoSayHiMatchingDialog(
                                        it,
                                        0
                                    ).show()
                                }

                            } else {
                                val vm = activity.viewModel as OzoMainHomeRecommendViewModel?
                                vm?.let {
                                    // The source label and the page field are passed for this
                                    // host.
                                    it.checkSayHi(item.uid,position,"发现",activity.page)
                                }
                            }
                        }
                    }

                    R.id.voice_layout -> {
                        var audio = item.audio
                        if (audio == null || audio.trim().toString().isEmpty()) {
                            return
                        }
                        audio =
                            item.audio.substring(0, item.audio.indexOf("|"))
                        if (AudioPlayManager.getInstance().isPlaying()) {
                            if (AudioPlayManager.getInstance().getPlayingUri().toString() == audio) {
                                return
                            }
                            AudioPlayManager.getInstance().stopPlay()
                        }
                        AudioPlayManager.getInstance().startPlay(
                            activity.requireContext(), Uri.parse(audio), false,
                            RecommendAudioListener(position, activity, adapter, audio)
                        )
                    }

                }
            }

            10 -> {
                // The adapter must be a TaskListAdapter. The row is read from it at position.
                val fragment = viewHolder as OzoTaskFilterFragment
                val adapter = adapter as TaskListAdapter
                val item = adapter.data.get(position)
                when (view.id) {
                    R.id.item_button -> {
                        // In every method group, state "2" jumps to the task and "4" claims the
                        // award. Other states do nothing.
                        if (!checkRepeat(view.id, 1000L)) {
                            item.method
                            item.state
                            // item.method picks the group. Methods "1", "2", "3" and "7" pass
                            // new_comer_type to handleTaskJump, while "5" and "6" pass an empty
                            // string.
                            when (item.method) {
                                "1", "2", "3", "7" -> when (item.state) {
                                    "2" ->
                                        fragment.handleTaskJump(item.method, item.new_comer_type)

                                    "4" ->
                                        (fragment.viewModel as OzoTaskFilterViewModel?)?.receiveTaskAward(
                                            item.id, position
                                        )
                                }

                                "5", "6" -> when (item.state) {
                                    "2" ->
                                        fragment.handleTaskJump(item.method, "")

                                    "4" -> {
                                        // These tasks claim the award of their current step
                                        val vm = fragment.viewModel as OzoTaskFilterViewModel?
                                        if (vm != null) {
                                            // The step goes out as text, so currentStep 2 is sent
                                            // as "2".
                                            val taskId = item.id
                                            val step = item.currentStep.toString()
                                            val retrofit = checkNotNull(RetrofitHolder.retrofit)
                                            // Unlike receiveTaskAward, this path sends the request
                                            // itself, with loading shown.
                                            // OzoTaskFilterViewModelReceiveTaskAward2 handles the
                                            // result with the row position.
                                            vm.requestShowFailed(
                                                vm.applyLoading(retrofit.create(OzoApi::class.java).receiveTask(taskId, step)),
                                                OzoTaskFilterViewModelReceiveTaskAward2(vm, position)
                                            )
                                        }
                                    }
                                }

                                "4" -> {
                                    // Method "4" takes its state from the entry at index
                                    // currentStep in msg_reply_req. A null or empty list does
                                    // nothing.
                                    item.msg_reply_req?.let {
                                        if (it.isNotEmpty()) {
                                            // The step_state values use the same codes as
                                            // item.state: "2" jumps and "4" claims the award.
                                            when (it[item.currentStep].step_state) {
                                                "2" ->
                                                    fragment.handleTaskJump(item.method, "")

                                                "4" ->
                                                    (fragment.viewModel as OzoTaskFilterViewModel?)?.receiveTaskAward(
                                                        item.id, position
                                                    )
                                            }
                                        }
                                    }

                                }

                                else -> {
                                    // Methods not listed above end the click without any action.
                                    return
                                }
                            }
                        }
                    }

                }
            }

            11 -> {
                val fragment = viewHolder as OzoFlowersFragment
                // The row is read from the host fragment's own adapter, not from the adapter
                // argument, and it must be an OzoFriendBean.
                val item = fragment.adapter.data[position] as OzoFriendBean
                when (view.id) {
                    com.zallevio.module.friends.R.id.chat -> {
                        OzoBaseApplication.getInstance().pageTitle = "粉丝"
                        val fromPho = Bundle()
                        fromPho.putString("title", item.nickname)
                        RouteUtils.routeToConversationActivity(
                            fragment.requireContext(),
                            Conversation.ConversationType.PRIVATE,
                            item.uid,
                            fromPho
                        )
                    }

                    com.zallevio.module.friends.R.id.hi -> {
                        SensorsDataAPI.sharedInstance().track("user_sayhi");
                        // Say-hi is skipped for throttled taps and for rows whose sayHiStatus is
                        // already 1.
                        if (!checkRepeat(view.id, 1000L) && item.sayHiStatus != 1) {
                            val vm = fragment.viewModel as OzoFlowersViewModel?
                            vm?.let {
                                // Sends setBlackUser for the row's uid with loading shown. The
                                // success callback and the error callback both receive the row,
                                // the host and the position.
                                it.request(it.applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).setBlackUser(item.uid)),
                                    OzoFlowersBlackCheckCallback(item,fragment,position), OzoFlowersSayHiErrorCallback(item,fragment,position))
                            }
                        }
                    }

                }
            }

            12 -> {
                val fragment = viewHolder as OzoFlowingFragment
                // Same row lookup and actions as tag 11, with this host's adapter, page label and
                // callbacks.
                val item = fragment.adapter.data[position] as OzoFriendBean
                when (view.id) {
                    com.zallevio.module.friends.R.id.chat -> {
                        OzoBaseApplication.getInstance().pageTitle = "关注"
                        val fromPho = Bundle()
                        fromPho.putString("title", item.nickname)
                        RouteUtils.routeToConversationActivity(
                            fragment.requireContext(),
                            Conversation.ConversationType.PRIVATE,
                            item.uid,
                            fromPho
                        )
                    }

                    com.zallevio.module.friends.R.id.hi -> {
                        SensorsDataAPI.sharedInstance().track("user_sayhi");
                        if (!checkRepeat(view.id, 1000L) && item.sayHiStatus != 1) {
                            val vm = fragment.viewModel as OzoFlowingViewModel?
                            vm?.let {
                                // This host's own check and error callbacks receive the row, the
                                // host and the position.
                                it.request(it.applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).setBlackUser(item.uid)),
                                    OzoFlowingBlackCheckCallback(item,fragment,position), OzoFlowingSayHiErrorCallback(item,fragment,position))
                            }
                        }
                    }

                }
            }

            else -> {
                // Reached for tag 13 and for any tag not listed above. The branch casts the host
                // to OzoCloseFriendsFragment.
                val fragment = viewHolder as OzoCloseFriendsFragment
                val item = fragment.adapter.data[position] as OzoFriendBean
                when (view.id) {
                    com.zallevio.module.friends.R.id.chat -> {
                        OzoBaseApplication.getInstance().pageTitle = "密友"
                        val fromPho = Bundle()
                        fromPho.putString("title", item.nickname)
                        RouteUtils.routeToConversationActivity(
                            fragment.requireContext(),
                            Conversation.ConversationType.PRIVATE,
                            item.uid,
                            fromPho
                        )
                    }

                    com.zallevio.module.friends.R.id.hi -> {
                        SensorsDataAPI.sharedInstance().track("user_sayhi");
                        if (!checkRepeat(view.id, 1000L) && item.sayHiStatus != 1) {
                            val vm = fragment.viewModel as OzoCloseFriendsViewModel?
                            vm?.let {
                                // OzoBlackResultHandler handles success and OzoSayHiFailHandler
                                // handles errors, and each gets the row, the host and the
                                // position.
                                it.request(it.applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).setBlackUser(item.uid)),
                                    OzoBlackResultHandler(item,fragment,position), OzoSayHiFailHandler(item,fragment,position))
                            }
                        }
                    }

                }
            }


        }
    }

    override fun onTagClick(
        view: View,
        position: Int,
        parent: FlowLayout,
    ): Boolean {
        // Ignores which tag was clicked and recounts from the layout's current selection.
        val dialog = viewHolder as OzoProfileTagsDialog
        // Both views must exist in the dialog, or the !! operator throws.
        val tagNum = dialog.findViewById<TagFlowLayout>(R.id.recy_like)!!
        val tv_num = dialog.findViewById<AppCompatTextView>(R.id.tv_num)!!
        // Shows the selected count over a fixed limit of 3, so two selected tags display "2/3".
        tv_num.text = "${tagNum.selectedList.size}/3"
        return true
    }

    override fun onEglError(error: Int, description: String?) {
        // The cast assumes the VideoCaptureStateListener constructor was used.
        val listener = viewHolder as VideoCapture.VideoCaptureStateListener
        // Passes the stored listener, the EGL error code and the description unchanged to
        // CameraVideoChannel.i.
        CameraVideoChannel.i(listener, error, description)
    }

    // True when the same view was clicked again within the interval; otherwise records this click
    private fun checkRepeat(viewId: Int, interval: Long): Boolean {
        // CounterState is shared, so the throttle spans every dispatcher and every screen. Example
        // with a 1000 ms interval: taps on one view at 0 and 800 return false and then true. A
        // repeat is not recorded, so a third tap at 1200 is measured from 0 and returns false.
        if (viewId == CounterState.clickCount && System.currentTimeMillis() - CounterState.lastClickTime <= interval) {
            return true
        }
        // Only a click that passes is stored. Tapping another view replaces the stored id, which
        // ends the first view's window.
        CounterState.clickCount = viewId
        CounterState.lastClickTime = System.currentTimeMillis()
        return false
    }
}
