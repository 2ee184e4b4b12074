/*
 * Handles a tap on an entry in AccountSelectDialog's list. It keeps the chosen entry's name as the
 * fragment's pending text, tracks a chat_media_choice event carrying that name, and calls
 * getBlackSet with the target id, "3", the current time and the entry's method before dismissing
 * the dialog.
 */
package chat.observer

import android.view.View

import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import org.json.JSONObject

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class MediaChoiceListener(val fragment: OzoChatFragment, val dialog: AccountSelectDialog) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every item in the adapter's data is an OzoMineSocialBean; any other
        // item throws ClassCastException.
        val bean = adapter.data[position] as OzoMineSocialBean
        fragment.pendingText = bean.name
        val props = JSONObject().apply {
            put("name", bean.name)
        }
        SensorsDataAPI.sharedInstance().track("chat_media_choice", props)
        fragment.mViewModel.getBlackSet(fragment.targetId, "3", System.currentTimeMillis(), bean.method)
        dialog.dismiss()
    }
}
