/*
 * Sets up the instant-messaging stack at app startup and supplies the listeners and list filter
 * that it uses. run initialises the IM helper with the environment's app key, registers
 * interceptors, connection and message listeners, and user and group info providers. It then
 * refreshes the cached profile of a logged-in user, turns off message resending, installs the
 * conversation-list processor and finally initialises notifications. ConnectStatusListener turns
 * selected connection states into events posted on keyed LiveData channels.
 * ConversationDataProcessor limits the list to private, group and system conversations, retitles
 * and pins the admin1 conversation, and drops private conversations whose target contains admin.
 */
package app.im

import android.net.Uri
import android.util.Log
import app.pay.callbacks.KeyedLiveDataStore
import app.im.connection.ConnectionListener
import app.im.filter.PrivateMessageInterceptor
import app.im.filter.ReceivedMessageInterceptor
import app.json.JsonBuilderAlt
import app.startup.AppInitTask
import app.util.DeviceInfo2
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.env.OzoEnvManager
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.im.provider.IMGroupInfoProvider
import com.alroto.ozo.libozocommon.im.provider.OzoIMUserInfoProvider
import com.alroto.ozo.libozocommon.listener.OzoRongReceiveMessageListener
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.manager.OzoNotificationManager
import com.zallevio.lib.im.IMOzoHelper
import com.zallevio.lib.im.db.OzoIMDbHelper
import com.zallevio.lib.im.iface.ConnectStatus
import io.rong.imkit.RongIM
import io.rong.imkit.config.DataProcessor
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.NativeClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

class ImInitializer : AppInitTask() {

    override fun run() {
        var start = System.currentTimeMillis()
        JsonBuilderAlt.create("file_name", ImInitializer::class.java.name, "life_desc", "初始化IM").put("life_time", System.currentTimeMillis())

        IMOzoHelper.getInstance().init(OzoBaseApplication.getInstance(), OzoEnvManager.getInstance().getIMAppKey())
        NativeClient.getInstance().setMessageInterceptor(PrivateMessageInterceptor())
        IMOzoHelper.getInstance().addConnectionListener(ConnectStatusListener())
        RongIM.addOnReceiveMessageListener(OzoRongReceiveMessageListener())
        RongIM.setUserInfoProvider(OzoIMUserInfoProvider(), true)
        RongIM.setGroupInfoProvider(IMGroupInfoProvider(), true)
        RongIM.getInstance().setMessageInterceptor(ReceivedMessageInterceptor())

        //如果已经登录就刷新一次用户信息
        if (OzoAccountManager.getInstance().isLoggedIn()) {
            //将用户信息存入database，刷新列表用户头像、昵称
            OzoAccountManager.getInstance().accountInfo.toString()
            val avatar = OzoAccountManager.getInstance().avatar
            // Initialises the IM database helper with the current uid, then pushes the account's
            // uid, nickname and avatar URI into the user info cache so that list avatars and names
            // match the account.
            OzoIMDbHelper.getInstance().init(OzoBaseApplication.getInstance(), OzoAccountManager.getInstance().uid)
            RongUserInfoManager.getInstance().refreshUserInfoCache(UserInfo(OzoAccountManager.getInstance().uid, OzoAccountManager.getInstance().nickname, Uri.parse(avatar)))
        }

        // Turns off message resending in conversation screens, while the data processor installed
        // next decides which conversations the list shows.
        RongConfigCenter.conversationConfig().rc_enable_resend_message = false
        RongConfigCenter.conversationListConfig().setDataProcessor(ConversationDataProcessor())


        //im通知
        OzoNotificationManager.getInstance().init(OzoBaseApplication.getInstance())


    }


