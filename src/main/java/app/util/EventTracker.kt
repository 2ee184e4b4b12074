package app.util

import analytics.ErrorReporter
import analytics.EventFields
import analytics.EventReporter
import app.im.filter.JsonBuilder
import app.init.DateFormatFactory
import app.observer.TimeFormatUtil
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import java.text.SimpleDateFormat

/**
 * Builds analytics event payloads; the companion holds all tracking methods.
 */
class EventTracker {
    companion object {
        /** The companion under the name the Java and Kotlin callers give it. */
        @JvmField
        val INSTANCE: Companion = this

        /**
         * Maps the top activity's class name to a page label; MainOzoActivity labels depend on
         * startedCount, and unmatched pages fall back to the raw class name.
         */
        @JvmStatic
        fun getCurrentPageName(): String {
            val name = OzoBaseApplication.getInstance().activityTracker.getTopActivity()?.javaClass?.name ?: ""
            if (name.contains("MainOzoActivity")) {
                return when (OzoBaseApplication.getInstance().startedCount) {
                    0, 3 -> "推荐列表"
                    1, 6 -> "聊天列表页面"
                    2 -> "我的"
                    4 -> "附近列表"
                    5 -> "新人列表"
                    7 -> "朋友页面"
                    else -> "首页"
                }
            }
            if (name.contains("MyTaskCenterActivity")) return "任务中心"
            if (name.contains("MyIncomeActivity")) return "钱包"
            if (name.contains("OzoMatchVideoFuActivity")) return "视频通话中"
            if (name.contains("ChatOzoActivity")) return "私聊聊天页面"
            if (!name.contains("ChargeOzoActivity") && !name.contains("OzoVideoChargeDialog")) {
                if (name.contains("OzoFaceBeautyActivity")) return "美颜"
                if (name.contains("MainDetailPageOzoActivity")) return "个人资料页"
                // The activity is fetched again, so it can differ from the one matched above;
                // a null result gives the text "null".
                return OzoBaseApplication.getInstance().activityTracker.getTopActivity()?.javaClass?.name.toString()
            }
            return "充值"
        }

        @JvmStatic
        fun trackMysteryReply(time: Long, isReply: Boolean, uid: String) {
            // Elapsed seconds since the stored receive time; if none was stored (0) this is
            // the full epoch time in seconds.
            val seconds = (time - PrefsCache.getLong("MATCH_RECEIVE_TIME")) / 1000
            val json = JSONObject()
            json.put("Myst_is_reply", isReply)
            json.put("Myst_target_uid", uid)
            json.put("Myst_reply_time", seconds)
            json.put("Myst_scene", getCurrentPageName())
            SensorsDataAPI.sharedInstance().track("Myst_msg", json)
        }

        @JvmStatic
        fun trackFlashMatch(reason: String?, isSuccess: Boolean) {
            val start = PrefsCache.getLong("MATCH_START_TIME")
            val json = JSONObject()
            // Duration in whole seconds, truncated; e.g. 2500 ms gives 2.
            json.put("Flash_duration", (System.currentTimeMillis() - start) / 1000)
            json.put("Flash_exit_reas", reason)
            json.put("Flash_is_success", isSuccess)
            SensorsDataAPI.sharedInstance().track("Flah_match", json)
        }

        /** A step or failure of a call, reported as a video_error event. */
        @JvmStatic
        @JvmOverloads
        fun trackVideoError(targetUid: String?, videoId: String?, channel: String?, eventType: String, method: String? = "") {
            val json = JsonBuilder.buildPairObject(eventType, "eventType", "app_target_uid", targetUid, "app_video_id", videoId)
            json.put("app_video_create_time", EventFields.addFields(json, "app_video_channel", channel, "app_event_type", eventType))
            EventReporter.putFormattedTime(System.currentTimeMillis(), DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", json, "eventTime")
            ErrorReporter.reportError(json, "method", method, "video_error", json)
        }

        /** A line of a one-to-one call's log (same event as trackVideoError, method "2"). */
        @JvmStatic
        fun trackCallLog(targetUid: String?, videoId: String?, channel: String?, eventType: String) =
            trackVideoError(targetUid, videoId, channel, eventType, "2")

        /** A step of a call's invitation (same event as trackVideoError, method "2"). */
        @JvmStatic
        fun trackCallStep(targetUid: String?, videoId: String?, channel: String?, eventType: String) =
            trackVideoError(targetUid, videoId, channel, eventType, "2")

        /** A call that could not start (the video_chat event of trackVideoChatCharge). */
        @JvmStatic
        fun trackCallFail(targetUid: String, scenario: String, failCode: Int) =
            trackVideoChatCharge(targetUid, scenario, failCode)

        @JvmStatic
        @JvmOverloads
        fun trackMessageSend(type: String, targetId: String, status: Int, messageCode: String?, messageDesc: String, relationId: String, failReason: String? = "") {
            val json = JSONObject()
            json.put("scenario", "聊天页")
            json.put("target_UID", targetId)
            // Only status 1 counts as not blocked; any other value, including unknown ones, is
            // reported as blocked.
            json.put("is_blocked", status != 1)
            json.put("type", type)
            EventReporter.putFormattedTime(EventFields.addFields(json, "msg_id", messageCode, "relationship_ID", relationId), DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", json, "eventTime")
            // Statuses 1 to 4 add a remark and, for image messages, a separate photo event;
            // other statuses send the event without a remark.
            when (status) {
                1 -> {
                    json.put("msg_remark", "发送成功_$failReason")
                    if ("图片" == type) trackPhotoSend(true, "", targetId)
                }
                2 -> {
                    json.put("msg_remark", "黑名单")
                    if ("图片" == type) trackPhotoSend(false, "黑名单", targetId)
                }
                3 -> {
                    json.put("msg_remark", "禁言")
                    if ("图片" == type) trackPhotoSend(false, "禁言", targetId)
                }
                4 -> {
                    json.put("msg_remark", "IM发送失败: $failReason")
                    if ("图片" == type) trackPhotoSend(false, "IM发送失败: $failReason", targetId)
                }
            }
            SensorsDataAPI.sharedInstance().track("sendMsg", json)
        }

        @JvmStatic
        fun trackPhotoSend(isSuccess: Boolean, failReason: String, targetUid: String?) {
            val json = JSONObject()
            json.put("is_success", isSuccess)
            json.put("fail_reason", failReason)
            ErrorReporter.reportError(json, "target_UID", targetUid, "send_photo", json)
        }

        /**
         * Builds the payload but never submits it to the tracker in the shown body.
         */
        @JvmStatic
        @JvmOverloads
        fun trackVideoCallResult(isSuccess: Boolean, videoId: String?, failReason: String? = "", targetUid: String?, channel: String?, apptype: String, method: String? = "") {
            val json = JSONObject()
            json.put("is_succ", isSuccess)
            json.put("fall_resason", failReason)
            json.put("app_video_id", videoId)
            json.put("app_target_uid", targetUid)
            EventReporter.putFormattedTime(EventFields.addFields(json, "app_video_channel", channel, "app_type", apptype), DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", json, "eventTime")
            json.put("method", method)
        }

        /**
         * Builds the payload with a fresh formatter; no track call is made here.
         */
        @JvmStatic
        fun trackMatchEvent(name: String, uid: String?, matchType: String?, uid2: String?, times: Int, eventType: String?) {
            val json = JsonBuilder.buildPairObject(name, "name", "eventname", name, "uid", uid)
            json.put("video_id", matchType)
            json.put("self_uid", uid2)
            json.put("times", times)
            json.put("gender", eventType)
            EventReporter.putFormattedTime(System.currentTimeMillis(), SimpleDateFormat("yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", json, "eventTime")
        }

        @JvmStatic
        fun trackChannelEvent(name: String, uid: String?, authCode: String?, messageId: String?, times: Int, errorType: String?, message: String?) {
            val json = JsonBuilder.buildPairObject(name, "name", "eventname", name, "channel", message)
            json.put("uid", uid)
            json.put("video_id", authCode)
            json.put("self_uid", messageId)
            json.put("times", times)
            json.put("gender", errorType)
            EventReporter.putFormattedTime(System.currentTimeMillis(), DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", json, "eventTime")
        }

        @JvmStatic
        fun trackVideoCallEvent(scenario: String, type: String, isSuccess: Boolean, reason: String, videoId: String?, targetUid: String?, channel: String?, videoType: String?) {
            val json = JSONObject()
            json.put("From", scenario)
            json.put("app_event_type", type)
            json.put("is_succ", isSuccess)
            json.put("fall_resason", reason)
            json.put("app_video_id", videoId)
            json.put("app_target_uid", targetUid)
            TimeFormatUtil.putFormattedTime(EventFields.addFields(json, "app_video_channel", channel, "app_type", videoType), SimpleDateFormat("yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", json, "app_video_time").track("video_call", json)
        }

        @JvmStatic
        fun trackVideoChatCharge(targetUid: String, scenario: String, failCode: Int) {
            val json = JSONObject()
            json.put("target_UID", targetUid)
            json.put("scenario", scenario)
            json.put("is_success", false)
            json.put("is_answer", false)
            // Code 1 is reported as insufficient diamonds; every other code as a network
            // failure.
            json.put("call_fail_reason", if (failCode == 1) "钻石不足" else "网络失败")
            json.put("type", "付费")
            json.put("duration", 0)
            json.put("end_with_me", true)
            json.put("is_sufficient", false)
            SensorsDataAPI.sharedInstance().track("video_chat", json)
        }
    }
}
