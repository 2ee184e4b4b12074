/*
 * Handles taps and long presses on child views of chat rows in OzoAnchorChatActivity. A long press
 * picks a dialog from the row's type, the activity's mRole and the row's author. A tap toggles
 * voice playback of the row's content through the shared AudioPlayManager.
 */
package app.main.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import android.net.Uri
import android.view.View
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity
import io.rong.imkit.manager.AudioPlayManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener

class ChatItemListener(activity: OzoAnchorChatActivity, i: Int) : OnItemChildLongClickListener, OnItemChildClickListener {
    val activity: OzoAnchorChatActivity
    init { this.activity = activity}
    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Each row is cast to OzoUserChatListBean, so an adapter holding another item type throws
        // here.
        val cbean: OzoUserChatListBean = adapter.data[position] as OzoUserChatListBean
        if (cbean.type=="1"){
            // For type "1", only rows from activity.femalUid react: admin or main roles get the
            // select dialog, and every other role goes straight to adding a comment.
            if (cbean.uid==activity.femalUid){
                if(activity.mRole=="admin"||activity.mRole=="main"){
                    AnchorChatSelectDialog(activity,cbean,position,activity.mContext).show()
                }else{
                    activity.openAddComment(cbean)
                }
            }
        }else if (cbean.type=="2"){
            // Type "2" rows open the delete dialog for admin or main roles, or when the logged-in
            // account wrote the comment. Rows of any other type do nothing.
            if(activity.mRole=="admin"||activity.mRole=="main"||cbean.comment_uid== OzoAccountManager
                    .getInstance().uid){
                ChatDeleteDialog(activity,cbean,position,activity.mContext).show()
            }
        }
        return true
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //语音播放
        val cbean: OzoUserChatListBean = adapter.data[position] as OzoUserChatListBean
        // Tapping the clip that is playing only stops it; tapping another clip stops the current
        // one and then starts the new one.
        if (AudioPlayManager.getInstance().isPlaying) {
            val url = AudioPlayManager.getInstance().playingUri
            AudioPlayManager.getInstance().stopPlay()
            if (url == Uri.parse(cbean.content)) {
                return
            }
        }
        if (AudioPlayManager.getInstance().isInNormalMode(activity.applicationContext) || !AudioPlayManager.getInstance().isInVOIPMode(
                activity.applicationContext
            )
        ) {
            val uri = Uri.parse(cbean.content)
            AudioPlayManager.getInstance().startPlay(activity.applicationContext, uri, true, AudioPlayCompletionListener(cbean, activity, position))
        }
    }

}
