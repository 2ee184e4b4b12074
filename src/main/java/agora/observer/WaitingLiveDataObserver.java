/*
 * One LiveData observer class serves several streams of the match-waiting screen, and the index
 * from the constructor selects how the emitted value is read. Index 0 sets the currency label from
 * a free-card bean. Index 1 takes a balance flag and either requests the match or opens the charge
 * dialog. Index 2 fills the caller's profile views from a user query, and index 3 opens the call
 * page when its flag is true. Index 4 reads call-control IM messages, index 5 handles hang-up
 * messages, and any other index opens the call page on a matching accept message. Every branch
 * works through fields of the host activity, and JSON errors are rethrown unchecked.
 */
package agora.observer;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.bean.OzoAccountInfo;
import com.alroto.ozo.libozocommon.bean.OzoUserInfoQueryResult;
import com.alroto.ozo.libozocommon.bean.user.OzoAccountFreeCardBean;
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.widget.CustomImageView;
import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoFuActivity;
import com.alroto.ozo.module.agora.ui.activity.OzoMatchWaitingActivity;
import com.alroto.ozo.module.agora.ui.dialog.OzoVideoChargeDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.event.ActivityTracker;
import image.GlideImageLoader;
import app.util.AppUtils;
import app.util.EventTracker;
import app.util.PrefsCache;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class WaitingLiveDataObserver implements Observer {
    /**
     * Each observed LiveData needs its own instance with the matching index, because the cast of
     * obj depends on it; a wrong index ends in a ClassCastException.
     */
    public final int navIndex;
    public final OzoMatchWaitingActivity targetActivity;

    @Override 
    public final void onChanged(Object obj) {
        int index = navIndex;
        OzoMatchWaitingActivity host = targetActivity;
        // The try turns the JSONException thrown by JSONObject puts and parsing into an unchecked
        // throw, since onChanged cannot declare it.
        try {
            switch (index) {
                case 0:
                    OzoAccountFreeCardBean bean = (OzoAccountFreeCardBean) obj;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    bean.getCount();
                    int count = bean.getCount();
                    // A count above 0 selects the trial video card as the currency; zero or a
                    // negative count falls back to diamonds. The label is later passed to
                    // trackVideoCallEvent.
                    if (count > 0) {
                        host.currencyName = "视频体验卡";
                        return;
                    } else {
                        host.currencyName = "钻石";
                        return;
                    }
                case 1:
                    Boolean isEnough = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    // Throws if the LiveData emits null, since the flag is unboxed right after.
                    Intrinsics.checkNotNullExpressionValue(isEnough, "it");
                    // With enough balance, the ids and a timestamp are sent to analytics under
                    // "video_error". The match request then goes out with type "1", the current
                    // page name and the host's method, with BalanceFailCallback built around the
                    // host.
                    if (isEnough) {
                        String targetUid = host.targetUid;
                        String videoId = host.videoId;
                        String channelName = host.channelName;
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("app_target_uid", targetUid);
                        jSONObject.put("app_video_id", videoId);
                        jSONObject.put("app_video_channel", channelName);
                        jSONObject.put("app_event_type", "被邀请方余额充足调用同意视频接口");
                        jSONObject.put("app_video_create_time", System.currentTimeMillis());
                        long currentTimeMillis = System.currentTimeMillis();
                        // The pattern joins date and time with a dash, so eventTime is one token
                        // of the form year-month-day-hour:minute:second.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
                        String format = simpleDateFormat.format(new Date(currentTimeMillis));
                        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(Date(date))");
                        jSONObject.put("eventTime", format);
                        jSONObject.put("method", "");
                        SensorsDataAPI.sharedInstance().track("video_error", jSONObject);
                        ((com.alroto.ozo.module.agora.viewmodel.OzoMatchWaitViewModel) host.getViewModel())
                                .toRequestMatch(
                                        "1",
                                        host.channelName,
                                        OzoBaseApplication.getInstance().currentPageName,
                                        host.method,
                                        new OzoMatchWaitingActivity.BalanceFailCallback(host));
                    } else {
                        // Without enough balance, the failure is tracked twice: once as a video
                        // error and once as a failed call result with scenario "2".
                        EventTracker.trackVideoError(host.targetUid, host.videoId, host.channelName, "被邀请方余额不足");
                        EventTracker.trackVideoCallResult(false, host.videoId, "被邀请方余额不足", host.targetUid, host.channelName, "2");
                        Activity currentActivity = host.getCurrentActivity();
                        // No second charge dialog is opened while one is already the current
                        // activity, so repeated false values do not stack dialogs; the toast only
                        // comes with a new dialog.
                        if (!(currentActivity instanceof OzoVideoChargeDialog)) {
                            Intent intent = new Intent(host, OzoVideoChargeDialog.class);
                            intent.putExtra("scenario", "5");
                            host.startActivity(intent);
                            ToastUtils.showFormatted(OzoBaseApplication.getInstance().getString(R.string.common_consume_recharge_toast));
                        }

                    }
                    ((AppCompatImageView) host.findViewById(R.id.iv_to_start_call)).setEnabled(true);
                    return;
                case 2:
                    OzoUserInfoQueryResult ozoUserInfoQueryResult = (OzoUserInfoQueryResult) obj;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    // A null result leaves every field and view unchanged. Only the first user in
                    // the list is read, so an empty list throws IndexOutOfBoundsException.
                    if (ozoUserInfoQueryResult != null) {
                        host.userName = ((OzoAccountInfo) ozoUserInfoQueryResult.getUsers().get(0)).getNickname();
                        host.gender = ((OzoAccountInfo) ozoUserInfoQueryResult.getUsers().get(0)).getGender();
                        // A null avatar keeps the previous userBg, so an older value can reach the
                        // blank check below.
                        if (((OzoAccountInfo) ozoUserInfoQueryResult.getUsers().get(0)).getAvatar() != null) {
                            String avatar = ((OzoAccountInfo) ozoUserInfoQueryResult.getUsers().get(0)).getAvatar();
                            Intrinsics.checkNotNull(avatar);
                            host.userBg = avatar;
                        }
                        host.age = ((OzoAccountInfo) ozoUserInfoQueryResult.getUsers().get(0)).getAge();
                        ((AppCompatTextView) host.findViewById(R.id.nick_name)).setText(host.userName);
                        AppUtils.setGenderBackground(host.gender, (AppCompatImageView) host.findViewById(R.id.iv_gender), (LinearLayout) host.findViewById(R.id.lin_user_age_gender));
                        ((AppCompatTextView) host.findViewById(R.id.tv_age)).setText(host.age);
                        String str = host.userBg;
                        // A null, empty or blank userBg shows a placeholder instead: gender "2"
                        // picks the girl image and any other value the boy image.
                        if ((str == null || kotlin.text.StringsKt.trim((CharSequence) str).toString().length() == 0 ? 1 : 0) != 0) {
                            int i6 = !Intrinsics.areEqual(host.gender, "2") ? R.mipmap.bg_detail_img_boy_com : R.mipmap.bg_detail_img_gril_com;
                            ((AppCompatImageView) host.findViewById(R.id.avatar_bg_waiting)).setImageResource(i6);
                            return;
                        }
                        // the sized path parts are built, but the avatar url is loaded unchanged
                        String str2 = host.userBg;
                        // Integer division runs before the multiply, so a 1080-pixel width gives
                        // 1080/3 = 360, times 4 = 1440, which makes "1080x1440/".
                        String bgSize = host.getScreenWidth() + "x" + host.getScreenWidth() / 3 * 4 + "/";
                        String bgThumb = "/thumb_" + host.getScreenWidth() + "_" + host.getScreenWidth() / 3 * 4 + "/";
                        String bgUrl = String.valueOf(str2);
                        String str3 = host.userBg;
                        String avatarSize = AppUtils.dpToPx(48) + "x" + AppUtils.dpToPx(64) + "/";
                        String avatarThumb = "/thumb_" + AppUtils.dpToPx(48) + "_" + AppUtils.dpToPx(64) + "/";
                        String avatarUrl = String.valueOf(str3);
                        // The large background and the small avatar both load the same userBg url.
                        GlideImageLoader.getInstance().loadImage(host, bgUrl, (AppCompatImageView) host.findViewById(R.id.avatar_bg_waiting));
                        GlideImageLoader.getInstance().loadImage(host, avatarUrl, (CustomImageView) host.findViewById(R.id.user_small_avatar));
                        return;

                    }
                    return;
                case 3:
                    Boolean isMutual = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    Intrinsics.checkNotNullExpressionValue(isMutual, "it");
                    if (isMutual) {
                        String targetUid2 = host.targetUid;
                        String videoId2 = host.videoId;
                        String channelName2 = host.channelName;
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("app_target_uid", targetUid2);
                        jSONObject2.put("app_video_id", videoId2);
                        jSONObject2.put("app_video_channel", channelName2);
                        jSONObject2.put("app_event_type", "被邀请方同意视频邀请接口请求成功，准备打开通话页面");
                        jSONObject2.put("app_video_create_time", System.currentTimeMillis());
                        long currentTimeMillis2 = System.currentTimeMillis();
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
                        String format2 = simpleDateFormat2.format(new Date(currentTimeMillis2));
                        Intrinsics.checkNotNullExpressionValue(format2, "sdf.format(Date(date))");
                        jSONObject2.put("eventTime", format2);
                        jSONObject2.put("method", "");
                        SensorsDataAPI.sharedInstance().track("video_error", jSONObject2);
                        host.startCallPage(host.agoraToken, host.channelName, host.videoId);
                    }

                    return;
                case 4:
                    OzoIMEvent ozoIMEvent = (OzoIMEvent) obj;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    // The event is marked read before parsing, so a message that is not valid JSON
                    // is still marked read and then escapes through sneakyThrow.
                    ozoIMEvent.isRead = true;
                    JSONObject jSONObject3 = new JSONObject(ozoIMEvent.message);

                    // connType "0" is labelled an invite and "1" an accept; every other value is
                    // labelled a refusal. optString returns "" for a missing key.
                    String optString = jSONObject3.optString("connType");

                    String optString2 = jSONObject3.optString("agoraToken");
                    String optString3 = jSONObject3.optString("channelName");
                    String optString4 = jSONObject3.optString("uid");
                    String optString5 = jSONObject3.optString("id");
                    jSONObject3.optString("method");
                    String str4 = Intrinsics.areEqual(optString, "0") ? "视频邀请" : Intrinsics.areEqual(optString, "1") ? "同意邀请" : "拒绝邀请";
                    EventTracker.trackVideoError(optString4, host.videoId, host.channelName, "收到对方视频通话指令：" + str4 + "}");
                    // The message is acted on only when this side placed the call (callType
                    // "from") and its uid, id and channel all match the current call. Messages for
                    // another call are logged but otherwise ignored.
                    if (Intrinsics.areEqual(host.callType, "from") &&
                            Intrinsics.areEqual(host.uid, optString4) &&
                            Intrinsics.areEqual(optString5, host.videoId) &&
                            Intrinsics.areEqual(host.channelName, optString3)) {
                        // An accept hands the sender uid and the message's token to
                        // monitorEventReceived. A "2" tracks the refusal, shows a toast, records a
                        // declined call message and closes the screen. Type "0" and any other
                        // value do nothing beyond the log above.
                        if (Intrinsics.areEqual(optString, "1")) {
                            String targetUid3 = host.targetUid;
                            String videoId3 = host.videoId;
                            EventTracker.INSTANCE.trackChannelEvent("Agree Invite", targetUid3, videoId3, OzoAccountManager.getInstance().getUid(), 0, OzoAccountManager.getInstance().getGender(), host.channelName);
                            host.monitorEventReceived(optString4, optString2);
                        } else if (Intrinsics.areEqual(optString, "2")) {
                            String targetUid4 = host.targetUid;
                            String videoId4 = host.videoId;
                            EventTracker.INSTANCE.trackChannelEvent("Rejected Invite", targetUid4, videoId4, OzoAccountManager.getInstance().getUid(), 0, OzoAccountManager.getInstance().getGender(), host.channelName);
                            EventTracker.trackVideoCallEvent(host.pageName, host.currencyName, false, "对方拒绝", host.videoId, host.targetUid, host.channelName, "2");
                            ToastUtils.showResourceText(R.string.agora_duifan);
                            host.insertCallMessage("bydeclined", "", host.targetUid, false);
                            host.finish();
                        }
                    }

                    return;
                case 5:
                    OzoIMEvent ozoIMEvent2 = (OzoIMEvent) obj;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    // A null event still reaches the log, with the text "null" as channel and a
                    // null sender and video id. It then fails the videoId check below, so nothing
                    // else happens.
                    String valueOf = String.valueOf(ozoIMEvent2 != null ? ozoIMEvent2.message : null);
                    String str5 = ozoIMEvent2 != null ? ozoIMEvent2.videoId : null;
                    EventTracker.trackVideoError(ozoIMEvent2 != null ? ozoIMEvent2.sendUid : null, str5, valueOf, "收到对方挂断视频通话指令");
                    String str6 = host.videoId;
                    // Each guard needs a non-blank value. For example, a current videoId "v1" with
                    // an event videoId of " " stops at the second check. The event's message is
                    // then compared with the current channel name.
                    if ((str6 == null || kotlin.text.StringsKt.trim((CharSequence) str6).toString().length() == 0 ? 1 : 0) == 0) {
                        if ((str5 == null || kotlin.text.StringsKt.trim((CharSequence) str5).toString().length() == 0 ? 1 : 0) == 0) {
                            String str7 = host.videoId;
                            if (Intrinsics.areEqual(str7, str5)) {
                                String str8 = host.channelName;
                                if ((str8 == null || kotlin.text.StringsKt.trim((CharSequence) str8).toString().length() == 0 ? 1 : 0) == 0) {
                                    if (Intrinsics.areEqual(host.channelName, valueOf)) {
                                        // Only the calling side tracks the ended call; both sides
                                        // show the hang-up toast and close the waiting screen.
                                        if (Intrinsics.areEqual(host.callType, "from")) {
                                            EventTracker.trackVideoCallEvent(host.pageName, host.currencyName, false, "收到对方挂断视频通话指令", host.videoId, host.targetUid, valueOf, "2");
                                        }
                                        String string = host.getString(R.string.agora_handup);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.agora_handup)");
                                        host.showToast(string);
                                        OzoBaseApplication.getInstance().activityTracker.getTopActivity();
                                        Activity topActivity = OzoBaseApplication.getInstance().activityTracker.getTopActivity();
                                        // When the call screen is already on top, every
                                        // OzoMatchVideoFuActivity in the tracker's stack is
                                        // finished as well, so the hang-up closes the call screen
                                        // along with this one.
                                        if (Intrinsics.areEqual(topActivity != null ? topActivity.getClass().getSimpleName() : null, "OzoMatchVideoFuActivity")) {
                                            ActivityTracker activityTracker = OzoBaseApplication.getInstance().activityTracker;


                                            if (!activityTracker.activityStack.isEmpty()) {
                                                for (Activity activity : activityTracker.activityStack) {

                                                    // Compares exact classes, so a subclass instance
                                                    // would stay open.
                                                    if (Intrinsics.areEqual(activity.getClass(), OzoMatchVideoFuActivity.class)) {

                                                        activity.finish();
                                                    }
                                                }
                                            }
                                        }

                                        host.finish();
                                    }

                                    return;
                                }
                            }
                        }
                    }

                    return;
                default:
                    OzoIMEvent ozoIMEvent3 = (OzoIMEvent) obj;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    String str9 = host.channelName;
                    // A non-blank channel and token are both needed because they go to the call
                    // page. The event's videoId must also equal the current one, so a null current
                    // videoId matches only a null event id.
                    if ((str9 == null || kotlin.text.StringsKt.trim((CharSequence) str9).toString().length() == 0 ? 1 : 0) == 0) {
                        String str10 = host.agoraToken;
                        if ((str10 == null || kotlin.text.StringsKt.trim((CharSequence) str10).toString().length() == 0 ? 1 : 0) == 0) {
                            String str11 = host.videoId;

                            if (Intrinsics.areEqual(str11, ozoIMEvent3.videoId)) {
                                String targetUid5 = host.targetUid;
                                String videoId5 = ozoIMEvent3.videoId;
                                String eventChannel = host.channelName;
                                JSONObject jSONObject4 = new JSONObject();
                                jSONObject4.put("app_target_uid", targetUid5);
                                jSONObject4.put("app_video_id", videoId5);
                                jSONObject4.put("app_video_channel", eventChannel);
                                jSONObject4.put("app_event_type", "被邀请方同意视频邀收到消息，准备打开通话页面");
                                jSONObject4.put("app_video_create_time", System.currentTimeMillis());
                                long currentTimeMillis3 = System.currentTimeMillis();
                                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
                                String format3 = simpleDateFormat3.format(new Date(currentTimeMillis3));
                                Intrinsics.checkNotNullExpressionValue(format3, "sdf.format(Date(date))");
                                jSONObject4.put("eventTime", format3);
                                jSONObject4.put("method", "");
                                SensorsDataAPI.sharedInstance().track("video_error", jSONObject4);
                                String str12 = ozoIMEvent3.event;
                                Intrinsics.checkNotNullExpressionValue(str12, "it.event");
                                // The event text must parse as a decimal long. Other text throws
                                // NumberFormatException, which the JSONException catch does not
                                // handle, and the call page is then not opened.
                                PrefsCache.putLong("VIDEO_FIRST_CONSUME", Long.parseLong(str12));


                                String str13 = host.agoraToken;
                                String str14 = host.channelName;
                                String str15 = ozoIMEvent3.videoId;
                                Intrinsics.checkNotNullExpressionValue(str15, "it.videoId");
                                // Uses the event's videoId, which equals host.videoId by the check
                                // above.
                                host.startCallPage(str13, str14, str15);
                            }
                        }
                    }

            }
        } catch (JSONException e) {
            // sneakyThrow already throws the JSONException itself, so the outer throw is never
            // reached; it only lets the statement end the method.
            throw sneakyThrow(e);
        }
    }

    public WaitingLiveDataObserver(OzoMatchWaitingActivity ozoMatchWaitingActivity, int i) {
        this.navIndex = i;
        this.targetActivity = ozoMatchWaitingActivity;
    }

    // rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original exception passes through unchanged.
        throw (T) thrown;
    }
}
