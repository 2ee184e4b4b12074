/*
 * Stores app settings and small lists in the default MMKV instance under fixed or id-suffixed
 * keys. Methods use two styles: most guard against a null prefs and then skip the write or return
 * null, while those using checkNotNull throw when prefs is null. Message and notice id lists are
 * kept as Gson JSON arrays of strings and are read, changed and rewritten whole. The current
 * language falls back to DeviceInfo2.getLanguageCode, and EventTracker reads match start times
 * through getLong.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.alroto.ozo.libozocommon.location.LocationManager;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.earning.adapter.TextLengthUtils;
import com.google.gson.reflect.TypeToken;

public final class PrefsCache {
    public static final PrefsCache instance = null;
    /**
     * Obtained once when the class is first loaded and shared by every method.
     */
    public static final MMKV prefs = MMKV.defaultMMKV();

    public static final void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        MMKV mMKV = prefs;
        if (mMKV != null) {
            // getToken reads this back with decodeString, which gives null when no token was
            // saved.
            mMKV.encode("token", token);
        }
    }

    public static final String getToken() {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            return mMKV.decodeString("token");
        }
        return null;
    }

    public static final void setAccountInfo(String info) {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            mMKV.encode("accountInfo", info);
        }
    }

    public static final void clearAgentInvite() {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            // The three invite keys are removed one by one, each under its own null guard.
            mMKV.removeValueForKey("agentId");
        }
        MMKV mMKV2 = prefs;
        if (mMKV2 != null) {
            mMKV2.removeValueForKey("inviteCode");
        }
        MMKV mMKV3 = prefs;
        if (mMKV3 != null) {
            mMKV3.removeValueForKey("invitePhone");
        }
    }

    public static final void setRole(String userId, String role) {
        Intrinsics.checkNotNullParameter(role, "role");
        MMKV mMKV = prefs;
        if (mMKV != null) {
            // The key includes userId, so a null id writes under role_null; hasRole reads the key
            // for the current account uid.
            mMKV.encode("role_" + userId, role);
        }
    }

    public static final void putInt(String key, int value) {
        MMKV mMKV = prefs;
        // Unlike the guarded setters, this throws when prefs is null.
        Intrinsics.checkNotNull(mMKV);
        mMKV.encode(key, value);
    }

    public static final void putLong(String key, long value) {
        MMKV mMKV = prefs;
        Intrinsics.checkNotNull(mMKV);
        mMKV.encode(key, value);
    }

    public static final void addMsg(String msgId) {
        List<String> msgList = getMsgList();
        // Skips ids whose trimmedLength is 0 and ids already stored, so each id is kept once; the
        // whole list is serialized again on every addition.
        if (TextLengthUtils.trimmedLength(msgId) != 0 && !msgList.contains(msgId)) {
            msgList.add(msgId);
            String list = new Gson().toJson(msgList);
            MMKV mMKV = prefs;
            if (mMKV != null) {
                mMKV.encode("msglist", list);
            }
        }
    }

    public static final List<String> getMsgList() {
        MMKV mMKV = prefs;
        Intrinsics.checkNotNull(mMKV);
        String listGson = mMKV.decodeString("msglist", "");
        Intrinsics.checkNotNullParameter("SaveConsume", "tag");
        if (listGson == null || TextLengthUtils.trimmedLength(listGson) == 0) {
            // Nothing stored, or a blank string, gives a new empty list; callers may change it,
            // since each call parses afresh.
            return new ArrayList();
        }
        try {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            Object objFromJson = new Gson().fromJson(listGson, type);
            Intrinsics.checkNotNullExpressionValue(objFromJson, "Gson().fromJson(listGson,type)");
            return (List) objFromJson;
        } catch (JsonSyntaxException unused) {
            return new ArrayList();
        }
    }

    public static final boolean containsMsg(String msgId) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        List<String> msgList = getMsgList();
        // A blank id is never reported as present.
        if (TextLengthUtils.trimmedLength(msgId) != 0) {
            return msgList.contains(msgId);
        }
        return false;
    }

    public static final String getAnchorUid() {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            return mMKV.decodeString("anchoruid");
        }
        return null;
    }

    public static final String getAgentId() {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            return mMKV.decodeString("agentId");
        }
        return null;
    }

    public static final String getInviteCode() {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            return mMKV.decodeString("inviteCode");
        }
        return null;
    }

    public static final String getInvitePhone() {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            return mMKV.decodeString("invitePhone");
        }
        return null;
    }

    public static final void setUserComment(boolean flag) {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            mMKV.encode("user_is_comment", flag);
        }
    }

    public static final Boolean getUserComment() {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            return Boolean.valueOf(mMKV.decodeBool("user_is_comment", false));
        }
        return null;
    }

    public static final String getCurrentLanguage() {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            // The default is computed on every call, even when a language is stored, and is ""
            // while DeviceInfo2.appContext is unset.
            return mMKV.decodeString("current_language", DeviceInfo2.getLanguageCode());
        }
        return null;
    }

    // Returns true if the id was already in the notice list.
    public static final boolean recordNotice(String msgId) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        MMKV mMKV = prefs;
        Intrinsics.checkNotNull(mMKV);
        String listGson = mMKV.decodeString("noticelist", "");
        Intrinsics.checkNotNullParameter("SaveConsume", "tag");
        // StringListToken supplies the element type. Unlike getMsgList, this parse has no catch,
        // so malformed stored JSON throws JsonSyntaxException.
        List list = (listGson == null || TextLengthUtils.trimmedLength(listGson) == 0) ? new ArrayList() : (List) new Gson().fromJson(listGson, new StringListToken().getType());
        // The blank check comes after the read, so a blank id still parses the list but returns
        // false without writing.
        if (TextLengthUtils.trimmedLength(msgId) == 0) {
            return false;
        }
        // Returns the state before adding: the first call with an id stores it and returns false,
        // and a second call returns true.
        boolean zContains = list.contains(msgId);
        if (!zContains) {
            list.add(msgId);
            mMKV.encode("noticelist", new Gson().toJson(list));
        }
        return zContains;
    }

    public static final void setConfigInfo(String configInfo) {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            mMKV.encode("configInfo", configInfo);
        }
    }

    public static final String getConfigInfo() {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            // Gives "{}" when nothing is stored, so callers get empty JSON object text rather than
            // null.
            return mMKV.decodeString("configInfo", "{}");
        }
        return null;
    }

    public static final void setGroupNotice(String groupId, boolean flag) {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            mMKV.encode("group_notice_" + groupId, flag);
        }
    }

    public static final boolean isAnswered(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        MMKV mMKV = prefs;
        Intrinsics.checkNotNull(mMKV);
        return mMKV.decodeBool("answer_" + userId, false);
    }

    public static final void disableVideoCall() {
        MMKV mMKV = prefs;
        Intrinsics.checkNotNull(mMKV);
        mMKV.encode("videoCall", false);
    }

    public static final boolean isVideoCallEnabled() {
        MMKV mMKV = prefs;
        Intrinsics.checkNotNull(mMKV);
        // Defaults to enabled until disableVideoCall stores false; no method in this class sets it
        // back to true.
        return mMKV.decodeBool("videoCall", true);
    }

    public static final void disableVideoCallFor(String userId) {
        MMKV mMKV = prefs;
        Intrinsics.checkNotNull(mMKV);
        mMKV.encode("videoCall" + userId, false);
    }

    public static final boolean isVideoCallEnabledFor(String userId) {
        MMKV mMKV = prefs;
        Intrinsics.checkNotNull(mMKV);
        // A per-user flag under videoCall plus the user id; it is independent of the global flag
        // and also defaults to true.
        return mMKV.decodeBool("videoCall" + userId, true);
    }

    public static final Long getCommentTime() {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            // 0 when never stored; null only when prefs is null.
            return Long.valueOf(mMKV.decodeLong("comment_time", 0L));
        }
        return null;
    }

    public static final Long getCommentRegisterTime() {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            return Long.valueOf(mMKV.decodeLong("comment_register_time", 0L));
        }
        return null;
    }

    public static final void setRefreshTime(long time) {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            mMKV.encode("refreshTime", time);
        }
    }

    public static final long getLong(String key) {
        MMKV mMKV = prefs;
        Intrinsics.checkNotNull(mMKV);
        // Missing keys read as 0, and EventTracker's duration math then measures from 0.
        return mMKV.decodeLong(key, 0L);
    }

    public static final void saveLocation(LocationManager.LocationInfo info) {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            mMKV.encode("lat", info.getLatitude());
        }
        MMKV mMKV2 = prefs;
        if (mMKV2 != null) {
            mMKV2.encode("lon", info.getLongitude());
        }
        MMKV mMKV3 = prefs;
        if (mMKV3 != null) {
            mMKV3.encode("country", info.getCountry());
        }
        MMKV mMKV4 = prefs;
        if (mMKV4 != null) {
            mMKV4.encode("city", info.getCity());
        }
    }

    public static final LocationManager.LocationInfo getLocation() {
        MMKV mMKV = prefs;
        Intrinsics.checkNotNull(mMKV);
        // 10000.0 lies outside every valid latitude and longitude, so it is never mistaken for a
        // saved position.
        double ldLatitude = mMKV.decodeDouble("lat", 10000.0d);
        MMKV mMKV2 = prefs;
        Intrinsics.checkNotNull(mMKV2);
        double ldLongitude = mMKV2.decodeDouble("lon", 10000.0d);
        MMKV mMKV3 = prefs;
        Intrinsics.checkNotNull(mMKV3);
        String str = mMKV3.decodeString("country", "");
        MMKV mMKV4 = prefs;
        Intrinsics.checkNotNull(mMKV4);
        String str2 = mMKV4.decodeString("city", "");
        // String.valueOf turns a null decode into the text "null"; the city code is left empty.
        return new LocationManager.LocationInfo(ldLongitude, ldLatitude, String.valueOf(str), String.valueOf(str2), "");
    }

    public static final long getRemoteTime() {
        MMKV mMKV = prefs;
        Intrinsics.checkNotNull(mMKV);
        return mMKV.decodeLong("remoteTime", 0L);
    }

    public static final String getFaceBeautyData() {
        String strDecodeString;
        MMKV mMKV = prefs;
        // Never null: both a null prefs and a missing value give "".
        if (mMKV == null || (strDecodeString = mMKV.decodeString("faceBeautyData", "")) == null) {
            return "";
        }
        return strDecodeString;
    }

    public static final long getInstallTime() {
        MMKV mMKV = prefs;
        Intrinsics.checkNotNull(mMKV);
        return mMKV.decodeLong("install_time", 0L);
    }

    /** Whether the stored role of the logged-in user (see setRole) is the given one. */
    public static final boolean hasRole(String role) {
        MMKV mMKV = prefs;
        // Compares role with the value setRole stored for the current account uid; role must not
        // be null, because equals is called on it.
        return mMKV != null && role.equals(mMKV.decodeString("role_" + com.alroto.ozo.libozocommon.manager.OzoAccountManager.getInstance().getUid(), ""));
    }

    public static final boolean isRingUser() {
        MMKV mMKV = prefs;
        return mMKV != null && mMKV.decodeBool("ring_user", false);
    }

    public static final long getRewardTime() {
        MMKV mMKV = prefs;
        // Gives 0 both when nothing is stored and when prefs is null.
        return mMKV != null ? mMKV.decodeLong("reward_time", 0L) : 0L;
    }

    /** Keeps the last message seen in a study ("study_" plus its id), which the study screen scrolls back to. */
    public static final void saveStudyId(String studyId, String messageId) {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            // The key includes studyId, so there is one entry per study, and each save overwrites
            // the previous one.
            mMKV.encode("study_" + studyId, messageId);
        }
    }

    /** Whether the app-rating prompt may show again; closing the prompt turns it off. */
    public static final void setCacheShowScore(boolean show) {
        MMKV mMKV = prefs;
        if (mMKV != null) {
            mMKV.encode("cache_show_score", show);
        }
    }
}
