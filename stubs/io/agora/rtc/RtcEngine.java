// Stand-in for the Agora RTC SDK's RtcEngine (3.x API; the served 4.x SDK is native and has another API): engines of this process meet in named channels and get the join, user joined/offline and first-frame callbacks on the main thread; no media is sent.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.models.UserInfo;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String appId;
    private final IRtcEngineEventHandler handler;

    private String channel;
    private String token;
    private int uid;
    private String userAccount;
    private long joinedAt;
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private boolean videoEnabled;
    private boolean localAudioEnabled = true;
    private boolean localAudioMuted;
    private boolean frontCamera = true;
    private VideoEncoderConfiguration encoderConfiguration =
            new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, VideoEncoderConfiguration.STANDARD_BITRATE,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE);
    private IVideoSource videoSource;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private final List<String> parameters = new ArrayList<>();

    protected RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null) {
            throw new IllegalArgumentException("context and appId are required");
        }
        return new RtcEngine(context, appId, handler);
    }

    public static String getSdkVersion() {
        // A fixed text in this stub; the SDK returns the version of the library actually loaded.
        return "3.7.0-standin";
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public synchronized int setChannelProfile(int profile) {
        if (profile != Constants.CHANNEL_PROFILE_COMMUNICATION && profile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        channelProfile = profile;
        return 0;
    }

    public synchronized int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        clientRole = role;
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        if (configuration == null) return -Constants.ERR_INVALID_ARGUMENT;
        encoderConfiguration = configuration;
        return 0;
    }

    public synchronized int setParameters(String parameters) {
        if (parameters == null) return -Constants.ERR_INVALID_ARGUMENT;
        // Only kept in a list here; the SDK parses the text as JSON and applies the settings.
        this.parameters.add(parameters);
        return 0;
    }

    public synchronized boolean setVideoSource(IVideoSource source) {
        videoSource = source;
        return true;
    }

    public int enableVideo() {
        List<RtcEngine> others;
        synchronized (this) {
            videoEnabled = true;
            others = othersInChannel();
        }
        for (RtcEngine other : others) other.remoteVideoStarted(this);
        return 0;
    }

    public int disableVideo() {
        List<RtcEngine> others;
        synchronized (this) {
            videoEnabled = false;
            others = othersInChannel();
        }
        for (RtcEngine other : others) other.remoteVideoStopped(this);
        return 0;
    }

    public synchronized int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted || !localAudioEnabled;
    }

    public synchronized int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public synchronized boolean isFrontCamera() {
        return frontCamera;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) return -Constants.ERR_INVALID_ARGUMENT;
        // The canvas is only remembered; unlike the SDK, nothing renders the remote user's video
        // into its view.
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public synchronized VideoCanvas getRemoteCanvas(int uid) {
        return remoteCanvases.get(uid);
    }

    /** Joins the channel under the account; the callbacks follow on the main thread. */
    public int joinChannelWithUserAccount(String token, String channelName, String userAccount) {
        if (TextUtils.isEmpty(channelName) || TextUtils.isEmpty(userAccount)) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        List<RtcEngine> others;
        synchronized (RtcEngine.class) {
            if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
            // The token is stored but never checked, so an invalid or expiring token brings no
            // error or warning callback here.
            this.token = token;
            this.channel = channelName;
            this.userAccount = userAccount;
            // The uid is worked out locally by uidOf; the SDK gets the uid for an account from
            // Agora's servers.
            this.uid = uidOf(userAccount);
            this.joinedAt = SystemClock.elapsedRealtime();
            List<RtcEngine> members = CHANNELS.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                CHANNELS.put(channelName, members);
            }
            others = new ArrayList<>(members);
            members.add(this);
        }
        final String joined = channelName;
        final int joinedUid = uid;
        post(() -> handler.onJoinChannelSuccess(joined, joinedUid, elapsed()));
        // Every member is announced to each other member whatever its client role; in a
        // live-broadcasting channel the SDK reports only broadcasters through onUserJoined.
        for (RtcEngine other : others) {
            other.remoteJoined(this);
            remoteJoined(other);
        }
        return 0;
    }

    public int leaveChannel() {
        List<RtcEngine> others;
        synchronized (RtcEngine.class) {
            if (channel == null) return 0;
            others = othersInChannel();
            List<RtcEngine> members = CHANNELS.get(channel);
            if (members != null) {
                members.remove(this);
                if (members.isEmpty()) CHANNELS.remove(channel);
            }
            channel = null;
            token = null;
            remoteCanvases.clear();
        }
        post(handler::onLeaveChannel);
        for (RtcEngine other : others) {
            final int leftUid = uid;
            other.post(() -> other.handler.onUserOffline(leftUid, Constants.USER_OFFLINE_QUIT));
        }
        return 0;
    }

    public synchronized int renewToken(String token) {
        if (TextUtils.isEmpty(token)) return -Constants.ERR_INVALID_ARGUMENT;
        if (channel == null) return -Constants.ERR_NOT_READY;
        this.token = token;
        return 0;
    }

    public synchronized String getCurrentChannel() {
        return channel;
    }

    public synchronized int getUid() {
        return uid;
    }

    /** How many users are in a channel, as Agora's channel query answers an app's back end (the back-end replacement asks). */
    public static synchronized int usersInChannel(String channelName) {
        List<RtcEngine> members = CHANNELS.get(channelName);
        return members == null ? 0 : members.size();
    }

    public static synchronized void destroy() {
        // Only empties the shared channel table; the SDK's destroy releases the engine and its
        // resources.
        CHANNELS.clear();
    }

    private void remoteJoined(RtcEngine remote) {
        final int remoteUid = remote.uid;
        final UserInfo info = new UserInfo(remote.uid, remote.userAccount);
        post(() -> {
            handler.onUserJoined(remoteUid, elapsed());
            handler.onUserInfoUpdated(remoteUid, info);
        });
        if (remote.videoEnabled) remoteVideoStarted(remote);
    }

    private void remoteVideoStarted(RtcEngine remote) {
        final int remoteUid = remote.uid;
        final VideoEncoderConfiguration configuration = remote.encoderConfiguration;
        // Size, frame rate and bitrate echo the sender's encoder settings, as no media flows, and
        // the stats come once here, where the SDK sends them periodically.
        post(() -> {
            int elapsed = elapsed();
            handler.onRemoteVideoStateChanged(remoteUid, Constants.REMOTE_VIDEO_STATE_DECODING,
                    Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED, elapsed);
            handler.onFirstRemoteVideoFrame(remoteUid, configuration.dimensions.width, configuration.dimensions.height, elapsed);
            IRtcEngineEventHandler.RemoteVideoStats stats = new IRtcEngineEventHandler.RemoteVideoStats();
            stats.uid = remoteUid;
            stats.width = configuration.dimensions.width;
            stats.height = configuration.dimensions.height;
            stats.decoderOutputFrameRate = configuration.frameRate;
            stats.rendererOutputFrameRate = configuration.frameRate;
            stats.receivedBitrate = configuration.bitrate;
            handler.onRemoteVideoStats(stats);
        });
    }

    private void remoteVideoStopped(RtcEngine remote) {
        final int remoteUid = remote.uid;
        post(() -> handler.onRemoteVideoStateChanged(remoteUid, Constants.REMOTE_VIDEO_STATE_STOPPED, 0, elapsed()));
    }

    private List<RtcEngine> othersInChannel() {
        synchronized (RtcEngine.class) {
            List<RtcEngine> others = new ArrayList<>();
            List<RtcEngine> members = channel == null ? null : CHANNELS.get(channel);
            if (members != null) {
                for (RtcEngine member : members) if (member != this) others.add(member);
            }
            return others;
        }
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    private void post(Runnable callback) {
        if (handler != null) MAIN.post(callback);
    }

    /** A numeric account is its own uid; another account gets a positive id from its text. */
    private static int uidOf(String account) {
        try {
            long value = Long.parseLong(account);
            if (value > 0 && value <= Integer.MAX_VALUE) return (int) value;
        } catch (NumberFormatException e) {
            // Not a number: derived from the text below.
        }
        return (account.hashCode() & Integer.MAX_VALUE) | 1;
    }
}