    /**
     * 连接状态监听器
     * 可根据连接状态处理相应变更
     */
    class ConnectStatusListener : ConnectionListener {
        /**
         * TIME_OUT and TOKEN_INCORRECT both post to the im_reconnection channel, CONN_USER_BLOCKED
         * posts kicked_by_admin to account_change, and every other status is ignored.
         */
        override fun onStatusChanged(connectStatus: ConnectStatus) {
            when (connectStatus) {
                ConnectStatus.TIME_OUT -> {
                    //IMConnectStatus连接超时
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<OzoIMEvent>("im_reconnection").postValue(
                        OzoIMEvent("connect_timeout", OzoIMEvent.TYPE.ACCOUNT))
                }
                ConnectStatus.TOKEN_INCORRECT -> {
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<OzoIMEvent>("im_reconnection").postValue(
                        OzoIMEvent("connect_token_error", OzoIMEvent.TYPE.ACCOUNT))
                }
                ConnectStatus.CONN_USER_BLOCKED -> {
                    KeyedLiveDataStore.getInstance()
                        .getOrCreateLiveData<OzoIMEvent>("account_change").postValue(
                            OzoIMEvent("kicked_by_admin", OzoIMEvent.TYPE.ACCOUNT))
                }
                else -> {
                }
            }
        }
    }

    class ConversationDataProcessor : DataProcessor<Conversation> {
        // 会话列表页面，支持的会话类型
        override fun supportedTypes(): Array<Conversation.ConversationType> {
            // Only these three types reach the list, and because isGathered returns false each
            // conversation keeps its own row instead of being grouped by type.
            return arrayOf(
                    Conversation.ConversationType.PRIVATE,
                    Conversation.ConversationType.GROUP,
                    Conversation.ConversationType.SYSTEM
            )
        }

        // 是否是聚合类型
        override fun isGathered(type: Conversation.ConversationType): Boolean {
            return false
        }

        //移除admin1 元素
        override fun filtered(data: MutableList<Conversation>): MutableList<Conversation> {
            // Builds a new list rather than editing data in place, and appends items in input
            // order, so the result keeps the input ordering minus the removed items.
            val newData = mutableListOf<Conversation>()
            Log.i("TS", "data == $data")
            Log.i("TS", "data size == ${data.size}")
            for (item in data) {
                if (item.targetId == "admin1") {
                    var name: String = ""
                    // If no application context is available, name keeps its initial value;
                    // otherwise the title becomes the app label, two spaces, then the system
                    // notice string.
                    DeviceInfo2.appContext?.let {
                        // The non-null assertion throws if the package info carries no application
                        // info.
                        val applicationInfo = it.packageManager.getPackageInfo(it.packageName, 0).applicationInfo
                        name = "${it.packageManager.getApplicationLabel(applicationInfo!!)}  ${it.getString(R.string.system_notice_user)}"
                    }


                    item.conversationTitle = name
                    // Pinning is requested only when the conversation is not already on top, so
                    // repeated list refreshes don't send it again, and a failure is only logged.
                    if (!item.isTop) {
                        RongIMClient.getInstance().setConversationToTop(item.conversationType, item.targetId, true, object : RongIMClient.ResultCallback<Boolean?>() {
                            override fun onSuccess(aBoolean: Boolean?) {
                            }

                            override fun onError(e: RongIMClient.ErrorCode) {
                                Log.i("TS","data item id setConversationToTop onError== $e ")
                            }
                        })
                    }

                }
                Log.i("TS", "data item id == ${item.targetId}  conversatinoType = ${item.conversationType}  title = ${item.conversationTitle}")
                //admin 单聊会话删除后不显示
                if (item.targetId.contains("admin") && item.conversationType.value == Conversation.ConversationType.PRIVATE.value) {
                    /** 清除未读信息*/
                    RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, item.targetId, null)
                    /**  移除会话*/
                    RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, item.targetId, null)
                    // Unread status is cleared and the conversation is removed with no callbacks,
                    // then an empty event on message_change lets observers refresh, once for each
                    // removed item.
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<OzoIMEvent>("message_change").postValue(OzoIMEvent())

                } else {
                    newData.add(item)
                }
            }
            Log.i("TS", "newData == $newData")
            return newData
        }
    }

}
