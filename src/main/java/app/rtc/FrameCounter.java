/*
 * Receives the RTC engine's callbacks and passes each one to the registered RtcEventListeners in
 * order. Remote video statistics are not passed on; they are added into running totals under the
 * instance lock. RtcEngineHolder creates one instance, hands it to the engine and adds listeners
 * to it.
 */
package app.rtc;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.models.UserInfo;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FrameCounter extends IRtcEngineEventHandler {
    /**
     * Width and height of the most recent remote video stats report; each report overwrites them.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Running sums across reports; dividing one by statsCount gives an average. For example,
     * render rates of 14, 15 and 16 give a sum of 45 and a count of 3, so the average is 15.
     */
    public int bitrateSum;
    public int renderFrameRateSum;
    public int decoderFrameRateSum;
    /**
     * Number of stats reports added into the sums, one per onRemoteVideoStats call.
     */
    public int statsCount;
    /**
     * Listeners are called in registration order. Screens add and remove themselves on the main
     * thread while the engine calls back on its own, so the list is copied on each change; the
     * callbacks after which a listener may close its screen (and remove itself) iterate over a copy.
     */
    public final CopyOnWriteArrayList<RtcEventListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        for (RtcEventListener listener : new ArrayList<>(this.listeners)) {
            listener.onConnectionLost();
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        // Only the base class is called; listeners are not told about connection state changes.
        super.onConnectionStateChanged(state, reason);
    }

    @Override
    public void onError(int err) {
        super.onError(err);
        Intrinsics.checkNotNullParameter("RtcHandlerProxy-----", "tag");
        for (RtcEventListener listener : new ArrayList<>(this.listeners)) {
            listener.onError(err);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        Intrinsics.checkNotNullParameter("RtcHandlerProxy-----", "tag");
        // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed during
        // this loop cause no exception.
        for (RtcEventListener listener : this.listeners) {
            listener.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter("RtcHandlerProxy-----", "tag");
        for (RtcEventListener listener : this.listeners) {
            listener.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        Intrinsics.checkNotNullParameter("RtcHandlerProxy-----", "tag");
        for (RtcEventListener listener : this.listeners) {
            listener.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        }
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats) {
        Intrinsics.checkNotNullParameter(remoteVideoStats, "remoteVideoStats");
        super.onRemoteVideoStats(remoteVideoStats);
        // The six fields are updated together under the instance lock, so any reader holding the
        // same lock sees one report applied in full.
        synchronized (this) {
            this.videoWidth = remoteVideoStats.width;
            this.videoHeight = remoteVideoStats.height;
            this.renderFrameRateSum += remoteVideoStats.rendererOutputFrameRate;
            this.decoderFrameRateSum += remoteVideoStats.decoderOutputFrameRate;
            this.bitrateSum += remoteVideoStats.receivedBitrate;
            this.statsCount++;
        }
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        super.onTokenPrivilegeWillExpire(token);
        Intrinsics.checkNotNullParameter("RtcHandlerProxy-----", "tag");
        for (RtcEventListener listener : this.listeners) {
            listener.onTokenPrivilegeWillExpire(token);
        }
    }

    @Override
    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
        super.onUserInfoUpdated(uid, userInfo);
        for (RtcEventListener listener : this.listeners) {
            listener.onUserInfoUpdated(uid, userInfo);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Intrinsics.checkNotNullParameter("RtcHandlerProxy-----", "tag");
        for (RtcEventListener listener : this.listeners) {
            listener.onUserJoined(uid, elapsed);
        }
    }

    /**
     * Listeners are notified from a copy, as in onConnectionLost, so one may remove itself while
     * the loop runs.
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        Intrinsics.checkNotNullParameter("RtcHandlerProxy-----", "tag");
        for (RtcEventListener listener : new ArrayList<>(this.listeners)) {
            listener.onUserOffline(uid, reason);
        }
    }
}
