package utils

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

/** The chat's analytics events. */
object TrackUtils {
    /**
     * A new formatter on each call, because SimpleDateFormat is not thread-safe. It uses the
     * device's default zone and locale, and the dash between the date and the hour is part of the
     * pattern.
     */
    private fun now() = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis()))

    /** A message paid for by the chat itself: why, for whom, how many, and its signatures. */
    @JvmStatic
    fun trackMessageConsume(type: String, targetUid: String?, count: Int, signature: String, reason: String, extra: String, msgSignature: String) {
        val properties = JSONObject()
        properties.put("type", type)
        // A missing target is sent as an empty string rather than left out, so the property is
        // always present.
        properties.put("target_UID", targetUid ?: "")
        properties.put("count", count)
        properties.put("signature", signature)
        properties.put("reason", reason)
        properties.put("extra", extra)
        properties.put("msgSignature", msgSignature)
        // Only this event carries eventTime, the local time it was sent.
        properties.put("eventTime", now())
        SensorsDataAPI.sharedInstance().track("chat_consume", properties)
    }

    /** A video call asked for from the chat, and whether it could start. */
    @JvmStatic
    fun trackVideoCall(scenario: String, payType: String, success: Boolean, failReason: String, channel: String, targetUid: String?, videoId: String, method: String) {
        val properties = JSONObject()
        properties.put("scenario", scenario)
        properties.put("pay_type", payType)
        properties.put("is_success", success)
        properties.put("fail_reason", failReason)
        properties.put("channel", channel)
        // Null becomes an empty string here too, as in the other events.
        properties.put("target_UID", targetUid ?: "")
        properties.put("video_id", videoId)
        properties.put("method", method)
        SensorsDataAPI.sharedInstance().track("videoCall", properties)
    }

    /** The recharge screen opened from a page, for a user. */
    @JvmStatic
    fun trackRecharge(targetUid: String?, page: String, count: Int) {
        val properties = JSONObject()
        properties.put("target_UID", targetUid ?: "")
        properties.put("page", page)
        properties.put("count", count)
        SensorsDataAPI.sharedInstance().track("recharge_open", properties)
    }
}
