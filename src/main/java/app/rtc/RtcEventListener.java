/*
 * Callbacks that FrameCounter passes on from the RTC engine, each with the engine's own arguments.
 */
package app.rtc;

import io.agora.rtc.models.UserInfo;

public interface RtcEventListener {
    void onConnectionLost();

    void onError(int i);

    /**
     * The arguments arrive in FrameCounter's order: uid, width, height and elapsed.
     */
    void onFirstRemoteVideoFrame(int i, int i2, int i3, int i4);

    void onJoinChannelSuccess(String str, int i, int i2);

    void onRemoteVideoStateChanged(int i, int i2, int i3, int i4);

    void onTokenPrivilegeWillExpire(String str);

    void onUserInfoUpdated(int i, UserInfo userInfo);

    void onUserJoined(int i, int i2);

    /**
     * Receives the remote uid and the reason for going offline.
     */
    void onUserOffline(int i, int i2);
}
