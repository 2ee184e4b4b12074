package rtc

import io.agora.rtc.models.UserInfo

/** The engine events a one-to-one video call screen handles. */
interface RtcEventHandler {
    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int)
    fun onError(err: Int)
    fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int)
    fun onUserJoined(uid: Int, elapsed: Int)
    fun onUserOffline(uid: Int, reason: Int)
    fun onConnectionLost()
    fun onTokenPrivilegeWillExpire(token: String?)
    fun onUserInfoUpdated(uid: Int, userInfo: UserInfo)
    fun onAudioRouteChanged(routing: Int)
    fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int)
}
