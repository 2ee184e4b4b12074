/*
 * Receives every message the Rong IM client delivers and dispatches on its content class: call
 * commands become ringtones, notifications and LiveData events, and server commands become local
 * chat records inserted through IMCenter or RongIM. Results reach the rest of the app through
 * KeyedLiveDataStore channels keyed by string, through fields on the OzoBaseApplication singleton
 * (timer, mediaPlayer, shortName, appVersion, deviceId, userAvatar), and through PrefsCache keys.
 * showInvitation starts the ringtone and a timeout task on the shared timer. The hang-up and
 * local-timeout branches of onReceived cancel that timer, and the hang-up branch also posts
 * hang-up notifications. insertVideoCallMessage writes a call record into a private conversation.
 */
package com.alroto.ozo.libozocommon.listener

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.dialog.OzoMatchCloseImTipDialog
import com.alroto.ozo.libozocommon.dialog.OzoMatchingDialog
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.zallevio.lib.im.IMOzoHelper
import com.zallevio.lib.im.ry.message.AgreeCMDMessage
import com.zallevio.lib.im.ry.message.AudioCallMessage
import com.zallevio.lib.im.ry.message.CloseOzoCMDMessage
import com.zallevio.lib.im.ry.message.ComOzoCMDMessage
import com.zallevio.lib.im.ry.message.CustomLocalVoiceMessage
import com.zallevio.lib.im.ry.message.CustomOzoAwardTipMessage
import com.zallevio.lib.im.ry.message.CustomOzoLevelMessage
import com.zallevio.lib.im.ry.message.CustomOzoReplyTipMessage
import com.zallevio.lib.im.ry.message.EndVideoCallMessage
import com.zallevio.lib.im.ry.message.GroupVoiceCMDMessage
import com.zallevio.lib.im.ry.message.LocalInsertMessage
import com.zallevio.lib.im.ry.message.LocalOzoTimeOutMessage
import com.zallevio.lib.im.ry.message.OzoApplyPlatFromMessage
import com.zallevio.lib.im.ry.message.OzoCustomCMDMessage
import com.zallevio.lib.im.ry.message.OzoCustomExitMessage
import com.zallevio.lib.im.ry.message.OzoCustomGiftMessage
import com.zallevio.lib.im.ry.message.OzoCustomQbtMessage
import com.zallevio.lib.im.ry.message.OzoCustomSystemNoticeAnchorMessage
import com.zallevio.lib.im.ry.message.OzoHangUpCMDMessage
import com.zallevio.lib.im.ry.message.OzoHangUpOldCMDMessage
import com.zallevio.lib.im.ry.message.OzoReceivePlayFromMessage
import com.zallevio.lib.im.ry.message.OzoVideoCallMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.im.filter.JsonBuilder
import analytics.EventFields
import analytics.EventReporter
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.notification.RongNotificationManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.GroupNotificationMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import app.pay.callbacks.KeyedLiveDataStore
import org.json.JSONObject
import app.event.IncomingVideoCallTimeoutTask
import app.event.IncomingVoiceCallTimeoutTask
import app.util.EventTracker
import app.util.NotificationHelper
import app.util.PrefsCache
import app.util.ToastUtils
import app.util.AppUtils
import app.init.DateFormatFactory

/**
 * Registered with RongIMClient as the receive listener; holds no state of its own, so all
 * cross-message state (ringing player, timeout timer, matching flags) lives in OzoBaseApplication,
 * OzoAccountManager and PrefsCache.
 */
