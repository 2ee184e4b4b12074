/*
 * Builds analytics events as JSON objects and passes them to SensorsDataAPI or to the helpers
 * EventFields, EventReporter and ErrorReporter. Static methods on the outer class forward to the
 * single Companion instance, which does the work. The $default helpers put empty strings in place
 * of arguments flagged in a bit mask, then call the same Companion methods. Most tracking methods
 * catch any Throwable and rethrow it unchanged through sneakyThrow, so a checked JSONException
 * reaches callers without being declared. Durations read start times from PrefsCache, and scene
 * names come from the application's activity tracker.
 */
package app.util;

import android.app.Activity;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

import app.observer.TimeFormatUtil;
import app.im.filter.JsonBuilder;
import app.init.DateFormatFactory;
import analytics.EventFields;
import analytics.EventReporter;
import analytics.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class EventTracker {
    /**
     * Every static forwarder below calls this one instance; the null argument is the ignored
     * constructor marker.
     */
    public static final Companion INSTANCE = new Companion(null);

    // The calls as the Kotlin screens make them, on the one tracker.
    public static void trackVideoError(String targetUid, String videoId, String channel, String eventType) {
        // Passes a null message; what happens to it is decided by ErrorReporter.reportError inside
        // trackVideoError.
        INSTANCE.trackVideoError(targetUid, videoId, channel, eventType, null);
    }

    public static void trackVideoError(String targetUid, String videoId, String channel, String eventType, String message) {
        INSTANCE.trackVideoError(targetUid, videoId, channel, eventType, message);
    }

    public static void trackMysteryReply(long time, boolean isReply, String uid) {
        INSTANCE.trackMysteryReply(time, isReply, uid);
    }

    public static void trackFlashMatch(String reason, boolean isSuccess) {
        INSTANCE.trackFlashMatch(reason, isSuccess);
    }

    /** A step of a call (invite, join, first frame, time-out...), reported as a video event. */
    public static void trackCallStep(String targetUid, String videoId, String channel, String step) {
        // Forwards step as the event type with a null message, so a call step follows the same
        // path as a video error and is tagged video_error.
        INSTANCE.trackVideoError(targetUid, videoId, channel, step, null);
    }

    public static void trackCallLog(String targetUid, String videoId, String channel, String step) {
        // Same forwarding as trackCallStep: step becomes the event type and the message is null.
        INSTANCE.trackVideoError(targetUid, videoId, channel, step, null);
    }

    public static void trackVideoCallResult(boolean isSuccess, String videoId, String failReason, String targetUid, String channel, String apptype) {
        // The null method means no method key is written, because org.json's put removes a key
        // when given a null value.
        INSTANCE.trackVideoCallResult(isSuccess, videoId, failReason, targetUid, channel, apptype, null);
    }

    public static void trackVideoCallResult(boolean isSuccess, String videoId, String failReason, String targetUid, String channel, String apptype, String method) {
        INSTANCE.trackVideoCallResult(isSuccess, videoId, failReason, targetUid, channel, apptype, method);
    }

    public static void trackVideoCallEvent(String scenario, String type, boolean isSuccess, String reason, String videoId, String targetUid, String channel, String videoType) {
        INSTANCE.trackVideoCallEvent(scenario, type, isSuccess, reason, videoId, targetUid, channel, videoType);
    }

    public static void trackVideoChatCharge(String targetUid, String scenario, int failCode) {
        INSTANCE.trackVideoChatCharge(targetUid, scenario, failCode);
    }

    public static void trackMatchEvent(String name, String uid, String matchType, String uid2, int times, String eventType) {
        INSTANCE.trackMatchEvent(name, uid, matchType, uid2, times, eventType);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // Fills in default arguments for the parameters flagged in mask.
        public static void trackVideoCallResult$default(Companion companion, boolean isSuccess, String videoId, String failReason, String targetUid, String channel, String apptype, String method, int mask) {
            // Bit 4 selects an empty failReason; bit 0x40 selects "" for method, otherwise the
            // given method is passed.
            companion.trackVideoCallResult(isSuccess, videoId, (mask & 4) != 0 ? "" : failReason, targetUid, channel, apptype, (mask & 0x40) != 0 ? "" : method);
        }

        // Fills in default arguments for the parameters flagged in mask.
        public static void trackVideoError$default(Companion companion, String targetUid, String videoId, String channel, String errorCode, String message, String extra, int mask) {
            // Only the message argument depends on the mask; when bit 0x20 is clear the given
            // message is passed.
            companion.trackVideoError(targetUid, videoId, channel, errorCode, (mask & 0x20) != 0 ? "" : message);
        }

        // Fills in default arguments for the parameters flagged in mask.
        public static void trackMessageSend$default(Companion companion, String type, String targetId, int status, String messageCode, String messageDesc, String relationId, String failReason, int mask) {
            // Bit 0x40 replaces failReason with an empty string; for status 1, trackMessageSend
            // then writes a remark that ends in the underscore after its fixed prefix.
            companion.trackMessageSend(type, targetId, status, messageCode, messageDesc, relationId, (mask & 0x40) != 0 ? "" : failReason);
        }

        /**
         * Maps the top activity to a fixed label by testing its class name for known fragments in
         * order, so the first fragment that matches decides the label.
         */
        public final String getCurrentPageName() {
            String name;
            // With no top activity, name becomes "" and none of the fragment checks below match.
            Activity top = OzoBaseApplication.getInstance().activityTracker.getTopActivity();
            if (top == null || (name = top.getClass().getName()) == null) {
                name = "";
            }
            if (StringsKt.contains(name, "MainOzoActivity", false)) {
                // The main screen's label depends on startedCount: 0 and 3 share one label, 1 and
                // 6 share another, 2, 4, 5 and 7 each have their own, and any other count gets the
                // default label.
                switch (OzoBaseApplication.getInstance().startedCount) {
                    case 0:
                    case 3:
                        return "推荐列表";
                    case 1:
                    case 6:
                        return "聊天列表页面";
                    case 2:
                        return "我的";
                    case 4:
                        return "附近列表";
                    case 5:
                        return "新人列表";
                    case 7:
                        return "朋友页面";
                    default:
                        return "首页";
                }
            }
            if (StringsKt.contains(name, "MyTaskCenterActivity", false)) {
                return "任务中心";
            }
            if (StringsKt.contains(name, "MyIncomeActivity", false)) {
                return "钱包";
            }
            if (StringsKt.contains(name, "OzoMatchVideoFuActivity", false)) {
                return "视频通话中";
            }
            if (StringsKt.contains(name, "ChatOzoActivity", false)) {
                return "私聊聊天页面";
            }
            // The charge activity and the video charge dialog both reach the label returned at the
            // end; the nested negations let every other name go on to the remaining checks.
            if (!StringsKt.contains(name, "ChargeOzoActivity", false)) {
                if (!StringsKt.contains(name, "OzoVideoChargeDialog", false)) {
                    if (StringsKt.contains(name, "OzoFaceBeautyActivity", false)) {
                        return "美颜";
                    }
                    if (StringsKt.contains(name, "MainDetailPageOzoActivity", false)) {
                        return "个人资料页";
                    }
                    // For an unmatched name the top activity is read again; if it is null,
                    // String.valueOf yields the text "null" rather than an empty string.
                    Activity activityA = OzoBaseApplication.getInstance().activityTracker.getTopActivity();
                    return String.valueOf(activityA != null ? activityA.getClass().getName() : null);
                }
            }
            return "充值";
        }

        public final void trackMysteryReply(long time, boolean isReply, String uid) {
            try {
                Intrinsics.checkNotNullParameter(uid, "uid");
                // Whole seconds between the stored match receive time and time, truncated by
                // integer division: time 65500 with a stored 5000 gives 60. With nothing stored,
                // getLong returns 0 and the result is time divided by 1000.
                long jCurrentTimeMillis = (time - PrefsCache.getLong("MATCH_RECEIVE_TIME")) / 1000;
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("Myst_is_reply", isReply);
                jSONObject.put("Myst_target_uid", uid);
                jSONObject.put("Myst_reply_time", jCurrentTimeMillis);
                // The scene is the label of whatever activity is on top when this runs.
                jSONObject.put("Myst_scene", getCurrentPageName());
                SensorsDataAPI.sharedInstance().track("Myst_msg", jSONObject);
            } catch (Throwable e) {
                // sneakyThrow never returns; this throw only satisfies the compiler, and the
                // caller receives the original exception, such as a failed uid check.
                throw sneakyThrow(e);
            }
        }

        public final void trackFlashMatch(String reason, boolean isSuccess) {
            try {
                long j = PrefsCache.getLong("MATCH_START_TIME");
                JSONObject jSONObject = new JSONObject();
                // Whole seconds since MATCH_START_TIME; an unset start time reads as 0, which
                // makes this the seconds since the epoch.
                jSONObject.put("Flash_duration", (System.currentTimeMillis() - j) / 1000);
                // A null reason removes the key instead of storing null, as org.json's put does.
                jSONObject.put("Flash_exit_reas", reason);
                jSONObject.put("Flash_is_success", isSuccess);
                SensorsDataAPI.sharedInstance().track("Flah_match", jSONObject);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        public final void trackVideoError(String targetUid, String videoId, String channel, String errorCode, String message) {
            try {
                // errorCode is passed here and again below as the value of app_event_type.
                JSONObject jSONObjectBuildPairObject = JsonBuilder.buildPairObject(errorCode, "eventType", "app_target_uid", targetUid, "app_video_id", videoId);
                // Whatever EventFields.addFields returns is stored under app_video_create_time.
                jSONObjectBuildPairObject.put("app_video_create_time", EventFields.addFields(jSONObjectBuildPairObject, "app_video_channel", channel, "app_event_type", errorCode));
                EventReporter.putFormattedTime(System.currentTimeMillis(), DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", jSONObjectBuildPairObject, "eventTime");
                // The same object is passed twice, together with message and the fixed names
                // method and video_error.
                ErrorReporter.reportError(jSONObjectBuildPairObject, "method", message, "video_error", jSONObjectBuildPairObject);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        public final void trackMessageSend(String type, String targetId, int status, String messageCode, String messageDesc, String relationId, String failReason) {
            try {
                // Each checked parameter throws at once when null, and the catch rethrows that
                // exception unchanged; messageCode and failReason are not checked.
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(targetId, "targetId");
                Intrinsics.checkNotNullParameter(messageDesc, "messageDesc");
                Intrinsics.checkNotNullParameter(relationId, "relationId");
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("scenario", "聊天页");
                jSONObject.put("target_UID", targetId);
                // Only status 1 counts as not blocked; every other value, including unknown ones,
                // sets is_blocked to true.
                jSONObject.put("is_blocked", status != 1);
                jSONObject.put("type", type);
                EventReporter.putFormattedTime(EventFields.addFields(jSONObject, "msg_id", messageCode, "relationship_ID", relationId), DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", jSONObject, "eventTime");
                // Statuses 1 to 4 each set msg_remark. When type equals the fixed string compared
                // in each branch, they also call trackPhotoSend. Any other status gets no remark
                // and no photo call. Example: status 4 with failReason "timeout" gives the remark
                // "IM发送失败: timeout".
                if (status == 1) {
                    // String concatenation turns a null failReason into the text null here.
                    jSONObject.put("msg_remark", "发送成功_" + failReason);
                    if (Intrinsics.areEqual("图片", type)) {
                        trackPhotoSend(true, "", targetId);
                    }
                } else if (status == 2) {
                    jSONObject.put("msg_remark", "黑名单");
                    if (Intrinsics.areEqual("图片", type)) {
                        trackPhotoSend(false, "黑名单", targetId);
                    }
                } else if (status == 3) {
                    jSONObject.put("msg_remark", "禁言");
                    if (Intrinsics.areEqual("图片", type)) {
                        trackPhotoSend(false, "禁言", targetId);
                    }
                } else if (status == 4) {
                    jSONObject.put("msg_remark", "IM发送失败: " + failReason);
                    if (Intrinsics.areEqual("图片", type)) {
                        trackPhotoSend(false, "IM发送失败: " + failReason, targetId);
                    }
                }
                // Sent only after trackPhotoSend has run for the same message.
                SensorsDataAPI.sharedInstance().track("sendMsg", jSONObject);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Not wrapped in try, so JSONException is declared; when called from trackMessageSend it
         * is rethrown by that method's catch.
         */
        public final void trackPhotoSend(boolean isSuccess, String failReason, String targetUid) throws JSONException {
            Intrinsics.checkNotNullParameter(failReason, "failReason");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("is_success", isSuccess);
            jSONObject.put("fail_reason", failReason);
            // targetUid and the name send_photo go to ErrorReporter.reportError, with the object
            // passed twice as in trackVideoError.
            ErrorReporter.reportError(jSONObject, "target_UID", targetUid, "send_photo", jSONObject);
        }

        /**
         * Reports a call's result as a video_call event.
         */
        public final void trackVideoCallResult(boolean isSuccess, String videoId, String failReason, String targetUid, String channel, String apptype, String method) {
            try {
                // Only apptype is null-checked; the other values are put as given, and a null
                // videoId or targetUid leaves its key out.
                Intrinsics.checkNotNullParameter(apptype, "apptype");
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("is_succ", isSuccess);
                jSONObject.put("fall_resason", failReason);
                jSONObject.put("app_video_id", videoId);
                jSONObject.put("app_target_uid", targetUid);
                EventReporter.putFormattedTime(EventFields.addFields(jSONObject, "app_video_channel", channel, "app_type", apptype), DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", jSONObject, "eventTime");
                // method is put after the formatted time; a null method leaves no key, and the
                // empty string from the $default helper is stored as "".
                jSONObject.put("method", method);
                SensorsDataAPI.sharedInstance().track("video_call", jSONObject);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        public final void trackMatchEvent(String name, String uid, String matchType, String uid2, int times, String eventType) {
            try {
                // name is passed both as the first argument and as the value after eventname.
                JSONObject jSONObjectBuildPairObject = JsonBuilder.buildPairObject(name, "name", "eventname", name, "uid", uid);
                // The keys differ from the parameter names: matchType goes under video_id, uid2
                // under self_uid and eventType under gender.
                jSONObjectBuildPairObject.put("video_id", matchType);
                jSONObjectBuildPairObject.put("self_uid", uid2);
                jSONObjectBuildPairObject.put("times", times);
                jSONObjectBuildPairObject.put("gender", eventType);
                // The last step passes the object to EventReporter.putFormattedTime with a new
                // SimpleDateFormat and the key eventTime.
                EventReporter.putFormattedTime(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", jSONObjectBuildPairObject, "eventTime");
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        public final void trackChannelEvent(String name, String uid, String authCode, String messageId, int times, String errorType, String message) throws JSONException {
            // Not wrapped in try, so JSONException is declared; message is passed here next to the
            // key channel.
            JSONObject jSONObjectBuildPairObject = JsonBuilder.buildPairObject(name, "name", "eventname", name, "channel", message);
            jSONObjectBuildPairObject.put("uid", uid);
            // As in trackMatchEvent, values go under other keys: authCode as video_id, messageId
            // as self_uid and errorType as gender.
            jSONObjectBuildPairObject.put("video_id", authCode);
            jSONObjectBuildPairObject.put("self_uid", messageId);
            jSONObjectBuildPairObject.put("times", times);
            jSONObjectBuildPairObject.put("gender", errorType);
            EventReporter.putFormattedTime(System.currentTimeMillis(), DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", jSONObjectBuildPairObject, "eventTime");
        }

        public final void trackVideoCallEvent(String scenario, String type, boolean isSuccess, String reason, String videoId, String targetUid, String channel, String videoType) {
            try {
                // scenario, type and reason must be non-null; a null videoId or targetUid only
                // drops that key.
                Intrinsics.checkNotNullParameter(scenario, "scenario");
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(reason, "reason");
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("From", scenario);
                jSONObject.put("app_event_type", type);
                jSONObject.put("is_succ", isSuccess);
                jSONObject.put("fall_resason", reason);
                jSONObject.put("app_video_id", videoId);
                jSONObject.put("app_target_uid", targetUid);
                // This event uses app_video_time for its timestamp key. The track call is made on
                // the object returned by TimeFormatUtil.putFormattedTime, under the name
                // video_call, which trackVideoCallResult also uses.
                TimeFormatUtil.putFormattedTime(EventFields.addFields(jSONObject, "app_video_channel", channel, "app_type", videoType), new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", jSONObject, "app_video_time").track("video_call", jSONObject);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        public final void trackVideoChatCharge(String targetUid, String scenario, int failCode) {
            try {
                Intrinsics.checkNotNullParameter(targetUid, "targetUid");
                Intrinsics.checkNotNullParameter(scenario, "scenario");
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("target_UID", targetUid);
                jSONObject.put("scenario", scenario);
                jSONObject.put("is_success", false);
                jSONObject.put("is_answer", false);
                // failCode 1 gives one fixed reason; every other code, including 0, gives the
                // other.
                jSONObject.put("call_fail_reason", failCode == 1 ? "钻石不足" : "网络失败");
                jSONObject.put("type", "付费");
                // The remaining fields are constants, so only target, scenario and reason vary
                // from one event to the next.
                jSONObject.put("duration", 0);
                jSONObject.put("end_with_me", true);
                jSONObject.put("is_sufficient", false);
                SensorsDataAPI.sharedInstance().track("video_chat", jSONObject);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so nothing is checked at run time. T is
            // inferred as RuntimeException at the call sites, so callers need not declare the
            // checked exception.
            throw (T) thrown;
        }
    }
}
