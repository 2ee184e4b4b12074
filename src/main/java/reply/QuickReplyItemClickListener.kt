package reply

import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A suggested reply picked in the row above the input: it is sent like typed text, through the
 * chat's send check.
 */
class QuickReplyItemClickListener(private val fragment: OzoChatFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        val properties = JSONObject()
        properties.put("content", text)
        properties.put("type", "横条")
        properties.put("eventTime", SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis())))
        SensorsDataAPI.sharedInstance().track("chat_quickreply", properties)
        fragment.draftText = text
        fragment.checkSendPermission()
    }
}