class OzoRongReceiveMessageListener : RongIMClient.OnReceiveMessageWrapperListener() {
    /**
     * Routes one received message; offline separates historic or queued delivery from live
     * delivery, and most call and matching commands act only when it is false. Malformed JSON in
     * any command content makes JSONObject throw JSONException, which is not caught here and
     * leaves onReceived. Every path that does not throw returns false.
     */
    override fun onReceived(
        message: Message?,
        left: Int,
        hasPackage: Boolean,
        offline: Boolean
    ): Boolean {
        val string = message?.toString()
        val objectname = message?.objectName
        val content = message?.content.toString()

        // Group notification messages only trigger a content-free OzoIMEvent on
        // message_chat_group_change_cmd; subscribers must reload group state themselves because
        // nothing from the notification is copied into the event.
        if (message?.content is GroupNotificationMessage){
            var notificationMessage = message.content as GroupNotificationMessage
            val ozoIMEvent = OzoIMEvent()
            val liveDataBusChatGroupChange: MutableLiveData<OzoIMEvent> = KeyedLiveDataStore.getInstance().getLiveData("message_chat_group_change_cmd")
            liveDataBusChatGroupChange.postValue(ozoIMEvent)
            var e: String = notificationMessage.data.toString()
            var e2: String = notificationMessage.message.toString()
            var e3: String = notificationMessage.operation.toString()
            var e4: String = notificationMessage.operatorUserId.toString()

        }


        // Posted for every message, whatever its type, before the type-specific handling below.
        // LiveData.postValue coalesces: if several messages arrive before the main thread runs,
        // observers see only the last posted event.
        val liveDataBusChatChange: MutableLiveData<OzoIMEvent> = KeyedLiveDataStore.getInstance().getLiveData("message_change")
        liveDataBusChatChange.postValue(OzoIMEvent())

        // From here on a single if/else-if chain handles at most one content class per message;
        // content classes not listed fall through to the final return with only the message_change
        // event posted.
        if (message?.content is OzoCustomCMDMessage) {
            val ozoIMEvent = OzoIMEvent()
            // The command body is a JSON string stored in OzoIMEvent.message, so observers of
            // message_change_cmd receive the raw JSON and parse it again themselves.
            ozoIMEvent.message = (message.content as OzoCustomCMDMessage).content

            val json = ozoIMEvent.message
            // optString returns an empty string for a missing key, so type, token, channelName and
            // the others are never null here.
            val value = JSONObject(json)
            val type = value.optString("connType")
            val token = value.optString("agoraToken")
            val channelName = value.optString("channelName")
            val id = value.optString("id")
            val uid = value.optString("uid")
            val nickname = value.optString("nickname")
            val method = value.optString("method")
            // Unlike the fields above, avatar, age and gender become null when their key is
            // absent, which keeps them null rather than empty when handed on to showInvitation.
            val avatar = if (value.has("avatar")) value.optString("avatar") else null
            val age = if (value.has("age")) value.optString("age") else null
            val gender = if (value.has("gender")) value.optString("gender") else null
            // Call commands are acted on only when delivered live and only while
            // OzoBaseApplication.isForeground is false; offline or foreground deliveries stop
            // after the message_change post.
            if (!offline) {
                if (!OzoBaseApplication.instance.isForeground) {
                    // The method value from the command is stored in the application's userAvatar
                    // field as it stands.
                    OzoBaseApplication.instance.userAvatar = method
                    var typestr = ""
                    // connType selects the label used in the tracking calls: "0" is the
                    // invitation, "1" the acceptance, and every other value, including a missing
                    // key (empty string), is reported as a refusal.
                    if (type == "0") {//视频通话通知
                        typestr = "视频邀请"
                    } else if (type == "1") {
                        typestr = "同意邀请"
                    } else {
                        typestr = "拒绝邀请"
                    }
                    // Reports the command through EventTracker with the raw JSON as the last
                    // argument; this happens for every connType, whereas the call-result record
                    // below is written only for an invitation.
                    EventTracker.trackVideoError(
                        uid ?: "", id, channelName,
                        "融云收到视频通话指令：$typestr", ozoIMEvent.message
                    )
                    if (type == "0") {
                        EventTracker.trackVideoCallResult(false, id, "融云收到视频通话指令:$typestr", channelName, channelName, "1")
                    }

                    // Refreshes the application's notion of the current page before the top
                    // activity is read below.
                    OzoBaseApplication.instance.updateCurrentPageName()
                    val currentActivity = OzoBaseApplication.instance.activityTracker.topActivity?.javaClass?.simpleName
                    // simpleName is compared as a plain string; when there is no top activity the
                    // expression is null, which is not equal, so handling continues.
                    if (currentActivity != "OzoMatchVideoFuActivity") {
                        // activityTracker.isAppInForeground is a separate flag from
                        // OzoBaseApplication.isForeground checked above; when it is true the raw
                        // command goes to message_change_cmd for an on-screen page to handle.
                        if (OzoBaseApplication.instance.activityTracker.isAppInForeground) {//匹配中
                            KeyedLiveDataStore.getInstance().getLiveData<Any?>("message_change_cmd")
                                .postValue(ozoIMEvent)
                        } else {//非匹配中
                            // In the background only an invitation (connType "0") rings;
                            // acceptance and refusal commands are dropped on this path.
                            if (type == "0") {
                                // Arguments are positional, so avatar, age and gender land in
                                // hostRequestMsgSvgaFilePath, hostRequestMsgDecoThemeFileH5Url and
                                // gifUrl; with both hostRequestMsg and hostRequestMsgTypeId null,
                                // showInvitation takes its video-call branch.
                                showInvitation(uid ?: "",nickname,token,channelName,id,method,null,null,avatar,age,gender)
                            }
                        }
                    }
                }
            }
        }else if (message?.content is GroupVoiceCMDMessage){
            //群语音邀请的处理
            val ozoIMEvent = OzoIMEvent()
            // Same JSON layout as the one-to-one call command, plus groupName and groupAvatar.
            ozoIMEvent.message = (message.content as GroupVoiceCMDMessage).content
            val json = ozoIMEvent.message
            val value = JSONObject(json)
            val type = value.optString("connType")
            val token = value.optString("agoraToken")
            val channelName = value.optString("channelName")
            val id = value.optString("id")
            val uid = value.optString("uid")
            val nickname = value.optString("nickname")
            val method = value.optString("method")
            val groupName = value.optString("groupName")
            val groupAvatar = value.optString("groupAvatar")
            // Unlike the one-to-one branch, the group-change event is posted before the offline
            // check, so it fires for offline deliveries too.
            val liveDataBusChatGroupChange: MutableLiveData<OzoIMEvent> = KeyedLiveDataStore.getInstance().getLiveData("message_chat_group_change_cmd")
            liveDataBusChatGroupChange.postValue(ozoIMEvent)
            if (!offline) {
                if (!OzoBaseApplication.instance.isForeground) {
                    // As in the video branch, the command's method value is written into
                    // userAvatar.
                    OzoBaseApplication.instance.userAvatar = method
                    var typestr = ""
                    if (type == "0") {//群语音通话通知
                        typestr = "群语音邀请"
                    } else if (type == "1") {
                        typestr = "同意群语音邀请"
                    } else {
                        typestr = "拒绝群语音邀请"
                    }

                    // Here the last tracking argument is the method value rather than the raw
                    // JSON, and the call-result record also receives method as an extra argument.
                    EventTracker.trackVideoError(
                        uid ?: "", id, channelName,
                        "融云收到视频通话指令：$typestr", method
                    )
                    if (type == "0") {
                        EventTracker.trackVideoCallResult(false, id, "融云收到视频通话指令:$typestr", channelName, channelName, "1",method)
                    }

                    OzoBaseApplication.instance.updateCurrentPageName()

                    // Three screens suppress group-call handling: OzoMatchVideoFuActivity,
                    // MatchAudioActivity and GroupAudioActivity. Each nested check reads the same
                    // top activity name again, so the three tests amount to "top screen is none of
                    // these".
                    val currentActivity = OzoBaseApplication.instance.activityTracker.topActivity?.javaClass?.simpleName
                    if (currentActivity != "OzoMatchVideoFuActivity") {
                        val currentActivity = OzoBaseApplication.instance.activityTracker.topActivity?.javaClass?.simpleName
                        if (currentActivity != "MatchAudioActivity") {
                            val currentActivity = OzoBaseApplication.instance.activityTracker.topActivity?.javaClass?.simpleName
                            if (currentActivity != "GroupAudioActivity") {
                                // In the app foreground the event goes to message_group_change_cmd
                                // instead of message_change_cmd, keeping group and one-to-one call
                                // commands on separate channels.
                                if (OzoBaseApplication.instance.activityTracker.isAppInForeground) {//匹配中
                                    KeyedLiveDataStore.getInstance().getLiveData<Any?>("message_group_change_cmd")
                                        .postValue(ozoIMEvent)
                                } else {//非匹配中
                                    if (type == "0") {
                                        // groupName and groupAvatar come from optString and are
                                        // never null, so hostRequestMsg is always non-null here
                                        // and showInvitation takes its group-audio branch, even
                                        // when the JSON lacked both keys (both are then empty
                                        // strings).
                                        showInvitation(uid ?: "",nickname,token,channelName,id,method,groupName,groupAvatar)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }else if (message?.content is AgreeCMDMessage){
            // The accept event reuses OzoIMEvent fields: the call id goes in videoId,
            // video_end_switch in message and free_card_sec in event; observers of
            // message_agree_cmd must read them from those slots.
            val ozoIMEvent = OzoIMEvent()
            ozoIMEvent.videoId = (message.content as AgreeCMDMessage).id
            ozoIMEvent.message = (message.content as AgreeCMDMessage).video_end_switch
            ozoIMEvent.event = (message.content as AgreeCMDMessage).free_card_sec
            val descText = "融云收到视频通话指令:同意"
            // Builds the Sensors Analytics properties through JsonBuilder and EventFields with
            // empty target uid, call id and channel, because the accept command carries none of
            // them here.
            val variables: JSONObject = JsonBuilder.buildPairObject(descText,"eventType","app_target_uid","","app_video_id","")
            variables.put("app_video_create_time", EventFields.addFields(variables, "app_video_channel","","app_event_type",descText))
            // Adds the current time to the properties under eventTime using a formatter from
            // DateFormatFactory, then the record is sent as a video_error event.
            EventReporter.putFormattedTime(System.currentTimeMillis(), DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", variables, "eventTime")
            variables.put("method", "")
            SensorsDataAPI.sharedInstance().track("video_error", variables)

            KeyedLiveDataStore.getInstance().getLiveData<Any?>("message_agree_cmd")
                .postValue(ozoIMEvent)
        }else if (message?.content is OzoHangUpCMDMessage || message?.content is OzoHangUpOldCMDMessage){
            // Handles both hang-up formats: the newer one carries JSON, the older one only a
            // channel name; fields left unset stay empty strings, so the old format reports an
            // empty id and nickname.
            val ozoIMEvent = OzoIMEvent()
            var channelname = ""
            var id = ""
            var nickname = ""
            var method = ""
            if (message?.content is OzoHangUpCMDMessage){
                val json = (message.content as OzoHangUpCMDMessage).content
                val value = JSONObject(json)
                channelname = value.optString("channel_name")
                nickname = value.optString("nickname")
                id = value.optString("id")
                method = value.optString("method")
                // The hang-up event carries the channel name in message and, for the JSON format
                // only, the call id in videoId.
                ozoIMEvent.message = channelname
                ozoIMEvent.videoId = id

                val conversationType = Conversation.ConversationType.PRIVATE

                val responseMessage: MessageContent
                // method "2" marks an audio call, so the bycancel record is an AudioCallMessage;
                // any other value, including a missing key, produces a video-call record.
                if (method == "2") {
                    responseMessage = AudioCallMessage.obtain("bycancel", "")
                } else {
                    responseMessage = OzoVideoCallMessage.obtain("bycancel", "")
                }

                // 生成消息并添加到消息列表中
                RongIM.getInstance().insertIncomingMessage(conversationType, channelname, channelname, null, responseMessage, null)

            }else{
                // Old-format hang-ups keep method empty, so any bycancel record inserted for them
                // in the background block is an OzoVideoCallMessage.
                channelname = (message?.content as OzoHangUpOldCMDMessage).content
                ozoIMEvent.message = channelname
            }

            // Every hang-up, in either format, is reported to Sensors Analytics as a video_error
            // event with the nickname, id and channel gathered above.
            val reportType = "融云收到视频通话挂断指令"
            val dataMap: JSONObject = JsonBuilder.buildPairObject(reportType,"eventType", "app_target_uid",nickname, "app_video_id",id)
            dataMap.put("app_video_create_time", EventFields.addFields(dataMap, "app_video_channel",channelname,"app_event_type",reportType))
            EventReporter.putFormattedTime(System.currentTimeMillis(), DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", dataMap, "eventTime")
            dataMap.put("method", "")
            SensorsDataAPI.sharedInstance().track("video_error", dataMap)
            // In the app foreground an on-screen page receives the hang-up via message_hangup_cmd;
            // in the background the incoming-call notification is replaced by a hang-up
            // notification.
            if (OzoBaseApplication.instance.activityTracker.isAppInForeground) {

                KeyedLiveDataStore.getInstance().getLiveData<Any?>("message_hangup_cmd")
                    .postValue(ozoIMEvent)
            } else {
                // Existing notifications are cancelled first so the ringing invitation posted by
                // showInvitation does not stay beside the hang-up notice.
                NotificationHelper.INSTANCE.cancelNotifications(OzoBaseApplication.instance)

                NotificationHelper.INSTANCE.showNotification(
                    OzoBaseApplication.instance,
                    nickname,
                    AppUtils.getResStr(R.string.video_handup),
                    "",
                    "",
                    channelname,
                    nickname,
                    null, null, null, null, null
                )

                // A non-null timer means a showInvitation timeout may still be pending; cancelling
                // it stops that timeout task, and purge drops cancelled tasks from the queue.
                val mTimer: Timer? = OzoBaseApplication.instance.timer
                if (mTimer != null) {
                    mTimer.cancel()
                    mTimer.purge()
                    val conversationType = Conversation.ConversationType.PRIVATE

                    val responseMessage: MessageContent
                    if (method == "2") {
                        responseMessage = AudioCallMessage.obtain("bycancel", "")
                    } else {
                        responseMessage = OzoVideoCallMessage.obtain("bycancel", "")
                    }

                    // 生成消息并添加到消息列表中
                    RongIM.getInstance().insertIncomingMessage(conversationType, channelname, channelname, null, responseMessage, null)

                    // Called after cancel because a cancelled java.util.Timer cannot schedule
                    // again, and showInvitation only creates a new Timer when the field is null.
                    OzoBaseApplication.instance.clearTimer(null)
                }
            }
        }else if (message?.content is OzoCustomGiftMessage){
            val ozoIMEvent = OzoIMEvent()
            // The gift's dynamic payload and the sender id are forwarded unchanged on
            // message_receive_gift.
            ozoIMEvent.message = (message.content as OzoCustomGiftMessage).dynamic
            ozoIMEvent.sendUid = message.senderUserId


            val liveDataBus: MutableLiveData<OzoIMEvent> = KeyedLiveDataStore.getInstance().getLiveData("message_receive_gift")
            liveDataBus.postValue(ozoIMEvent)

        }else if (message?.content is CustomOzoLevelMessage) {
            val ozoIMEvent = OzoIMEvent()
            ozoIMEvent.message = (message.content as CustomOzoLevelMessage).content
            ozoIMEvent.sendUid = message.senderUserId

            // Uses the full class name and a substring test; with no top activity the null name
            // turns into the string "null" via toString, so onTop is false and no event is posted.
            val onTop = OzoBaseApplication.instance.activityTracker.topActivity?.javaClass?.name.toString().contains("ChatOzoActivity")
            if(onTop)
            {
                val liveDataBus: MutableLiveData<OzoIMEvent> = KeyedLiveDataStore.getInstance().getLiveData("message_send_level")
                liveDataBus.postValue(ozoIMEvent)
            }
        }else if (message?.content is OzoCustomExitMessage){
            // The account_change event is posted only when left is 0. The exit message is deleted
            // in every case.
            if(left==0)
            {
                val liveDataBus = KeyedLiveDataStore.getInstance().getOrCreateLiveData<OzoIMEvent>("account_change")
                liveDataBus.postValue(OzoIMEvent("kicked_by_change_password",OzoIMEvent.TYPE.ACCOUNT))
            }
            // Removes this message from its target conversation via IMOzoHelper with an empty
            // completion callback.
            IMOzoHelper.getInstance().deleteMessages(message.targetId, arrayOf(message)) { }

        }else if (message?.content is CloseOzoCMDMessage) {
            val ozoIMEvent = OzoIMEvent()
            // The close command's content goes unchanged to message_close_video.
            ozoIMEvent.message = (message.content as CloseOzoCMDMessage).content
            val liveDataBus: MutableLiveData<OzoIMEvent> = KeyedLiveDataStore.getInstance().getLiveData("message_close_video")
            liveDataBus.postValue(ozoIMEvent)
        }else if (message?.content is LocalOzoTimeOutMessage) {
            // Locally inserted timeout records carry the channel and nickname needed for the
            // hang-up notification.
            val channelname = (message.content as LocalOzoTimeOutMessage).channel_name
            val nickname = (message.content as LocalOzoTimeOutMessage).nickname

            // Acts only when activityTracker reports the app in the background; in the foreground
            // this message type does nothing beyond the message_change post.
            if (!OzoBaseApplication.instance.activityTracker.isAppInForeground) {

                NotificationHelper.INSTANCE.cancelNotifications(OzoBaseApplication.instance)

                NotificationHelper.INSTANCE.showNotification(
                    OzoBaseApplication.instance,
                    nickname,
                    AppUtils.getResStr(R.string.video_handup),
                    "",
                    "",
                    channelname,
                    nickname,
                    null, null, null, null, null
                )

                // Same cancel, purge and clearTimer sequence as the hang-up branch, but without
                // inserting a bycancel record.
                val mTimer: Timer? = OzoBaseApplication.instance.timer
                if (mTimer != null) {
                    mTimer.cancel()
                    mTimer.purge()

                    OzoBaseApplication.instance.clearTimer(null)
                }
            }

        }else if (message?.content is LocalInsertMessage) {
            // Converts a relay message into a real chat record in the private conversation with
            // ozoMessage.uid.
            val ozoMessage = message.content as LocalInsertMessage

            val conversationType = Conversation.ConversationType.PRIVATE
            val targetId = ozoMessage.uid
            // The content string is parsed as a Uri for the image and voice cases; the text case
            // uses the raw string.
            val messageContent = Uri.parse(ozoMessage?.content)


            val messageContent1: MessageContent
            // method "2" yields an image message, "3" a voice message with the given duration, and
            // any other value a plain text message.
            if (ozoMessage.method == "2") {
                messageContent1 = ImageMessage.obtain(messageContent)
            } else if (ozoMessage.method == "3") {
                messageContent1 = CustomLocalVoiceMessage.obtain(messageContent, ozoMessage.duration)
            } else {
                messageContent1 = TextMessage.obtain(ozoMessage.content)
            }
            // 生成消息并添加到消息列表中
            if(ozoMessage.type=="2")
            {
                // type "2" inserts the record as outgoing with the relay message's sent status and
                // time; type "1" below inserts it as incoming from the same uid; any other type
                // inserts nothing.
                IMCenter.getInstance().insertOutgoingMessage(conversationType, targetId, message?.sentStatus, messageContent1,
                    message.sentTime, object : RongIMClient.ResultCallback<Message>() {
                        override fun onSuccess(message: Message?) {

                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode?) {

                        }

                    })
            }else if(ozoMessage.type=="1")
            {
                IMCenter.getInstance().insertIncomingMessage(conversationType, targetId, targetId, message?.receivedStatus, messageContent1,
                    message.receivedTime, object : RongIMClient.ResultCallback<Message>() {
                        override fun onSuccess(message: Message?) {

                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode?) {

                        }

                    })
            }
        }else if (message?.content is EndVideoCallMessage) {
            val endMessage = message.content as EndVideoCallMessage
            val text = endMessage.toString()
            val targetId = endMessage.touid
            // The action resolves to "callended" whatever endMessage.type holds; the type only
            // decides the direction through the isCalled argument.
            val type = if (endMessage.type=="1") "callended" else "callended"

            // With type "1" the record is inserted as outgoing from this user, otherwise as
            // incoming from touid, both stamped with the original message's sent time.
            insertVideoCallMessage(
                type,
                endMessage.content,
                targetId,
                endMessage.type=="1",
                message.sentTime
            )


        }else if (message?.content is ComOzoCMDMessage) {
            val cmdMessage = message.content as ComOzoCMDMessage
            // type selects the server command; every branch that parses customContent builds its
            // map with optString, so later !! lookups of those keys cannot fail on missing keys,
            // which simply become empty strings.
            when (cmdMessage.type) {
                "1" -> {
                    // Auto-greeting: the custom content is published on liveDataBusAutoSayHi and
                    // the command message is then deleted from its conversation.
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<String>("liveDataBusAutoSayHi").postValue(cmdMessage.customContent)
                    IMOzoHelper.getInstance().deleteMessages(message.targetId, arrayOf(message)) { }
                }
                "2" -> {
                }
                "3" -> {
                    val conversationType = Conversation.ConversationType.PRIVATE
                    val dataJson = cmdMessage.customContent
                    val data = JSONObject(dataJson).let {
                        mapOf(
                            "uid" to it.optString("uid"),
                            "text" to it.optString("text"),
                            "type" to it.optString("type"),
                            "count" to it.optString("count"),
                            "more_count" to it.optString("more_count")
                        )
                    }
                    // The award tip is inserted as an outgoing, already SENT message in the
                    // conversation with uid, stamped with the command's sent time; sendUid also
                    // stores that uid.
                    val targetId = data["uid"]!!
                    val senderUserId = OzoAccountManager.getInstance().uid
                    val sentStatus = Message.SentStatus.SENT
                    val messageContent = CustomOzoAwardTipMessage.obtain().apply {
                        this.text = data["text"]!!
                        this.type = data["type"]!!
                        this.count = data["count"]!!
                        this.more_count = data["more_count"]!!
                        this.sendUid = data["uid"]!!
                    }
                    val sentTime = message.sentTime
                    messageContent.toString()
                    // 生成消息并添加到消息列表中
                    IMCenter.getInstance().insertOutgoingMessage(conversationType, targetId, sentStatus, messageContent,
                        sentTime, object : RongIMClient.ResultCallback<Message>() {
                            override fun onSuccess(message: Message?) {

                            }

                            override fun onError(p0: RongIMClient.ErrorCode?) {

                            }
                        })

                }
                "4" -> {
                    val conversationType = Conversation.ConversationType.PRIVATE
                    val dataJson = cmdMessage.customContent
                    val data = JSONObject(dataJson).let {
                        mapOf(
                            "uid" to it.optString("uid"),
                            "nickname" to it.optString("nickname"),
                            "avatar" to it.optString("avatar"),
                            "text" to it.optString("text")
                        )
                    }
                    val senderUserId = data["uid"]
                    val targetId = senderUserId
                    val nickname = data["nickname"]
                    val avatar = data["avatar"]
                    // ReceivedStatus(0) is the status given to the inserted incoming message.
                    val sentStatus = Message.ReceivedStatus(0)


                    val messageContent = OzoCustomQbtMessage.obtain().apply {
                        this.content = data["text"]!!
                        // User info is attached only for a non-empty uid; with an empty uid the
                        // inserted message carries no sender name or avatar.
                        if (senderUserId != null && senderUserId.length > 0 ) {
                            setUserInfo(UserInfo(senderUserId, nickname, Uri.parse(avatar)))
                        }
                    }
                    val sentTime = message.sentTime
                    messageContent.toString()
                    // 生成消息并添加到消息列表中
                    IMCenter.getInstance().insertIncomingMessage(conversationType, targetId, senderUserId, sentStatus, messageContent,
                        sentTime, object : RongIMClient.ResultCallback<Message?>() {
                            override fun onSuccess(message: Message?) {
                                if (message != null) {
                                    if (message.getContent() != null) {
                                        // Copies the user info set above onto the returned
                                        // message's content before RongNotificationManager is
                                        // asked to build the notification from it.
                                        message.getContent().setUserInfo(messageContent.getUserInfo())
                                    }
                                    RongNotificationManager.getInstance().prepareToSendNotificationQbt(message)
                                }
                                message?.content.toString()
                                message?.content?.userInfo?.name
                            }

                            override fun onError(p0: RongIMClient.ErrorCode?) {

                            }
                        })
                }
                "5" -> {
                    val conversationType = Conversation.ConversationType.PRIVATE
                    val dataJson = cmdMessage.customContent
                    val data = JSONObject(dataJson).let {
                        mapOf(
                            "send_uid" to it.optString("send_uid"),
                            "text" to it.optString("text"),
                            "show_icon" to it.optString("show_icon"),
                            "type" to it.optString("type"),
                            "expired" to it.optString("expired")
                        )
                    }
                    val senderUserId = data["send_uid"]
                    val targetId = senderUserId
                    val type2 = data["type"]
                    val expired = data["expired"]

                    val sentStatus = Message.ReceivedStatus(0)
                    // Reply tips are inserted already marked read.
                    sentStatus.setRead()

                    val messageContent = CustomOzoReplyTipMessage.obtain().apply {
                        this.content = data["text"]!!
                        this.sendUid = data["send_uid"]!!
                        this.showIcon = data["show_icon"]!!
                        this.type = data["type"]!!
                        this.expired = data["expired"]!!
                    }
                    val sentTime = message.sentTime
                    messageContent.toString()

                    IMCenter.getInstance().insertIncomingMessage(conversationType, targetId, senderUserId, sentStatus, messageContent,
                        sentTime, object : RongIMClient.ResultCallback<Message?>() {
                            override fun onSuccess(message: Message?) {

                                if (message != null) {
                                    // Sets the expansion flag on the Message object returned by
                                    // the insert.
                                    message.setCanIncludeExpansion(true)
                                }

                            }

                            override fun onError(p0: RongIMClient.ErrorCode?) {

                            }
                        })
                }
                "6" -> {
                    val dataJson = cmdMessage.customContent
                    val data = JSONObject(dataJson).let {
                        mapOf(
                            "user_area" to it.optString("user_area")
                        )
                    }
                    // The area is applied to OzoAccountManager only for live delivery; offline
                    // copies of this command are ignored.
                    var userArea = data["user_area"]!!
                    if (!offline) {
                        OzoAccountManager.getInstance().setArea(userArea)
                    }
                }
                "7" -> {
                    val conversationType = Conversation.ConversationType.SYSTEM
                    val dataJson = cmdMessage.customContent
                    val data = JSONObject(dataJson).let {
                        mapOf(
                            "title" to it.optString("title"),
                            "content" to it.optString("content"),
                            "image" to it.optString("image"),
                            "link_cont" to it.optString("link_cont"),
                            "link_title" to it.optString("link_title"),
                            "send_time" to it.optString("send_time")
                        )
                    }
                    // System notices go into the SYSTEM conversation with the fixed id "admin1" as
                    // both target and sender.
                    val targetId = "admin1"
                    val senderUserId = targetId
                    val sentStatus = Message.ReceivedStatus(0)
                    val messageContent = OzoCustomSystemNoticeAnchorMessage.obtain().apply {
                        this.title = data["title"]!!
                        this.content = data["content"]!!
                        this.image = data["image"]!!
                        this.link_cont = data["link_cont"]!!
                        this.link_title = data["link_title"]!!
                        this.sentTime = data["send_time"]!!
                    }

                    // send_time is parsed as "yyyy-MM-dd HH:mm:ss" in the default locale; a
                    // missing key gives an empty string, parse throws, and the catch yields 0, so
                    // the insert below falls back to the current time.
                    val sentTime = try {
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(data["send_time"])?.time ?: 0L
                    } catch (e: Exception) {
                        0L
                    }
                    messageContent.toString()

                    IMCenter.getInstance().insertIncomingMessage(conversationType, targetId, senderUserId, sentStatus, messageContent,
                        if (sentTime > 0) sentTime else System.currentTimeMillis(), object : RongIMClient.ResultCallback<Message>() {
                            override fun onSuccess(message: Message?) {

                            }

                            override fun onError(p0: RongIMClient.ErrorCode?) {

                            }
                        })

                }
                "8" -> {
                    val conversationType = Conversation.ConversationType.PRIVATE
                    val dataJson = cmdMessage.customContent
                    val data = JSONObject(dataJson).let {
                        mapOf(
                            "method" to it.optString("method"),
                            "content" to it.optString("content"),
                            "uid" to it.optString("uid")
                        )
                    }

                    val sentStatus = Message.ReceivedStatus(0)

                    val messageContent = OzoApplyPlatFromMessage.obtain().apply {
                        this.method = data["method"]!!
                        this.content = data["content"]!!
                        this.uid = data["uid"]!!
                    }
                    messageContent.toString()

                    // 生成消息并添加到消息列表中
                    IMCenter.getInstance().insertIncomingMessage(conversationType, messageContent.uid, OzoAccountManager.getInstance().uid, sentStatus, messageContent,
                        System.currentTimeMillis(), object : RongIMClient.ResultCallback<Message>() {
                            override fun onSuccess(message: Message?) {

                            }

                            override fun onError(p0: RongIMClient.ErrorCode?) {

                            }
                        })
                }
                "9" -> {
                    val conversationType = Conversation.ConversationType.PRIVATE
                    val dataJson = cmdMessage.customContent
                    val data = JSONObject(dataJson).let {
                        mapOf(
                            "method" to it.optString("method"),
                            "content" to it.optString("content"),
                            "uid" to it.optString("uid"),
                            "icon" to it.optString("icon"),
                            "icon_temp" to it.optString("icon_temp")
                        )
                    }

                    val sentStatus = Message.ReceivedStatus(0)

                    val messageContent = OzoReceivePlayFromMessage.obtain().apply {
                        // Always marks the inserted record with currentType "1"; the other fields
                        // come from the JSON.
                        currentType = "1"
                        method = data["method"]!!
                        this.content = data["content"]!!
                        uid = data["uid"]!!
                        icon = data["icon"]!!
                        icon_temp = data["icon_temp"]!!
                    }
                    messageContent.toString()

                    // 生成消息并添加到消息列表中
                    IMCenter.getInstance().insertIncomingMessage(conversationType, messageContent.uid, OzoAccountManager.getInstance().uid, sentStatus, messageContent,
                        System.currentTimeMillis(), object : RongIMClient.ResultCallback<Message>() {
                            override fun onSuccess(message: Message?) {

                            }

                            override fun onError(p0: RongIMClient.ErrorCode?) {

                            }
                        })
                }
                "10" -> {
                    // Tracked before parsing, so a chat_media_succ event is recorded even when
                    // customContent fails to parse.
                    SensorsDataAPI.sharedInstance().track("chat_media_succ")
                    val conversationType = Conversation.ConversationType.PRIVATE
                    val dataJson = cmdMessage.customContent
                    val data = JSONObject(dataJson).let {
                        mapOf(
                            "method" to it.optString("method"),
                            "content" to it.optString("content"),
                            "icon_temp" to it.optString("icon_temp"),
                            "account" to it.optString("account"),
                            "uid" to it.optString("uid")
                        )
                    }
                    // Reuses OzoApplyPlatFromMessage, filling account and icon_temp in addition to
                    // method, content and uid.
                    val messageContent = OzoApplyPlatFromMessage.obtain().apply {
                        method = data["method"]!!
                        this.content = data["content"]!!
                        icon_temp = data["icon_temp"]!!
                        account = data["account"]!!
                        uid = data["uid"]!!
                    }

                    messageContent.toString()

                    // 生成消息并添加到消息列表中
                    IMCenter.getInstance().insertIncomingMessage(conversationType, messageContent.uid, OzoAccountManager.getInstance().uid, Message.ReceivedStatus(0), messageContent,
                        System.currentTimeMillis(), object : RongIMClient.ResultCallback<Message>() {
                            override fun onSuccess(message: Message?) {

                            }

                            override fun onError(p0: RongIMClient.ErrorCode?) {

                            }
                        })
                }
                "11" -> {
                    // Same shape as command "10" but tracked as chat_media_refused and without
                    // account or icon_temp.
                    SensorsDataAPI.sharedInstance().track("chat_media_refused")
                    val conversationType = Conversation.ConversationType.PRIVATE
                    val dataJson = cmdMessage.customContent
                    val data = JSONObject(dataJson).let {
                        mapOf(
                            "method" to it.optString("method"),
                            "content" to it.optString("content"),
                            "uid" to it.optString("uid")
                        )
                    }
                    val messageContent = OzoApplyPlatFromMessage.obtain().apply {
                        method = data["method"]!!
                        this.content = data["content"]!!
                        uid = data["uid"]!!
                    }
                    messageContent.toString()

                    // 生成消息并添加到消息列表中
                    IMCenter.getInstance().insertIncomingMessage(conversationType, messageContent.uid, OzoAccountManager.getInstance().uid, Message.ReceivedStatus(0), messageContent,
                        System.currentTimeMillis(), object : RongIMClient.ResultCallback<Message>() {
                            override fun onSuccess(message: Message?) {

                            }

                            override fun onError(p0: RongIMClient.ErrorCode?) {

                            }
                        })



                }
                "12" -> {
                    // Live delivery only: the type and uid from the JSON go to message_video_cover
                    // in the event's message and sendUid fields.
                    if (!offline) {
                        val dataJson = cmdMessage.customContent
                        val data = JSONObject(dataJson)
                        val type2 = data.optString("type")
                        val uid = data.optString("uid")
                        val ozoIMEvent = OzoIMEvent()
                        ozoIMEvent.message = type2
                        ozoIMEvent.sendUid = uid
                        val liveDataBus: MutableLiveData<OzoIMEvent> = KeyedLiveDataStore.getInstance().getLiveData("message_video_cover")
                        liveDataBus.postValue(ozoIMEvent)
                    }

                }
                "13"->{
                    if (!offline) {
                        val dataJson = cmdMessage.customContent
                        val data = JSONObject(dataJson)
                        val tip = data.optString("tip")
                        // The tip is shown only when a top activity exists; otherwise the toast is
                        // skipped.
                        if(OzoBaseApplication.instance.activityTracker.topActivity != null)
                            ToastUtils.showFormatted(tip)
                    }
                }

                "20"->{
                    //匹配成功消息
                    if (!offline) {
                        // A matching success shows OzoMatchingDialog over the top activity when
                        // the app is in the foreground; in the background it records the match in
                        // PrefsCache and raises a notification instead.
                        if (OzoBaseApplication.instance.activityTracker.isAppInForeground) {//匹配中
                            val topActivity = OzoBaseApplication.instance.activityTracker.topActivity
                            if (topActivity != null)
                            {
                                // MATCH_RECEIVE_TIME is written on both paths before any dialog or
                                // notification, so readers see the time of the latest match.
                                PrefsCache.putLong("MATCH_RECEIVE_TIME", System.currentTimeMillis())
                                val jupActivity = topActivity.javaClass.name
                                var inm = R.layout.dialog_matching_common
                                // The video layout is used only when the top activity's class name
                                // contains OzoMatchVideoActivity; every other screen gets the
                                // common layout.
                                if (jupActivity.contains("OzoMatchVideoActivity")) {
                                    inm = R.layout.dialog_matching_video;
                                }
                                OzoMatchingDialog(topActivity , inm).show()
                            }
                        } else {//非匹配中
                            // SHOW_MATCH set to 1 lets a later screen know a match arrived while
                            // the app was in the background.
                            PrefsCache.putInt("SHOW_MATCH", 1)
                            PrefsCache.putLong("MATCH_RECEIVE_TIME", System.currentTimeMillis())
                            val topActivity = OzoBaseApplication.instance.activityTracker.topActivity
                            if (topActivity == null)
                            {
                                // With no activity at all a different notification call is used
                                // than when an activity exists but the app is in the background.
                                RongNotificationManager.getInstance().prepareToSendNotificationMatchCreat(message)
                            }else{
                                RongNotificationManager.getInstance().prepareToSendNotificationMatch(message)
                            }
                        }
                    }
                }
                "21"->{
                    //关闭匹配引导消息
                    if (!offline) {
                        val topActivity = OzoBaseApplication.instance.activityTracker.topActivity
                        if (topActivity != null)
                        {
                            // Matching is switched off and "close" posted on
                            // liveDataBusMatchingAction only when a top activity exists; with
                            // none, the command has no effect.
                            OzoAccountManager.getInstance().setMatching(false)
                            val liveDataBus: MutableLiveData<String> = KeyedLiveDataStore.getInstance().getLiveData("liveDataBusMatchingAction")
                            liveDataBus.postValue("close")
                            val dataJson = cmdMessage.customContent
                            // A non-empty customContent is passed unparsed to
                            // OzoMatchCloseImTipDialog; an empty one closes matching without a
                            // dialog.
                            if(dataJson != null && dataJson.length > 0)
                            {
                                OzoMatchCloseImTipDialog(topActivity,dataJson).show()
                            }
                        }
                    }

                }
                "22"->{
                    //关闭匹配消息
                    if (!offline) {
                        val topActivity = OzoBaseApplication.instance.activityTracker.topActivity
                        if (topActivity != null)
                        {
                            // Same as command "21" but never shows the tip dialog.
                            OzoAccountManager.getInstance().setMatching(false)
                            val liveDataBus: MutableLiveData<String> = KeyedLiveDataStore.getInstance().getLiveData("liveDataBusMatchingAction")
                            liveDataBus.postValue("close")
                        }
                    }
                }
                "27"->{
                    //站内信红点刷新
                    if (!offline) {
                        val dataJson = cmdMessage.customContent
                        if(dataJson != null && dataJson.length > 0)
                        {
                            val data = JSONObject(dataJson)
                            val content = data.optString("content")
                            val avatar = data.optString("avatar")
                            val ozoIMEvent = OzoIMEvent()
                            // The site-notification event carries content in event and avatar in
                            // message.
                            ozoIMEvent.event = content
                            ozoIMEvent.message = avatar
                            KeyedLiveDataStore.getInstance().getLiveData<Any?>("liveDataBusSiteNotificaiton")
                                .postValue(ozoIMEvent)
                        }
                    }
                }
                "28"->{
                    //评论成功消息
                    val dataJson = cmdMessage.customContent
                    // The parsed object is not read; only the true flag is published on
                    // liveDataCommentSuccess, and a malformed non-empty body still throws.
                    if (dataJson != null && dataJson.length > 0) {
                        val data = JSONObject(dataJson)
                        KeyedLiveDataStore.getInstance().getLiveData<Any?>("liveDataCommentSuccess").postValue(true)
                    }
                }
                else -> null
            }
        }
        return false
    }

    /**
     * `insertVideoCallMessage` 函数用于生成一个视频通话消息，并将其插入到私聊会话中。
     *
     * @param action 表示视频通话消息的动作。
     * @param content 包含与消息相关的附加信息的内容。
     * @param targetId 会话对方的标识符。
     * @param isCalled 为 true 时作为发出的消息插入，否则作为收到的消息插入。
     * @param sentTime 表示消息发送的时间。
     */
    fun insertVideoCallMessage(
        action: String,
        content: String,
        targetId: String,
        isCalled: Boolean,
        sentTime: Long
    ) {
        // isCalled picks the direction: true inserts an outgoing SENT record from this user, false
        // an incoming record whose sender is targetId, both in the private conversation with
        // targetId and with no result callback.
        val message = OzoVideoCallMessage.obtain(action, content)
        if (isCalled) {
            RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetId, Message.SentStatus.SENT, message, sentTime, null)
        } else {
            RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, targetId, targetId, null, message, sentTime, null)
        }
    }
    /**
     * Starts an incoming-call alert: stores channel, token and id in application fields, starts a
     * looping ringtone unless one is already playing, posts a notification and schedules a timeout
     * task 35000 ms later on the shared timer. It takes the video branch only when hostRequestMsg
     * and hostRequestMsgTypeId are both null; either one non-null selects the group-audio branch
     * with IncomingVoiceCallTimeoutTask. Timer.schedule throws IllegalStateException on a
     * cancelled Timer, which is why the cancelling paths call clearTimer afterwards.
     */
    @SuppressLint("DefaultLocale")
    fun showInvitation(
        targetId: String,
        nickname: String,
        token: String,
        channelName: String,
        id: String,
        method: String,
        hostRequestMsg: String? = null,
        hostRequestMsgTypeId: String? = null,
        hostRequestMsgSvgaFilePath: String? = null,
        hostRequestMsgDecoThemeFileH5Url: String? = null,
        gifUrl: String? = null
    ) {
        // Check if both hostRequestMsg and hostRequestMsgTypeId are null
        if (hostRequestMsg == null && hostRequestMsgTypeId == null) {
            // Handle video call invitation
            with(OzoBaseApplication.instance) {
                // The call data is kept in the application fields shortName, appVersion and
                // deviceId as they stand.
                shortName = channelName
                appVersion = token
                deviceId = id

                // Play ringtone if mediaPlayer is not already initialized
                if (mediaPlayer == null) {
                    // The player is created only when the field is null, so a second invitation
                    // while one rings keeps the existing looping player; MediaPlayer.create
                    // returns null on failure, and the safe calls then skip setup.
                    mediaPlayer = MediaPlayer.create(this, R.raw.audio_video_com)
                    mediaPlayer?.isLooping = true
                    mediaPlayer?.start()
                }

                // Prepare notification content for video call
                val hangupText = try {
                    // A non-blank channel shows the caller's nickname in the invite text; a blank
                    // one, or a formatting exception, falls back to the app name.
                    if (channelName.trim().isNotEmpty()) {
                        String.format(getString(R.string.invite_video), nickname)
                    } else {
                        String.format(getString(R.string.invite_video), getString(R.string.app_name))
                    }
                } catch (e: Exception) {
                    e.message
                    String.format(getString(R.string.invite_video), getString(R.string.app_name))
                }

                // Show notification for video call
                NotificationHelper.INSTANCE.showNotification(
                    this,
                    hangupText,
                    "",
                    channelName,
                    token,
                    id,
                    nickname,
                    null,
                    null,
                    hostRequestMsgSvgaFilePath,
                    hostRequestMsgDecoThemeFileH5Url,
                    gifUrl
                )

                // Initialize timer if not already initialized
                if (timer == null) {
                    // A single Timer is shared by all pending invitations, so each new invitation
                    // adds another 35000 ms task to it rather than replacing the earlier one.
                    timer = Timer()
                }

                // Schedule timeout for video call
                timer?.schedule(IncomingVideoCallTimeoutTask(this, targetId, id, channelName), 35000L)
            }
        } else {
            // Handle group audio call invitation
            with(OzoBaseApplication.instance) {
                shortName = channelName
                appVersion = token
                deviceId = id

                // Play ringtone if mediaPlayer is not already initialized
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, R.raw.audio_video_com)
                    mediaPlayer?.isLooping = true
                    mediaPlayer?.start()
                }

                // Prepare notification content for group audio call or video call fallback
                val hangupText = try {
                    if (channelName.trim().isNotEmpty()) {
                        // The group text formats both the caller's nickname and hostRequestMsg,
                        // which the group command fills with the group name; a blank channel falls
                        // back to the plain video invite text with the app name.
                        String.format(getString(R.string.invite_group_audio), nickname, hostRequestMsg)
                    } else {
                        String.format(getString(R.string.invite_video), getString(R.string.app_name))
                    }
                } catch (e: Exception) {
                    String.format(getString(R.string.invite_video), getString(R.string.app_name))
                }

                // Show notification for group audio call with default parameters
                NotificationHelper.INSTANCE.showNotification(
                    this,
                    hangupText,
                    "",
                    channelName,
                    token,
                    id,
                    nickname,
                    hostRequestMsg,
                    hostRequestMsgTypeId,
                    null, null, null
                )

                // Initialize timer if not already initialized
                if (timer == null) {
                    timer = Timer()
                }

                // Schedule timeout for group audio call
                timer?.schedule(IncomingVoiceCallTimeoutTask(this, targetId, id, channelName, method), 35000L)
            }
        }
    }

}
