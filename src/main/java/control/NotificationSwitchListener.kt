package control

import android.widget.CompoundButton
import app.util.PrefsCache
import com.alroto.ozo.module.main.activity.GroupDetailActivity

/**
 * The group screen's notification switch: keeps the choice per group under "group_notice_" +
 * the group's target id, where the screen reads it back.
 */
class NotificationSwitchListener(private val activity: GroupDetailActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Without a target id the change is not stored, so the switch and the saved choice can
        // differ.
        val targetId = activity.targetId ?: return
        PrefsCache.setGroupNotice(targetId, isChecked)
    }
}
