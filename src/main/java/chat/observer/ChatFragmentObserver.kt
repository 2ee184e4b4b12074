/*
 * Routes every LiveData update the chat fragment observes into changes on that fragment's views,
 * view models, dialogs, analytics events and router navigation. Each instance is bound to one
 * integer kind, and onChanged casts the untyped value to the type that kind expects before acting,
 * so an observer must only be attached to a stream carrying that type. The branches share state
 * through the fragment's own fields: kinds 0 and 18 both read and write retryCount and toggle
 * freeTextView, kind 3 writes draftText before checkSendPermission, and kind 21 sets
 * msgInterceptFlag. Any kind without its own branch falls to the last one, which expects an
 * OzoAccountApplyBean.
 */
package chat.observer

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.bean.FlowClickBean
import com.alroto.ozo.libozocommon.bean.OzoBanUserBean
import com.alroto.ozo.libozocommon.bean.OzoFriendLevelBean
import com.alroto.ozo.libozocommon.bean.OzoQuickReplyBean
import com.alroto.ozo.libozocommon.bean.OzoSetBlackBean
import com.alroto.ozo.libozocommon.bean.agora.OzoStandardTipsBean
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftBean
import com.alroto.ozo.libozocommon.bean.group.GroupStartAudioBean
import com.alroto.ozo.libozocommon.bean.user.OzoAccountApplyBean
import com.alroto.ozo.libozocommon.bean.user.OzoAccountFreeCardBean
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean
import com.alroto.ozo.libozocommon.constant.OzoConsumeType
import com.alroto.ozo.libozocommon.dialog.OzoVideoCallTipDialog
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.chat.fragment.OzoChatGiftFailCallback
import com.alroto.ozo.module.main.chat.fragment.OzoChatGiftConsumeCheck
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment
import com.zallevio.lib.im.ry.message.OzoIMTipMessage
import com.zallevio.lib.im.ry.message.OzoVideoCallMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.util.AppUtils
import app.util.PrefsCache
import app.util.ToastUtils
import io.rong.imkit.RongIM
import io.rong.imkit.feature.reference.ReferenceManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

/**
 * Shared observer for the chat fragment's LiveData; [kind] selects which update is handled.
 */
