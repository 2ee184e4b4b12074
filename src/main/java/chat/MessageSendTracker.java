/*
 * Records an analytics event through SensorsDataAPI when a message sent from a video chat view
 * succeeds. Only the remarks "TEXT" and "IMAGE" are tracked. Each is logged as "sendMsg" with a
 * fixed scenario label, the view's targetId, a type label and is_blocked set to false; other
 * remarks and send errors record nothing.
 */
package chat;

import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import app.network2.JsonUtils;
import im.ChatEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSendTracker implements ChatEventListener {
    public final OzoVideoChatView view;

    public MessageSendTracker(OzoVideoChatView view) {
        this.view = view;
    }

    @Override
    public void onSendSuccess(String targetId, String messageId, String remark) {
        try {
            // A null argument throws here, and the catch below rethrows it unchanged.
            Intrinsics.checkNotNullParameter(targetId, "targetId");
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            Intrinsics.checkNotNullParameter(remark, "remark");
            JSONObject properties;
            if (Intrinsics.areEqual(remark, "TEXT")) {

                properties = JsonUtils.singleEntryJson("scenario", "视频中");
                // Uses the view's targetId, not the targetId argument.
                properties.put("target_UID", this.view.targetId);
                properties.put("type", "文字");
                properties.put("is_blocked", false);
                SensorsDataAPI.sharedInstance().track("sendMsg", properties);
            } else if (Intrinsics.areEqual(remark, "IMAGE")) {

                properties = JsonUtils.singleEntryJson("scenario", "视频中");
                properties.put("target_UID", this.view.targetId);
                properties.put("type", "图片");
                properties.put("is_blocked", false);
                SensorsDataAPI.sharedInstance().track("sendMsg", properties);
            }

        } catch (Throwable thrown) {
            // Rethrows unchanged, which lets the checked JSONException from put leave this method
            // although the interface method does not declare it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Send failures are not tracked.
     */
    @Override
    public void onSendError(String targetId, String messageId, Integer code, String message, String type, Long actionTimestamp) {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
