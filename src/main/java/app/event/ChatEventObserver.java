/*
 * Dispatches LiveData changes to an activity, with the id given at construction choosing what the
 * value means and what is done: show a rating dialog, open a call waiting screen, show loading or
 * result states, pass on a result code, re-register IM, or upload a push token. Each case casts
 * the incoming value to the type it expects, so an instance must observe only data of that type.
 * Checked exceptions from JSON parsing are rethrown unchecked through sneakyThrow.
 */
package app.event;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.tencent.mmkv.MMKV;

import app.util.PrefsCache;

import java.util.Objects;

import org.json.JSONObject;

public final class ChatEventObserver implements Observer {

    /**
     * Selects the branch in onChanged; values 0 to 6 each have their own case, and any other value
     * falls to the token upload branch.
     */
    public final int id;

    public final OzoBaseActivity activity;

    public ChatEventObserver(OzoBaseActivity ozoBaseActivity, int i) {
        this.id = i;
        this.activity = ozoBaseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            // Used only in case 6, as the avatar when the account manager returns null.
            String fallback = "";
            switch (this.id) {
                // Shows the rating dialog, then records the current time under comment_time; if
                // the MMKV store is null the dialog still shows but no time is saved.
                case 0: {
                    OzoBaseActivity activity = this.activity;
                    int type = OzoBaseActivity.NONE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    new CommentRatingItem(activity).show();
                    PrefsCache prefsCache = PrefsCache.instance;
                    long currentTimeMillis = System.currentTimeMillis();
                    MMKV prefs = PrefsCache.prefs;
                    if (prefs != null) {
                        prefs.encode("comment_time", currentTimeMillis);
                    }
                    return;
                }
                // Incoming one-to-one call: acted on only while the application is not in the
                // foreground, and only when connType is exactly "0"; other values are dropped
                // without any effect.
                case 1: {
                    OzoBaseActivity activity = this.activity;
                    OzoIMEvent event = (OzoIMEvent) obj;
                    int type = OzoBaseActivity.NONE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    String message = event.message;
                    if (!OzoBaseApplication.getInstance().foreground) {
                        // Throws JSONException on a malformed message, which the catch below
                        // rethrows unchecked. optString returns an empty string for missing keys,
                        // so the null checks below never see null from it.
                        JSONObject object = new JSONObject(event.message);
                        String connType = object.optString("connType");
                        String token = object.optString("agoraToken");
                        String channelName = object.optString("channelName");
                        String nickname = object.optString("nickname");
                        String userId = object.optString("id");
                        String method = object.optString("method");
                        // Avatar, age and gender may be absent; each then becomes an empty string.
                        String avatar = object.has("avatar") ? object.optString("avatar") : "";
                        String age = object.has("age") ? object.optString("age") : "";
                        String gender = object.has("gender") ? object.optString("gender") : "";
                        if (kotlin.jvm.internal.Intrinsics.areEqual(connType, "0")) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(token, "token");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(channelName, "cName");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userId, "id");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(method, "method");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nickname, "nickname");
                            activity.navigateToVideoWaiting(token, channelName, userId, method, nickname, avatar, age, gender);
                        }
                    }
                    return;
                }
                // Incoming group call, with the same foreground and connType gates as case 1, but
                // passing the group name and avatar instead of the caller's profile.
                case 2: {
                    OzoBaseActivity activity = this.activity;
                    OzoIMEvent event = (OzoIMEvent) obj;
                    int type = OzoBaseActivity.NONE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (!OzoBaseApplication.getInstance().foreground) {
                        JSONObject object = new JSONObject(event.message);
                        String connType = object.optString("connType");
                        String token = object.optString("agoraToken");
                        String channelName = object.optString("channelName");
                        String userId = object.optString("id");
                        String method = object.optString("method");
                        String groupName = object.optString("groupName");
                        String groupAvatar = object.optString("groupAvatar");
                        if (kotlin.jvm.internal.Intrinsics.areEqual(connType, "0")) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(token, "token");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(channelName, "cName");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userId, "id");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(method, "method");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groupName, "groupName");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groupAvatar, "groupAvatar");
                            activity.navigateToGroupWaiting(token, channelName, userId, method, groupName, groupAvatar);
                        }
                    }
                    return;
                }
                // Expects a String and shows it as loading text; a null value fails the null check
                // and throws.
                case 3: {
                    OzoBaseActivity activity = this.activity;
                    String text = (String) obj;
                    int type = OzoBaseActivity.NONE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "it");
                    activity.showLoading(text);
                    return;
                }
                // A true value calls showSuccess and false calls showSuccessWithLog; a null
                // Boolean fails the check before the unboxing in the if.
                case 4: {
                    OzoBaseActivity activity = this.activity;
                    Boolean value = (Boolean) obj;
                    int type = OzoBaseActivity.NONE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "it");
                    if (value) {
                        activity.showSuccess();
                    } else {
                        activity.showSuccessWithLog();
                    }
                    return;
                }
                // Passes an Integer result code to the activity; null fails the check.
                case 5: {
                    OzoBaseActivity activity = this.activity;
                    Integer value = (Integer) obj;
                    int type = OzoBaseActivity.NONE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "it");
                    activity.handleCode(value);
                    return;
                }
                // Re-registers IM with the stored nickname and avatar, substituting the empty
                // fallback when the avatar is null; the nickname is passed as returned.
                case 6: {
                    OzoBaseActivity activity = this.activity;
                    int type = OzoBaseActivity.NONE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    OzoBaseVM vm = activity.getViewModel();
                    OzoAccountManager.Companion accountManager = OzoAccountManager.Companion;
                    String nickname = OzoAccountManager.getInstance().getNickname();
                    String avatar = OzoAccountManager.getInstance().getAvatar();
                    vm.reRegisterIm(nickname, avatar != null ? avatar : fallback);
                    return;
                }
                // Receives a token String and uploads it at most once per process, and only while
                // an account is logged in; a token arriving while logged out is dropped and not
                // kept for later.
                default: {
                    OzoBaseActivity activity = this.activity;
                    String token = (String) obj;
                    int type = OzoBaseActivity.NONE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    OzoAccountManager.Companion accountManager = OzoAccountManager.Companion;
                    if (OzoAccountManager.getInstance().isLoggedIn()) {
                        Objects.requireNonNull(OzoAccountManager.getInstance());
                        // Upload the token only once per process.
                        if (!OzoAccountManager.tokenUploaded) {
                            Objects.requireNonNull(OzoAccountManager.getInstance());
                            // The flag is set before the upload call, so a later token in the same
                            // process is not sent even if this upload fails.
                            OzoAccountManager.tokenUploaded = true;
                            OzoBaseVM vm = activity.getViewModel();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(token, "it");
                            vm.uploadFcmToken(token);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable, including JSONException from cases 1 and 2 and ClassCastException
            // from a mismatched value, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable; at run time the
        // original object is thrown, and the declared return value is never produced.
        throw (T) thrown;
    }
}