class ChatFragmentObserver(
    val fragment: OzoChatFragment,
    val kind: Int,
) : Observer<Any?> {
    /**
     * LiveData delivers values on the main thread, so every branch may touch views directly; a
     * value of the wrong type, or null where the cast target is non-nullable, throws at the cast
     * rather than being skipped.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val accountFreeCardBean = value as OzoAccountFreeCardBean
                // The count replaces the fragment's counter outright, and kind 18 later decrements
                // this same field; for example a count of 2 shows the label, and a count of 0
                // hides it.
                fragment.retryCount = accountFreeCardBean.count
                if (fragment.retryCount > 0) {
                    fragment.freeTextView?.visibility = View.VISIBLE
                } else {
                    fragment.freeTextView?.visibility = View.GONE
                }
            }
            1 -> {
                // The soft keyboard and the extension board are both closed before the dialog is
                // built, so the input panel is folded away when the account dialog appears.
                fragment.fragmentExtensionViewModel?.apply {
                    setSoftInputKeyBoard(false)
                    extensionBoardState?.value = false
                }
                val dialog = AccountSelectDialog(fragment, fragment.requireContext())
                dialog.show()
            }
            2 -> {
                val ozoGiftBean = value as OzoGiftBean
                // With an empty targetId there is no recipient, so the update is dropped without a
                // charge screen or toast.
                if (fragment.targetId.isNotEmpty()) {
                    // The account's level holds its diamonds: enough for the gift sends it.
                    if (OzoAccountManager.getInstance().level >= ozoGiftBean.diamond) {
                        // The page marker is set before consumeGift is called, so it is already in
                        // place while that request runs.
                        OzoBaseApplication.getInstance().pageUrl = "gift_nodia"
                        fragment.activityViewModel?.consumeGift(
                            OzoConsumeType.DIAMOND_CONSUME.value.toInt(),
                            ozoGiftBean.id, fragment.targetId,
                            OzoChatGiftConsumeCheck(ozoGiftBean, fragment),
                            OzoChatGiftFailCallback
                        )
                    } else {
                        // Example: a value of 20 against a gift costing 30 lands here, opening the
                        // charge screen with scenario "4" and showing the recharge toast instead
                        // of sending.
                        ARouter.getInstance().build("/video/charge")
                            .withString("scenario", "4").navigation()
                        ToastUtils.showFormatted(
                            AppUtils.getResStr(R.string.common_consume_recharge_toast)
                        )
                    }
                }
            }

            3 -> {
                val quickReplyMessage = value as String
                val param = JSONObject()
                param.put("content", quickReplyMessage)
                // This event always sends the same fixed type value, so the quick-reply bar's
                // events share one type.
                param.put("type", "竖条")
                // The pattern puts a dash, not a space, between the date and the time, for example
                // year-month-day-hour:minute:second.
                param.put(
                    "eventTime",
                    SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")
                        .format(Date(System.currentTimeMillis()))
                )
                SensorsDataAPI.sharedInstance()
                    .track("chat_quickreply", param)
                // The reply text is stored as the draft first, because checkSendPermission runs
                // after it and works from the fragment's state.
                fragment.draftText = quickReplyMessage
                fragment.checkSendPermission()
            }

            4 -> {
                val isVisibility = value as Boolean
                // Hiding resets the add button to its open icon and collapses the board; showing
                // only focuses the input field when ReferenceManager holds a message being quoted.
                if (!isVisibility) {
                    fragment.addButton?.setImageResource(
                        com.alroto.ozo.module.main.R.mipmap.btn_add_open_com
                    )
                    fragment.boardContainer?.visibility = View.GONE
                } else {
                    val referenceMessage = ReferenceManager.getInstance()
                        .referenceMessage
                    if (referenceMessage != null) {
                        fragment.inputPanel?.editText?.requestFocus()
                    }
                }
            }

            5 -> {
                val user = value as OzoBanUserBean
                // An isBan of 0 lets the flow continue by requesting the block settings for this
                // target, whose reply then arrives through kind 14; any other value stops here
                // with the server's remark shown as a toast.
                if (user.isBan == 0) {
                    fragment.mViewModel.getBlackSet(
                        fragment.targetId, user.type, null, ""
                    )
                } else {
                    fragment.chatActivity?.showSuccessWithLog()
                    ToastUtils.showFormatted(user.remark)
                }
            }

            14 -> {
                val agoraToken = value as OzoSetBlackBean?
                fragment.chatActivity?.showSuccessWithLog()
                if (agoraToken != null) {
                    when (agoraToken.type) {
                        "2" -> {
                            // Type "2" with black_type "0": the tip dialog appears while the
                            // stored flag is on, and the flag is then cleared so later results
                            // take the other paths.
                            if (agoraToken.black_type == "0") {
                                if (PrefsCache.isVideoCallEnabled()) {
                                    OzoVideoCallTipDialog(
                                        fragment.requireContext(),
                                        ChatVipCheckCallback(fragment)
                                    ).show()
                                    PrefsCache.disableVideoCall()
                                } else if (!OzoBaseApplication.getInstance().isForeground) {
                                    // Only reached when the flag is already off; the video request
                                    // is sent here only while the application is not in the
                                    // foreground.
                                    fragment.sendVideoQuest()
                                }
                            } else {
                                val sendTime = agoraToken.sendTime
                                // A missing sendTime falls back to the current time; the timestamp
                                // below then uses the current time for 0 and otherwise adds 500
                                // ms, e.g. a sendTime of 1000 gives 1500.
                                val bean = sendTime ?: System.currentTimeMillis()
                                val msgContent = OzoVideoCallMessage.obtain(
                                    "callblock", ""
                                )
                                // The inserted "callblock" message is stored as already sent, so
                                // it shows in the conversation without going to the server;
                                // BlockCallResultCallback receives the black_type.
                                RongIM.getInstance().insertOutgoingMessage(
                                    Conversation.ConversationType.PRIVATE,
                                    fragment.targetId,
                                    Message.SentStatus.SENT,
                                    msgContent,
                                    if (bean == 0L) System.currentTimeMillis() else bean + 500,
                                    BlockCallResultCallback(fragment, agoraToken.black_type)
                                )
                            }
                        }

                        "3" -> {
                            // For type "3" a nonzero black_type inserts the block tip at sendTime
                            // or now, while "0" starts an account application with the same type;
                            // any type other than "2" or "3" does nothing further.
                            if (agoraToken.black_type != "0") {
                                val sendTime = agoraToken.sendTime
                                fragment.chatActivity?.insertBlackTipMsg(
                                    agoraToken.black_type, sendTime ?: System.currentTimeMillis()
                                )
                            } else {
                                fragment.activityViewModel?.toApplyAccount(
                                    agoraToken.type, fragment.targetId
                                )
                            }
                        }
                    }
                }
            }

            7 -> {
                val tipsBean = value as OzoStandardTipsBean
                // A null, empty or whitespace-only Content inserts nothing and leaves the
                // per-target video call setting untouched.
                if (tipsBean.Content != null && tipsBean.Content.trim().isNotEmpty()) {
                    val message = OzoIMTipMessage.obtain(tipsBean.Content)
                    RongIM.getInstance().insertOutgoingMessage(
                        Conversation.ConversationType.PRIVATE,
                        fragment.targetId, Message.SentStatus.SENT,
                        message, null
                    )
                    // The video call setting is turned off for this target only after the tip
                    // message has been inserted.
                    PrefsCache.disableVideoCallFor(fragment.targetId)
                }
            }

            6 -> {
                val startAudioBean = value as GroupStartAudioBean
                // group_id is passed both as the channel name and as touid; if groupUserInfo is
                // null every group field is passed as null while the token and audio id still come
                // from the bean.
                ARouter.getInstance().build("/group/audio")
                    .withString("channelName", fragment.chatActivity?.groupUserInfo?.group_id)
                    .withString("AgoraToken", startAudioBean.agora_token)
                    .withString("id", startAudioBean.audio_id)
                    .withString("userbg", fragment.chatActivity?.groupUserInfo?.group_avatar)
                    .withString("username", fragment.chatActivity?.groupUserInfo?.group_name)
                    .withString("touid", fragment.chatActivity?.groupUserInfo?.group_id).navigation()
            }

            9 -> {
                val message = value as Message
                // Kinds 9, 10 and 11 hand messages to the message view model, which owns the list
                // update; the fragment itself keeps no copy.
                fragment.mMessageViewModel?.removeAndUpdate(message)
            }

            10 -> {
                val messages = value as ArrayList<*>
                for (messageObj in messages) {
                    // Entries that are not Message instances are skipped without error, so a mixed
                    // list still refreshes its valid messages.
                    if (messageObj is Message) {
                        fragment.mMessageViewModel?.refreshMessage(messageObj)
                    }
                }
            }

            11 -> {
                val message = value as Message
                fragment.mMessageViewModel?.refreshUnlockMessage(message)
            }

            12 -> {
                val quickReplyBean = value as OzoQuickReplyBean
                // A null or empty recommendation list hides the quick-reply row; otherwise a
                // mutable copy is stored in selectedUids and handed to the adapter.
                if (quickReplyBean.recommend == null || quickReplyBean.recommend.isEmpty()) {
                    fragment.quickRecyclerView?.visibility = View.GONE
                } else {
                    val targetIds = quickReplyBean.recommend.toMutableList()
                    fragment.selectedUids = targetIds
                    fragment.quickAdapter?.setList(targetIds)
                }
                // The custom board is updated only with a non-empty list, so an empty reply leaves
                // its previous entries in place.
                if (quickReplyBean.list != null && !quickReplyBean.list.isEmpty()) {
                    fragment.customBoard?.updateList(quickReplyBean.list as ArrayList<String>)
                }
            }

            13 -> {
                fragment.activityViewModel?.loadWallet(fragment.targetId)
            }

            8 -> {
                val flowClickBean = value as FlowClickBean
                val dialog = OpenFlowDialog(
                    fragment, flowClickBean, fragment.requireContext()
                )
                // The dialog cannot be dismissed by back or an outside touch, and it is assigned
                // to chatDialog before show, so the fragment holds the instance that is displayed.
                dialog.apply {
                    setCancelable(false)
                    fragment.chatDialog = this
                    fragment.chatDialog?.show()
                }
            }

            15 -> {
                // Unlike kind 13, which always loads the wallet for targetId, this kind loads it
                // for whatever id string the update carries.
                fragment.activityViewModel?.loadWallet((value as String))
            }

            // Kinds 16 and 17 ignore the value and only trigger a reload.
            16 -> fragment.mViewModel.getQuickBean()

            17 -> fragment.giftPluginBoard?.viewModel?.loadGiftData()

            18 -> run {
                // While gifts are disabled the counter is left alone, so a free use is not
                // counted.
                if (fragment.isGiftDisabled) return@run

                fragment.apply {
                    // Example: a count of 1 becomes 0 and hides the label; the decrement has no
                    // floor, so a count of 0 becomes -1 and the label stays hidden.
                    retryCount--
                    if (retryCount > 0) {
                        freeTextView?.visibility = View.VISIBLE
                    } else {
                        freeTextView?.visibility = View.GONE
                    }
                }
            }

            19 -> {
                val ozoImMsg = value as OzoIMEvent
                // Events sent by anyone other than the current chat partner are ignored, so only
                // the partner's gifts open the display screen with the event's message as its URL.
                if (ozoImMsg.sendUid == fragment.targetId) {
                    ARouter.getInstance().build("/gift/show")
                        .withString("url", ozoImMsg.message).navigation()
                }
            }

            20 -> {
                val socialBean = value as OzoMineSocialBean
                // The list is shown only when it is non-empty and hide does not contain "2";
                // otherwise the adapter keeps its current contents.
                if (socialBean.list != null && !socialBean.list.isEmpty() &&
                    !socialBean.hide.contains("2")
                ) {
                    fragment.socialAdapter?.setList(socialBean.list)
                }

            }

            21 -> {
                val levelBean = value as OzoFriendLevelBean
                // A null or blank gift_text hides the tip view; otherwise the view is shown with
                // that text.
                if (levelBean.gift_text == null || levelBean.gift_text.trim().isEmpty()) {
                    fragment.giftTipView?.visibility = View.GONE
                } else {
                    fragment.giftTipView?.visibility = View.VISIBLE
                    fragment.giftTipView?.text = levelBean.gift_text
                }
                // Both layouts set horizontal bias on the two labels, the intercept flag and the
                // visibility of the add button and task view together, so all of these change at
                // once.
                if (levelBean.audio_button) {
                    (fragment.freeTextView?.layoutParams as ConstraintLayout.LayoutParams)
                        .run {
                            horizontalBias = 0.56f
                            // Assigning layoutParams back to the view is what makes it lay out
                            // again with the new bias; changing the object alone would not move
                            // the label.
                            fragment.freeTextView?.layoutParams = this
                        }
                    (fragment.giftTipView?.layoutParams as ConstraintLayout.LayoutParams)
                        .run {
                            horizontalBias = 0.78f
                            fragment.giftTipView?.layoutParams = this
                        }
                    fragment.msgInterceptFlag = "2"
                    fragment.addButton?.visibility = View.VISIBLE
                    fragment.addTaskView?.visibility = View.VISIBLE
                } else {
                    (fragment.freeTextView?.layoutParams as ConstraintLayout.LayoutParams)
                        .run {
                            horizontalBias = 0.72f
                            fragment.freeTextView?.layoutParams = this
                        }
                    (fragment.giftTipView?.layoutParams as ConstraintLayout.LayoutParams)
                        .run {
                            horizontalBias = 0.96f
                            fragment.giftTipView?.layoutParams = this
                        }
                    fragment.msgInterceptFlag = "1"
                    fragment.addButton?.visibility = View.GONE
                    fragment.addTaskView?.visibility = View.GONE
                }
            }

            else -> {
                val accountApplyBean = value as OzoAccountApplyBean
                // A non-blank text means the application was refused: a low-level event is tracked
                // and LevelLimitDialog shows the text; otherwise a success event is tracked and a
                // toast confirms. Both events carry pendingText as "name".
                if (accountApplyBean.text != null && accountApplyBean.text.trim().isNotEmpty()) {
                    val param2 = JSONObject()
                    param2.put("name", fragment.pendingText)
                    SensorsDataAPI.sharedInstance().track("chat_media_lowInt", param2)
                    LevelLimitDialog("account", accountApplyBean.text, fragment.requireContext())
                        .show()
                } else {
                    val param1 = JSONObject()
                    param1.put("name", fragment.pendingText)
                    SensorsDataAPI.sharedInstance().track("chat_media_applysucc", param1)
                    ToastUtils.showFormatted(
                        fragment.getString(com.alroto.ozo.module.main.R.string.account_suc)
                    )
                }
            }
        }
    }
}
