// Stand-in for the app's back-end logic (not to be had): accounts, log-in codes, tokens, profiles,
// settings, wallets, income, withdrawals, greetings, quick replies, block lists, reports, comments, calls
// and groups, kept in memory. Each answer is computed from the request and this state; OzoBackendServer
// carries it over HTTP. Errors use the codes that the app's callers check (2031/2003 not enough diamonds,
// 2023 call over, 2061 greeting limit).
package stubs.server;

import com.alroto.ozo.libozocommon.constant.OConstant;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.PrintStream;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class OzoBackend {
    /** Diamonds a caller pays per started minute of a video call; the answering host earns as many golds. */
    public static final int CALL_PRICE_PER_MINUTE = 60;
    /** Diamonds for a paid picture, video or other media in chat (any consume that names no gift). */
    public static final int MEDIA_PRICE = 20;
    public static final int GOLDS_PER_DOLLAR = 100;
    public static final int MIN_WITHDRAW_DOLLAR = 10;
    /**
     * Invitation rewards: an account earns this share (in percent) of the golds that each host who joined with its
     * invitation code earns (level 1), and of what the hosts who joined with hers (2) and with theirs (3) earn.
     */
    public static final int INVITE_REWARD_PERCENT = 10;
    /** Greetings one account may send a day. */
    public static final int SAY_HI_DAILY_LIMIT = 20;
    /** The social platforms whose account a user may give (and exchange in chat). */
    static final List<String> SOCIAL_PLATFORMS = List.of("WhatsApp", "Line", "Telegram");
    static final long CODE_TTL_MS = 10 * 60 * 1000L;
    static final long TOKEN_TTL_S = 7 * 24 * 3600L;
    static final long REFRESH_AFTER_S = 3600L;

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Req {
        final String method;
        final String path;
        final String token;
        final Map<String, String> fields = new HashMap<>();
        JsonObject json;
        byte[] file;

        Req(String method, String path, String token) {
            this.method = method;
            this.path = path;
            this.token = token;
        }

        final Map<String, String> headers = new HashMap<>();

        String header(String name) {
            String v = headers.get(name.toLowerCase());
            return v == null ? "" : v;
        }

        String s(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }

        String need(String name) {
            String v = fields.get(name);
            if (v == null || v.trim().isEmpty()) throw new ApiError(400, "missing field: " + name);
            return v.trim();
        }

        int i(String name, int dflt) {
            try {
                return Integer.parseInt(s(name).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    static final class Account {
        final String uid;
        final String user;
        final int loginType;
        String token = "";
        long tokenIssued;
        String imToken = "";
        String smsKey = "";
        String nickname = "";
        String avatar = "";
        String gender = "0";
        long birthday;
        String signature = "";
        String area = "";
        String video = "";
        String audio = "";
        JsonArray tags = new JsonArray();
        JsonArray photos = new JsonArray();
        final Map<String, String> settings = new LinkedHashMap<>();
        long diamonds;
        long golds;
        long withdrawnCents;
        final List<Map<String, Object>> walletRecords = new ArrayList<>();
        final List<Map<String, Object>> incomeRecords = new ArrayList<>();
        final List<Map<String, Object>> withdrawRecords = new ArrayList<>();
        final Map<String, Map<String, String>> payoutProfiles = new LinkedHashMap<>();
        final List<Map<String, Object>> sayHiWords = new ArrayList<>();
        final List<String> quickReplies = new ArrayList<>();
        final Set<String> blocked = new LinkedHashSet<>();
        final Set<String> follows = new LinkedHashSet<>();
        final Map<String, String> platforms = new LinkedHashMap<>();
        String faceSetting = "";
        String fcmToken = "";
        JsonObject verification;
        int verificationStatus;
        /** Why the back office rejected the verification (state 4). */
        String verificationRemark = "";
        String inviteCode = "";
        String invitedBy = "";
        /** The day the account joined with invitedBy's code. */
        String invitedOn = "";
        final Map<String, Integer> sayHiByDay = new HashMap<>();
        long lastSeen;
        double lat;
        double lon;
        boolean deleted;
        boolean livePerson;
        boolean matching;
        int replies;
        int flowDays;
        String role = "anchor";
        String managerUid = "";
        final List<Map<String, Object>> notices = new ArrayList<>();
        final Map<String, String> paymentWallet = new LinkedHashMap<>();
        final Map<String, String> socialApplies = new LinkedHashMap<>();
        final Set<String> tasksReceived = new LinkedHashSet<>();
        final Map<String, Integer> quizScores = new HashMap<>();
        String persona = "";

        Account(String uid, String user, int loginType) {
            this.uid = uid;
            this.user = user;
            this.loginType = loginType;
            for (String k : new String[]{"blur", "msg_remind", "call_remind", "online_remind", "other_remind"}) {
                settings.put(k, "1");
            }
            settings.put("bind1", "");
            settings.put("bind2", "");
        }
    }

    static final class Call {
        final String id;
        final String channel;
        final String caller;
        final String callee;
        String state = "ringing";
        /** "2" for an audio call, else a video call. */
        String method = "";
        long startedAt;
        long duration;
        long charged;

        Call(String id, String channel, String caller, String callee) {
            this.id = id;
            this.channel = channel;
            this.caller = caller;
            this.callee = callee;
        }
    }

    final PrintStream log;
    /** What /domain/domain.json answers; OzoBackendServer sets it to its own address. */
    volatile String host = "";
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(100000);
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byUser = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, Long> tokenIssued = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, Call> calls = new LinkedHashMap<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();
    private final List<Map<String, Object>> reviews = new ArrayList<>();
    private final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    private final Map<String, Map<String, Object>> studies = new LinkedHashMap<>();
    private final List<Map<String, Object>> personaComments = new ArrayList<>();

    OzoBackend(PrintStream log) {
        this.log = log;
    }

    // ---- operator actions (what a back office does; tests and main() use them) ----

    /** Adds diamonds to an account, as a paid recharge would. */
    public synchronized void grantDiamonds(String uid, long diamonds) {
        Account a = account(uid);
        a.diamonds += diamonds;
        a.walletRecords.add(0, record("Recharge", "+" + diamonds + " diamonds"));
    }

    /** Gives an account a role: "anchor" (default), "manage", "main" (manages managers) or "official". */
    public synchronized void setRole(String uid, String role) {
        account(uid).role = role;
    }

    /**
     * The back office's review of a host's sent verification: passed (state 2), or rejected (state 4) for
     * the reason given, which the host's verification screens show.
     */
    public synchronized void reviewVerification(String uid, boolean passed, String reason) {
        Account a = account(uid);
        if (a.verification == null) throw new ApiError(2004, "no verification sent by " + uid);
        a.verificationStatus = passed ? 2 : 4;
        a.verificationRemark = passed ? "" : reason;
    }

    /** The log-in code last sent to a phone ("prefix+number"), as the SMS would carry it. */
    public synchronized String lastCode(String prefix, String mobile) {
        String[] c = smsCodes.get(prefix + "+" + mobile);
        return c == null ? null : c[0];
    }

    public synchronized String uidOfToken(String token) {
        Account a = byToken.get(token);
        return a == null ? null : a.uid;
    }

    synchronized byte[] media(String id) {
        return media.get(id);
    }

    // ---- dispatch ----

    synchronized Object dispatch(Req r) {
        String p = r.path;
        if (p.startsWith("http")) p = java.net.URI.create(p).getPath();
        switch (p) {
            // domain server and static files
            case "/domain/domain.json": return obj("host", host);
            case "/file/ozo.json": return obj("title", "", "content", "", "switch", "0");
            // log-in
            case "/common/sms/loginsend": {
                sendCode(r.need("mobile_prefix"), r.need("mobile"));
                return obj("ok", true, "method", r.s("method"));
            }
            case "/common/sms/send": {
                Account me = me(r);
                me.smsKey = "+" + r.need("mobile");
                return sendCode("", r.need("mobile"));
            }
            case "/common/sms/loginverify": return obj("ok", checkCode(r.need("mobile_prefix") + "+" + r.need("mobile"), r.need("code"), false));
            case "/common/sms/verify": {
                Account me = me(r);
                return obj("ok", checkCode(me.smsKey, r.need("code"), true));
            }
            case "/users/login": return login(r);
            case "/users/jwt": return refresh(me(r));
            case "/im/reg": {
                Account me = me(r);
                me.imToken = newToken();
                registerIm(me);
                return obj("token", me.imToken);
            }
            case "/user/account/del": return deleteAccount(me(r));
            case "/common/account/del/text":
                return obj("title", "Delete account", "text", "Delete the account of " + r.s("nickname") + "?",
                        "select", list(obj("content", "", "title", "I no longer use it", "isCheck", false)), "agreement", "");
            // profile and settings
            case "/users/center": return userCenter(me(r));
            case "/users/userinfo": return updateUserInfo(me(r), r);
            case "/users/userinfo/custom": return queryUsers(r);
            case "/users/detail": return detail(me(r), account(r.need("uid")));
            case "/users/follow": {
                Account me = me(r);
                String uid = account(r.need("uid")).uid;
                if ("0".equals(r.s("follow_type")) || "2".equals(r.s("follow_type"))) me.follows.remove(uid); else me.follows.add(uid);
                return obj();
            }
            case "/users/friends/list": return friends(me(r), "friends", r.i("page", 1), r.i("size", 20));
            case "/users/fans/list": return friends(me(r), "fans", r.i("page", 1), r.i("size", 20));
            case "/users/follow/list": return friends(me(r), "follow", r.i("page", 1), r.i("size", 20));
            case "/users/settings/black_user": {
                // The block state between two accounts: "1" I blocked them, "2" they blocked me, "0" neither.
                Account me = me(r);
                Account other = account(r.need("black_uid"));
                return obj("black_type", me.blocked.contains(other.uid) ? "1" : other.blocked.contains(me.uid) ? "2" : "0");
            }
            case "/users/settings/black_list":
                if (r.method.equals("POST")) {
                    block(me(r), r.need("black_uid"), r.need("action"));
                    return obj();
                }
                return blackList(me(r), r.i("page", 1), r.i("size", 20));
            case "/common/face/setting":
                if (r.method.equals("POST")) {
                    me(r).faceSetting = r.s("text");
                    return obj();
                }
                return obj("text", me(r).faceSetting);
            case "/common/fcm_token": me(r).fcmToken = r.need("token"); return obj();
            case "/set/nes": {
                Account me = me(r);
                me.lat = Double.parseDouble(r.need("lat"));
                me.lon = Double.parseDouble(r.need("lon"));
                return obj();
            }
            case "/users/platform/add": {
                Account me = me(r);
                if (!SOCIAL_PLATFORMS.contains(r.need("platform"))) throw new ApiError(400, "unknown platform");
                me.platforms.put(r.s("platform"), r.need("platform_account"));
                return obj();
            }
            case "/common/social/account": return socialAccounts(me(r));
            case "/common/upload/media": return upload(me(r), r);
            case "/users/settings/verification":
                if (r.method.equals("POST")) return saveVerification(me(r), r, 1);
                return myVerification(me(r));
            case "/users/settings/verification/update":
            case "/users/settings/step_verification": return saveVerification(me(r), r, 1);
            case "/users/settings/step_verification/list": return stepVerification(me(r));
            case "/users/settings/invite_code/verify": return verifyInvite(me(r), r.need("invite_code"));
            case "/anchor/invite_code":
                return obj("award_content", list("Invite a host: both of you earn a reward"), "invite_code", inviteCodeOf(me(r)));
            case "/anchor/invite_member": return inviteMembers(me(r));
            // wallet, income, withdrawal
            // A chat asks with the other party's uid; the wallet is the caller's all the same.
            case "/account/wallet": return wallet(me(r));
            // The host's chat with this user: the wallet it shows and keeps is the host's own.
            case "/users/anchor/friends/level": account(r.need("uid")); return wallet(me(r));
            case "/account/income": return income(me(r));
            case "/account/anchorWallet": return anchorWallet(me(r));
            case "/account/incomeRecord": {
                // record_type 1: messages and gifts, 2: calls, other: all
                List<Map<String, Object>> records = new ArrayList<>();
                for (Map<String, Object> rec : inDates(me(r).incomeRecords, r.s("date"), r.s("end_date"))) {
                    boolean call = (Long) rec.get("seconds") > 0;
                    if (!r.s("record_type").equals(call ? "1" : "2")) records.add(rec);
                }
                return obj("list", page(records, r.i("page", 1), r.i("size", 30)));
            }
            case "/account/wallet/record": return obj("list", page(me(r).walletRecords, r.i("page", 1), r.i("size", 20)));
            case "/account/anchor/withdrawRecord":
                return obj("list", page(inDates(me(r).withdrawRecords, r.s("date"), ""), r.i("page", 1), r.i("size", 20)));
            case "/account/withdrawRegion": {
                // Grouped by initial, as the region list puts a header before each initial's first region.
                List<Object> out = new ArrayList<>();
                for (String[] region : REGIONS) out.add(obj("isHeader", false, "icon", "", "initial", region[1].substring(0, 1), "name", region[1], "sn", region[0]));
                return obj("list", out);
            }
            case "/account/withdrawChannel": {
                Account me = me(r);
                String sn = r.need("sn");
                List<Object> out = new ArrayList<>();
                // The app opens the region's bank form for payment type "1" and the account form for the
                // others, but for Brazil's Pix ("7"), PAG ("8") and Malaysia's TNG ("9"), which have their own.
                String[] region = {};
                for (String[] known : REGIONS) if (known[0].equals(sn)) region = known;
                for (int i = 2; i + 1 < region.length; i += 2) {
                    String type = region[i];
                    out.add(obj("id", sn + "-" + type, "ok", me.payoutProfiles.containsKey(sn + "/" + type) ? "1" : "0",
                            "payment_type", type, "text", region[i + 1], "sn", sn));
                }
                return obj("list", out);
            }
            case "/account/withdrawBank":
                return obj("list", list(obj("isHeader", false, "initial", "B", "bank_code", "BK01", "bank_name", "Bank One", "id", "1")));
            case "/account/anchor/anchorProfile": {
                Map<String, String> prof = me(r).payoutProfiles.get(r.need("sn") + "/" + r.need("payment_type"));
                return prof == null ? obj("payment_type", r.s("payment_type")) : new LinkedHashMap<String, Object>(prof);
            }
            case "/account/anchor/profile/add": return addPayoutProfile(me(r), r);
            case "/account/anchor/withdraw": return withdraw(me(r), r.i("dollar", 0), r.need("channel_id"), r.need("sn"));
            case "/account/anchorDailyReports": return dailyReports(me(r));
            case "/account/salaryRecord": return settlements(me(r), r.s("date"), r.i("page", 1), r.i("size", 30));
            case "/account/anchor/data": return anchorData(me(r));
            case "/account/checkCurrencySufficient": return checkSufficient(me(r), r);
            case "/account/consume": return consume(me(r), r);
            case "/account/videoEnd": return videoEnd(me(r), r);
            case "/account/free/card": return obj("count", 0, "title", "", "content", "");
            // greetings and quick replies
            case "/common/sayhiWords/list": return obj("list", me(r).sayHiWords);
            case "/common/sayhiWords/add": return addSayHiWord(me(r), r);
            case "/common/sayhiWords/del": {
                Account me = me(r);
                String id = r.need("id");
                if (!me.sayHiWords.removeIf(w -> id.equals(w.get("Id")))) throw new ApiError(2004, "no greeting " + id);
                return obj();
            }
            case "/im/sayhi": return sayHi(me(r), r.need("uid"));
            case "/im/group/sayhi": return sayHi(me(r), r.need("uid"));
            case "/common/sayhi_im_limit": {
                Account me = me(r);
                return obj("on", true, "limit", SAY_HI_DAILY_LIMIT - me.sayHiByDay.getOrDefault(today(), 0));
            }
            case "/im/reply/l": return obj("list", me(r).quickReplies, "recommend", list("Hello!", "How are you?", "Nice to meet you"));
            case "/im/reply/s": return setQuickReplies(me(r), r.need("list"));
            // reports, reviews and comments
            case "/common/reportConf":
                return obj("list", list(report(1, "Spam"), report(2, "Nudity"), report(3, "Fraud"), report(4, "Abuse")));
            case "/common/report": {
                Account me = me(r);
                account(r.need("uid"));
                reports.add(obj("from", me.uid, "uid", r.s("uid"), "report_type", r.need("report_type"),
                        "violation_id", r.s("violation_id"), "scene_id", r.s("scene_id"), "time", now()));
                return obj();
            }
            case "/common/review": {
                Account me = me(r);
                String text = r.need("text");
                boolean block = me.blocked.contains(r.s("to_uid")) || account(r.need("to_uid")).blocked.contains(me.uid);
                reviews.add(obj("from", me.uid, "to", r.s("to_uid"), "text", text, "block", block));
                return obj("block", block);
            }
            case "/common/v2/comment/conf":
                return obj("list", list(obj("id", "1", "title", "Friendly", "name", "friendly"), obj("id", "2", "title", "Funny", "name", "funny")));
            case "/common/v2/comment": return comment(me(r), r.need("target_uid"), r.s("content"), obj("star", r.s("star"), "tags", r.s("tags"), "video_id", r.s("video_id")));
            case "/im/comment": return comment(me(r), r.need("to_uid"), r.s("content"), obj("photo", r.s("photo"), "audio", r.s("audio"), "msg_uid", r.s("msg_uid")));
            case "/im/comment/update": return updateComment(me(r), r);
            case "/im/comment/del": return deleteComment(me(r), r.need("id"));
            case "/common/sign/in": me(r).lastSeen = now(); return obj();
            // calls
            case "/agora/token": return obj("agora_token", channelToken(me(r).uid, "rtc"));
            case "/agora/videoCall":
            case "/agora/videoCallV2": return startCall(me(r), r.need("to_uid"), r.s("method"));
            case "/agora/conn":
            case "/agora/connV2": return answerCall(me(r), r.need("channel_name"), r.need("conn_type"));
            case "/agora/start": {
                // The channel was joined: the call's time counts from here.
                Account me = me(r);
                Call c = callOn(r.s("id").isEmpty() ? r.need("channel_name") : r.s("id"));
                if (c == null || !c.state.equals("talking") || !(c.caller.equals(me.uid) || c.callee.equals(me.uid))) {
                    throw new ApiError(2023, "the call is over");
                }
                c.startedAt = now();
                return obj();
            }
            case "/agora/hangUp": return hangUp(me(r), r.s("uid"), null);
            case "/agora/hangUpLog": return hangUp(me(r), r.s("other_uid"), r.s("id"));
            case "/agora/timeout": return hangUp(me(r), r.s("uid"), null);
            case "/agora/video/state": {
                Call c = callOn(r.need("id"));
                return obj("ok", c != null && c.state.equals("talking"));
            }
            case "/agora/group/audio/start": {
                Map<String, Object> g = group(r.need("group_id"));
                Account me = me(r);
                g.put("audio_id", String.valueOf(ids.incrementAndGet()));
                String token = channelToken(r.s("group_id"), "group");
                inviteToGroupCall(me, g, token);
                return obj("agora_token", token, "audio_id", g.get("audio_id"));
            }
            // groups
            case "/im/create/group": {
                Account me = me(r);
                String id = "g" + ids.incrementAndGet();
                groups.put(id, obj("group_id", id, "group_name", me.nickname + "'s group", "group_avatar", me.avatar,
                        "owner", me.uid, "members", new ArrayList<>(List.of(me.uid))));
                syncImGroup(groups.get(id));
                return obj();
            }
            case "/im/group/add/user": return addGroupUsers(me(r), r.need("group_id"), r.need("uids"));
            case "/im/group/remove/user": {
                me(r);
                Map<String, Object> g = group(r.need("group_id"));
                ((List<?>) g.get("members")).remove(r.need("uid"));
                syncImGroup(g);
                return obj();
            }
            case "/im/group/info": return groupInfo(group(r.need("group_id")));
            case "/im/groups/info": {
                me(r);
                List<Object> out = new ArrayList<>();
                for (String id : r.need("group_ids").split(",")) {
                    Map<String, Object> g = groups.get(id.trim());
                    if (g != null) out.add(obj("group_avatar", g.get("group_avatar"), "group_id", g.get("group_id"), "group_name", g.get("group_name")));
                }
                return obj("list", out);
            }
            case "/im/group/update": {
                me(r);
                Map<String, Object> g = group(r.need("group_id"));
                for (String k : new String[]{"group_name", "group_avatar"}) if (r.fields.containsKey(k)) g.put(k, r.s(k));
                return obj();
            }
            // lists, online state, configuration
            case "/list/n":
            case "/list/l":
            case "/list/r": return obj("res", others(me(r), r.i("page", 1)));
            case "/list/interested/user": return obj("list", others(me(r), 1));
            case "/api/get_online_list": return online(r);
            case "/users/batch/friends/value": {
                me(r);
                Map<String, Object> levels = new LinkedHashMap<>();
                for (String uid : r.need("uids").split(",")) levels.put(uid.trim(), 0);
                return obj("list", levels);
            }
            case "/common/config": return config();
            case "/common/settings/switch": {
                Account me = meOrNull(r);
                return switches(me == null ? "" : me.role);
            }
            case "/common/v": return version(r.header("version"));
            case "/common/standardTips": return obj("Content", "");
            case "/common/google_audit/config": return obj("audit_conf", false);
            case "/common/loading": return obj("list", list(), "name", "", "content", "", "url", "");
            case "/common/banner": return obj("list", list());
            case "/users/tags": return obj("tags", list(tag(1, "Music"), tag(2, "Travel"), tag(3, "Movies"), tag(4, "Sports")));
            case "/common/phone_area_code":
                return obj("codes", list(obj("code", 63, "flag", "", "locale", "PH", "name", "Philippines", "pinyin", "Philippines"),
                        obj("code", 91, "flag", "", "locale", "IN", "name", "India", "pinyin", "India"),
                        obj("code", 86, "flag", "", "locale", "CN", "name", "China", "pinyin", "China")));
            case "/common/giftConf": {
                Account me = me(r);
                List<Object> out = new ArrayList<>();
                for (Object[] g : GIFTS) {
                    out.add(obj("id", g[0], "diamond", g[1], "icon", giftFile(g, ".png"), "dynamic", giftFile(g, ".svga"), "name", g[2], "state", 1,
                            "select", false, "text", ""));
                }
                return obj("list", out, "diamond", String.valueOf(me.diamonds));
            }
            case "/users/get/notice": return obj("list", page(me(r).notices, r.i("page", 1), 20));
            case "/users/all/notice": {
                for (Map<String, Object> n : me(r).notices) n.put("status", 1);
                return obj();
            }
            default: return more(r, p);
        }
    }

    /**
     * What the settings offer a role: every host her lessons (profile) and training (new_profile); a manager ("manage") also
     * her hosts (train_anchor) and their chats (anchor_list), her award and the TNG wallet it is paid to, and unbinding hosts;
     * a main manager (or an admin) also her managers (manage_list). new_profile_permission: "1" host, "2" manager, "3" admin.
     */
    private static Map<String, Object> switches(String role) {
        boolean main = role.equals("main") || role.equals("admin");
        boolean manager = main || role.equals("manage");
        return obj("role", role, "new_profile_permission", main ? "3" : manager ? "2" : "1", "new_profile_text", "",
                "train_anchor", manager, "anchor_list", manager, "manage_list", main, "manage_award", manager, "profile", true,
                "tng", manager, "new_profile", true, "remove_manage_anchor", manager);
    }

    private Object more(Req r, String p) {
        switch (p) {
            case "/common/phone_prefix": return obj("area", areaOf(r.s("lat"), r.s("lng")));
            case "/common/banUser": {
                Account me = me(r);
                int against = 0;
                for (Map<String, Object> rep : reports) if (me.uid.equals(rep.get("uid"))) against++;
                return obj("remark", against >= BAN_REPORTS ? "Your account was reported " + against + " times" : "",
                        "isBan", against >= BAN_REPORTS ? 1 : 0, "type", r.s("ban_type"));
            }
            case "/common/easter/egg": me(r); return obj();
            case "/common/agoraLogUpload": {
                Account me = me(r);
                return obj("role", me.role, "audio_limit", 60, "create_group_button", !me.role.equals("anchor"), "record_limit", 60L, "cupid_reply_timeout", 30);
            }
            case "/common/dun/liveperson/recheck": {
                Account me = me(r);
                r.need("token");
                me.livePerson = true;
                return obj();
            }
            case "/account/award/diamond/star5": {
                Account me = me(r);
                boolean five = false;
                for (Map<String, Object> c : comments) five |= me.uid.equals(c.get("to_uid")) && "5".equals(c.get("star"));
                return obj("ok", five);
            }
            case "/users/settings/anchor_config":
                return obj("languages", list(tag(1, "English"), tag(2, "Hindi"), tag(3, "Tagalog")),
                        "occupation", list(tag(1, "Student"), tag(2, "Office worker"), tag(3, "Freelancer")),
                        "education", list(tag(1, "High school"), tag(2, "College")),
                        "tags", list(tag(1, "Music"), tag(2, "Travel"), tag(3, "Movies"), tag(4, "Sports")));
            // recharge: orders are made here; a purchase is only credited when the store confirms it, and
            // the store (Google billing) is a stand-in that never does.
            case "/common/rechargeConf": {
                Account me = me(r);
                List<Object> out = new ArrayList<>();
                for (Object[] prod : PRODUCTS) {
                    out.add(obj("amount", prod[2], "currency_sign", "$", "award_id", 0, "diamond", prod[1], "dollar", prod[2], "id", prod[0],
                            "product_id", "diamond_" + prod[1], "remark", "", "state", 1, "first_label", "", "first_reward", "0"));
                }
                return obj("list", out, "diamond", String.valueOf(me.diamonds), "contact", "", "af_discount", 0.0);
            }
            case "/common/recharge/method": {
                Object[] prod = product(r.need("recharge_id"));
                // The order observer takes method "1" to Play billing and "2" to the web payment page of the order.
                return obj("list", list(obj("area", "", "icon", "", "id", "1", "method", "1", "name", "Google Play", "text", 0.0, "title", ""),
                                obj("area", "", "icon", "", "id", "2", "method", "2", "name", "Web payment", "text", 0.0, "title", "")),
                        "amount", prod[2], "dollar", prod[2], "currencySign", "$", "diamond", prod[1], "payermax_history", false,
                        "sku_ids", list("diamond_" + prod[1]), "item_ids", list(String.valueOf(prod[0])));
            }
            case "/account/wallet/Order": {
                Account me = me(r);
                Object[] prod = product(r.need("recharge_id"));
                String nid = "o" + ids.incrementAndGet();
                orders.put(nid, obj("uid", me.uid, "recharge_id", prod[0], "state", "unpaid", "method", r.s("recharge_method")));
                // A web payment's page is the token (OPWebActivity loads it): the provider's stand-in page, which takes no payment.
                String page = "2".equals(r.s("recharge_method")) ? "http://" + host + "/static/pay.html?order_nid=" + nid : "";
                return obj("order_nid", nid, "payment_method", r.s("recharge_method"), "other_url", page, "merchant_id", "", "biz_type", "",
                        "token", page, "total_amount", String.valueOf(prod[2]), "currency", "USD", "country_code", "", "uid", me.uid,
                        "subject", prod[1] + " diamonds", "reference", nid, "productId", "diamond_" + prod[1], "dollar", prod[2]);
            }
            case "/g/gb":
            case "/g/gc": {
                Account me = me(r);
                // The store's purchase names the account and the order by the ids that the app encrypted
                // with its purchase key; they must be this account's and the order that is sent.
                String nid = r.s("order_nid");
                JsonElement sent = r.s("original_json").isEmpty() ? new JsonObject() : com.google.gson.JsonParser.parseString(r.s("original_json"));
                if (!sent.isJsonObject()) throw new ApiError(400, "original_json is not a purchase");
                JsonObject purchase = sent.getAsJsonObject();
                if (purchase.has("obfuscatedAccountId") && !me.uid.equals(decryptPurchaseId(purchase.get("obfuscatedAccountId").getAsString()))) {
                    throw new ApiError(2032, "the purchase is another account's");
                }
                if (purchase.has("obfuscatedProfileId")) {
                    String ordered = decryptPurchaseId(purchase.get("obfuscatedProfileId").getAsString());
                    if (nid.isEmpty()) nid = ordered;
                    else if (!nid.equals(ordered)) throw new ApiError(2032, "the purchase is for another order");
                }
                Map<String, Object> order = orders.get(nid);
                if (order == null || !me.uid.equals(order.get("uid"))) throw new ApiError(2032, "no such order");
                r.need("purchase_token");
                throw new ApiError(2033, "the store did not confirm this purchase");
            }
            case "/common/payment/wallet": {
                Account me = me(r);
                return new LinkedHashMap<String, Object>(me.paymentWallet);
            }
            case "/common/payment/wallet/add": {
                Account me = me(r);
                if (r.fields.isEmpty()) throw new ApiError(400, "missing fields");
                me.paymentWallet.putAll(r.fields);
                return obj();
            }
            // tasks: a task is done when the account's records show it; its reward is received once.
            case "/task/type/list": return obj("list", list(obj("type_name", "Daily", "type", "1"), obj("type_name", "Newcomer", "type", "2")));
            case "/task/all": return tasks(me(r), r.s("type"));
            case "/task/center/text": {
                Account me = me(r);
                int ready = 0;
                for (Object[] t : TASKS) if (taskState(me, t).equals("4")) ready++;
                return obj("text", ready + " rewards to receive", "button_text", "Go", "ok", ready > 0);
            }
            case "/task/receive": return receiveTask(me(r), r.need("task_id"));
            case "/task/flow_pool": me(r); r.need("sender"); return obj();
            // matching and lists
            case "/list/lightning_matching/conf":
                return obj("conf", obj("status_switch", "1", "sayhi_switch", "1", "matching_duration", 60L, "count_down", 3L, "start_text", "", "ability_text", ""));
            case "/list/lightning_matching/action": {
                Account me = me(r);
                String action = r.need("action");
                me.matching = action.equals("start") || action.equals("1");
                return obj("start_forbidden_left", 0L, "status_is_matching", me.matching, "status_is_fcm", !me.fcmToken.isEmpty());
            }
            case "/list/mystic_matching": {
                Account me = me(r);
                Account other = pickOther(me, true);
                if (other == null) throw new ApiError(2081, "nobody to match now");
                return obj("uid", other.uid);
            }
            case "/list/mystic_matching/timeout": {
                Account me = me(r);
                me.matching = false;
                return obj("forbidden_timeout_text", "", "forbidden_stop_text", "");
            }
            case "/list/random": {
                Account me = me(r);
                Account other = pickOther(me, false);
                Map<String, Object> res = other == null ? null : obj("uid", other.uid, "avatar", other.avatar, "nickname", other.nickname,
                        "age", String.valueOf(age(other.birthday)), "gender", other.gender, "identify", "0", "distance", "",
                        "online", online(other) ? "1" : "0", "city", other.area);
                return obj("res", res, "rec", other != null, "next_sec", 30);
            }
            case "/list/start": {
                Account me = me(r);
                List<Object> res = new ArrayList<>();
                for (Object o : others(me, 1)) {
                    @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) o;
                    res.add(obj("type", "1", "uid", d.get("uid"), "avatar", d.get("avatar"), "nickname", d.get("nickname"),
                            "age", String.valueOf(d.get("age")), "gender", String.valueOf(d.get("gender")), "identify", "0",
                            "distance", "", "online", d.get("online"), "city", d.get("area"), "select", true));
                }
                return obj("res", res);
            }
            case "/list/interest": {
                Account me = me(r);
                List<Object> res = new ArrayList<>();
                for (Object o : others(me, 1)) {
                    @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) o;
                    res.add(obj("uid", d.get("uid"), "nickname", d.get("nickname"), "age", String.valueOf(d.get("age")),
                            "gender", String.valueOf(d.get("gender")), "avatar", d.get("avatar"), "signature", d.get("signature"),
                            "certification", String.valueOf(d.get("certification")), "video", d.get("video"), "select", false,
                            "online", Integer.valueOf(1).equals(d.get("online"))));
                }
                return obj("res", res);
            }
            // greetings answered, messages, auto greeting
            case "/common/reply":
            case "/account/reply": {
                Account me = me(r);
                Account to = account(r.need("to_uid"));
                if (to.blocked.contains(me.uid)) throw new ApiError(2062, "you can't reply to this user");
                me.replies++;
                return obj();
            }
            case "/im/scmsg": {
                Account me = me(r);
                Account to = account(r.need("uid"));
                r.need("content");
                if (to.blocked.contains(me.uid)) throw new ApiError(2062, "you can't message this user");
                notify(to, "Message from " + me.nickname, r.s("content"), me.uid);
                return obj();
            }
            case "/im/comment/button": me(r); account(r.need("to_uid")); return obj();
            case "/im/auto/sayhi/state": {
                Account me = me(r);
                return obj("ok", !me.sayHiWords.isEmpty());
            }
            case "/im/auto/sayhi": {
                Account me = me(r);
                if (me.sayHiWords.isEmpty()) throw new ApiError(2060, "add a greeting first");
                List<String> texts = new ArrayList<>();
                for (Map<String, Object> w : me.sayHiWords) if (!((String) w.get("Text")).isEmpty()) texts.add((String) w.get("Text"));
                int sent = me.sayHiByDay.getOrDefault(today(), 0);
                return obj("text", texts, "limit_time", SAY_HI_DAILY_LIMIT - sent, "today_end", (int) (86400 - now() % 86400));
            }
            // exchanging social accounts
            case "/users/social/account/apply": {
                Account me = me(r);
                String method = r.need("method");
                if (!me.platforms.containsKey(method)) throw new ApiError(2090, "add your " + method + " account first");
                for (String uid : r.need("to_uid").split(",")) {
                    Account to = account(uid.trim());
                    to.socialApplies.put(me.uid, method);
                    notify(to, me.nickname + " wants to exchange " + method, "", me.uid);
                }
                return obj("text", "sent");
            }
            case "/users/deal/social/account": {
                Account me = me(r);
                Account from = account(r.need("to_uid"));
                String method = me.socialApplies.remove(from.uid);
                if (method == null) throw new ApiError(2091, "no request from this user");
                boolean agree = "1".equals(r.s("type"));
                if (agree && !me.platforms.containsKey(method)) throw new ApiError(2090, "add your " + method + " account first");
                notify(from, me.nickname + (agree ? " shared " + method + ": " + me.platforms.get(method) : " declined"), "", me.uid);
                return obj("ok", agree);
            }
            // invitations
            case "/anchor/inv_reward_rank": {
                me(r);
                List<Object[]> rank = new ArrayList<>();
                for (Account a : accounts.values()) {
                    long n = invited(a).size();
                    if (n > 0) rank.add(new Object[]{a, n});
                }
                rank.sort((x, y) -> Long.compare((Long) y[1], (Long) x[1]));
                List<Object> out = new ArrayList<>();
                for (Object[] e : rank) out.add(obj("avatar", ((Account) e[0]).avatar, "amount", String.valueOf(e[1]), "nickname", ((Account) e[0]).nickname));
                return obj("rank_list", out);
            }
            case "/anchor/inv_reward_statement": {
                // A row a settlement week and invited host, paid the Monday after; total in golds, approximate in dollars.
                long total = 0;
                List<Object> rows = new ArrayList<>();
                for (Object[] w : inviteRewards(me(r))) {
                    long[] g = (long[]) w[2];
                    total += g[0] + g[1] + g[2];
                    rows.add(obj("title", "Reward from " + ((Account) w[1]).nickname, "create_time", ((java.time.LocalDate) w[0]).plusDays(7).toString(),
                            "content", "+$" + dollars(g[0] + g[1] + g[2])));
                }
                return obj("total", String.valueOf(total), "approximate", dollars(total), "statement", page(rows, r.i("page", 1), 20));
            }
            case "/anchor/official_list": {
                me(r);
                List<Object> out = new ArrayList<>();
                for (Account a : accounts.values()) if (a.role.equals("official")) out.add(a.uid);
                return obj("list", out);
            }
            // managers and the hosts they look after
            case "/common/bind/manage":
            case "/common/bind/anchor": {
                Account me = me(r);
                Account host = account(r.need("anchor_uid"));
                if (!me.role.equals("manage") && !me.role.equals("main")) throw new ApiError(2100, "only a manager can do this");
                if (!host.managerUid.isEmpty() && !host.managerUid.equals(me.uid)) throw new ApiError(2101, "this host has a manager");
                host.managerUid = me.uid;
                return obj();
            }
            case "/common/del/manage": {
                Account me = me(r);
                Account host = account(r.need("to_uid"));
                if (!host.managerUid.equals(me.uid)) throw new ApiError(2102, "not your host");
                host.managerUid = "";
                return obj();
            }
            case "/common/main/bind/manage": {
                Account me = me(r);
                if (!me.role.equals("main")) throw new ApiError(2100, "only a main manager can do this");
                Account m = account(r.need("uid"));
                m.role = "manage";
                m.managerUid = me.uid;
                return obj();
            }
            case "/users/remove/manage/anchor": {
                Account me = me(r);
                Account host = account(r.need("uid"));
                if (!host.managerUid.equals(me.uid)) throw new ApiError(2102, "not your host");
                host.managerUid = "";
                return obj();
            }
            case "/users/manage/anchor/list": {
                Account me = me(r);
                List<Object> out = new ArrayList<>();
                for (Account a : managed(me)) out.add(obj("uid", a.uid, "nickname", a.nickname, "avatar", a.avatar));
                return obj("text", "", "list", out);
            }
            case "/users/manage/list":
            case "/users/train/anchor":
            case "/users/chat/anchor/list": {
                Account me = me(r);
                List<Object> out = new ArrayList<>();
                for (Account a : managed(me)) out.add(hostStats(a));
                Map<String, Object> m = hostStats(me);
                m.put("list", page(out, r.i("page", 1), 20));
                return m;
            }
            case "/users/chat/anchor/one": {
                Account me = me(r);
                Account a = account(r.need("uid"));
                if (!a.uid.equals(me.uid) && !a.managerUid.equals(me.uid)) throw new ApiError(2102, "not your host");
                // The screen lists the one host as its list's row.
                Map<String, Object> m = hostStats(a);
                m.put("list", list(hostStats(a)));
                return m;
            }
            case "/account/manage/award": {
                Account me = me(r);
                Account m = r.s("manage_uid").isEmpty() ? me : account(r.s("manage_uid"));
                long today = 0;
                List<Object> awards = new ArrayList<>();
                for (Account a : managed(m)) {
                    long g = goldsOn(a, today());
                    today += g;
                    awards.add(obj("awardDollar", dollars(g / 10), "endTime", "", "last_week_income", "0", "nickname", a.nickname, "uid", a.uid,
                            "week_income", String.valueOf(g)));
                }
                return obj("switch", 1, "before_yesterday_income", 0, "yesterday_income", 0, "today_income", (int) today, "week_income", (int) today,
                        "two_weeks_ago_income", 0, "last_week_income", 0, "award_list", awards);
            }
            case "/account/agent/award": {
                // A row an invited host: her income (level 1) and that of the hosts who joined through her (levels 2
                // and 3), in dollars, with the awards on them in cents.
                Account me = me(r);
                List<Object> out = new ArrayList<>();
                for (Account host : invited(me)) {
                    long[] g = new long[3];
                    for (long[] w : chainGolds(host).values()) for (int i = 0; i < 3; i++) g[i] += w[i];
                    Account manager = accounts.get(host.managerUid);
                    out.add(obj("uid", host.uid, "nickname", host.nickname, "register_date", host.invitedOn, "agent_name", me.nickname,
                            "manage_nickname", manager == null ? "" : manager.nickname, "is_train", host.persona.isEmpty() ? "No" : "Yes", "flowopen_date", "",
                            "one_income", dollars(g[0]), "award_one", cents(inviteReward(g[0])),
                            "two_income", dollars(g[1] + g[2]), "award_two", cents(inviteReward(g[1] + g[2]))));
                }
                return obj("list", out);
            }
            case "/account/agent/salary/award": {
                // A row a settlement week and invited host: the awards of the three levels in cents, paid the Monday after.
                List<Object> out = new ArrayList<>();
                for (Object[] w : inviteRewards(me(r))) {
                    long[] g = (long[]) w[2];
                    out.add(obj("nickname", ((Account) w[1]).nickname, "uid", ((Account) w[1]).uid, "one_award_my", cents(g[0]), "two_award_my", cents(g[1]),
                            "three_award_my", cents(g[2]), "total_award_my", cents(g[0]) + cents(g[1]) + cents(g[2]),
                            "salary_date", ((java.time.LocalDate) w[0]).plusDays(7).toString()));
                }
                return obj("list", out);
            }
            // study profiles: a saved stretch of a host's chat, and the comments on it
            case "/im/profile": {
                Account me = me(r);
                Account male = account(r.need("male_uid"));
                Account female = account(r.need("female_uid"));
                String id = String.valueOf(ids.incrementAndGet());
                studies.put(id, obj("id", id, "owner", me.uid, "name", r.need("name"), "male_uid", male.uid, "female_uid", female.uid,
                        "start_msg", r.s("start_msg"), "end_msg", r.s("end_msg")));
                return obj();
            }
            case "/im/profile/update": {
                Account me = me(r);
                Map<String, Object> st = studies.get(r.need("id"));
                if (st == null) throw new ApiError(2004, "no such profile");
                if (!me.uid.equals(st.get("owner"))) throw new ApiError(2102, "not your profile");
                // the list's delete sends the study without a name
                if (r.s("name").trim().isEmpty()) studies.remove(st.get("id"));
                else st.put("name", r.need("name"));
                return obj();
            }
            case "/im/profile/list": {
                Account me = me(r);
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> st : studies.values()) {
                    if (!me.uid.equals(st.get("owner")) && !me.uid.equals(st.get("female_uid"))) continue;
                    Account female = accounts.get((String) st.get("female_uid"));
                    Map<String, Object> stats = hostStats(female);
                    out.add(obj("id", st.get("id"), "name", st.get("name"), "suffix", "", "avatar", female.avatar, "nickname", female.nickname,
                            "female_uid", female.uid, "male_uid", st.get("male_uid"), "comment", stats.get("comment"), "duration", stats.get("duration"),
                            "greet_num", stats.get("greet_num"), "income", stats.get("income"), "video_rate", 0, "yesterday_comment", 0,
                            "yesterday_duration", "0", "yesterday_greet_num", "0", "yesterday_income", "0", "yesterday_video_rate", 0));
                }
                return obj("role", me.role, "list", out);
            }
            case "/im/profile/one": {
                Account me = me(r);
                Map<String, Object> st = studies.get(r.need("id"));
                if (st == null) throw new ApiError(2004, "no such profile");
                List<String> idsInOrder = new ArrayList<>(studies.keySet());
                int at = idsInOrder.indexOf(st.get("id"));
                Map<String, Object> chat = chatBetween(me, (String) st.get("male_uid"), (String) st.get("female_uid"));
                chat.put("pre", at > 0 ? parseInt(idsInOrder.get(at - 1)) : 0);
                chat.put("next", at + 1 < idsInOrder.size() ? parseInt(idsInOrder.get(at + 1)) : 0);
                return chat;
            }
            case "/users/chat/list": {
                Account me = me(r);
                return chatBetween(me, r.need("male_uid"), r.need("female_uid"));
            }
            case "/users/chat/user/list": {
                Account me = me(r);
                Account host = r.s("manage_uid").isEmpty() ? account(r.s("uid").isEmpty() ? me.uid : r.s("uid")) : account(r.need("uid"));
                return obj("uid", host.uid, "nickname", host.nickname, "list", page(chatUsers(host), r.i("page", 1), 20));
            }
            // persona profiles a host can take: a quiz first, comments from the managers after
            case "/im/new/profile/list": {
                Account me = me(r);
                List<Object> out = new ArrayList<>();
                for (String[] pr : personas) out.add(obj("id", pr[0], "name", pr[1], "suffix", pr[2]));
                return obj("list", out, "role", me.role);
            }
            case "/im/new/profile/one": {
                Account me = me(r);
                // the persona asked for, else the one the account studies, else the first of the list
                String id = !r.s("profile_id").isEmpty() ? r.s("profile_id") : !me.persona.isEmpty() ? me.persona : personas[0][0];
                String[] pr = persona(id);
                // its explanation, then the analyses written on it; no draft (content), so the screen posts each analysis as a new comment
                List<Object> items = new ArrayList<>(List.of(obj("content", pr[3], "uid", "0", "type", "0")));
                for (Map<String, Object> c : personaComments) {
                    if (pr[0].equals(c.get("profile_id")) && "0".equals(c.get("is_del"))) items.add(obj("content", c.get("content"), "uid", c.get("uid"), "type", c.get("method")));
                }
                return obj("list", items, "title", pr[1], "id", pr[0], "content", "", "tips", "", "main_uid", "", "profile_id", pr[0]);
            }
            case "/im/new/profile/questions": return questions(me(r), persona(r.need("profile_id")));
            case "/im/new/profile/first/questions": return gradeAnswers(me(r), persona(r.need("profile_id")), r.need("list"));
            case "/im/new/profile/last/questions": {
                Account me = me(r);
                String[] pr = persona(r.need("profile_id"));
                Integer correct = me.quizScores.get(pr[0]);
                if (correct == null || correct < QUIZ.length) throw new ApiError(2058, "answer every question right first");
                me.persona = pr[0];
                return obj();
            }
            case "/im/update/new/profile": {
                Account me = me(r);
                String[] pr = persona(r.need("profile_id"));
                if (r.fields.containsKey("name")) {
                    if (!me.role.equals("main") && !me.role.equals("manage")) throw new ApiError(2100, "only a manager can do this");
                    pr[1] = r.need("name");
                } else {
                    Integer correct = me.quizScores.get(pr[0]);
                    if (correct == null || correct < QUIZ.length) throw new ApiError(2058, "answer every question right first");
                    me.persona = pr[0];
                }
                return obj();
            }
            case "/im/new/profile/del": me(r).persona = ""; return obj();
            case "/im/new/comment":
                if (r.method.equals("POST")) {
                    Account me = me(r);
                    String[] pr = persona(r.need("profile_id"));
                    if (r.s("content").trim().isEmpty() && r.s("audio").isEmpty() && r.s("photo").isEmpty()) throw new ApiError(400, "missing field: content");
                    personaComments.add(obj("audio", r.s("audio"), "content", r.s("content"), "create_time", dateTime(), "id", String.valueOf(ids.incrementAndGet()),
                            "is_del", "0", "method", r.s("method"), "photo", r.s("photo"), "profile_id", pr[0], "uid", me.uid, "update_time", dateTime()));
                    return obj();
                } else {
                    me(r);
                    String[] pr = persona(r.need("profile_id"));
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> c : personaComments) if (pr[0].equals(c.get("profile_id")) && "0".equals(c.get("is_del"))) out.add(c);
                    return obj("list", out, "title", pr[1]);
                }
            case "/im/update/new/comment": {
                Map<String, Object> c = personaComment(me(r), r.need("id"), true);
                for (String k : new String[]{"method", "content", "audio", "photo"}) if (r.fields.containsKey(k)) c.put(k, r.s(k));
                c.put("update_time", dateTime());
                return obj();
            }
            case "/im/del/new/comment": personaComment(me(r), r.need("id"), true).put("is_del", "1"); return obj();
            case "/im/newComment/deal": {
                Map<String, Object> c = personaComment(me(r), r.need("id"), false);
                c.put("deal", r.need("method"));
                if (!r.s("to_uid").isEmpty()) notify(account(r.s("to_uid")), "Your comment was handled", String.valueOf(c.get("content")), "");
                return obj();
            }
            case "/users/friends/level": {
                Account me = me(r);
                Account other = account(r.need("uid"));
                long value = 0;
                for (Map<String, Object> rec : other.incomeRecords) if (String.valueOf(rec.get("title")).endsWith(" " + me.nickname)) value += (Long) rec.get("golds");
                for (Map<String, Object> rec : me.incomeRecords) if (String.valueOf(rec.get("title")).endsWith(" " + other.nickname)) value += (Long) rec.get("golds");
                return obj("level", (int) Math.min(5, value / 200), "value", value, "uid", other.uid);
            }
            case "/common/flow/click": {
                me(r);
                Account host = account(r.need("anchor_uid"));
                return obj("day", host.flowDays, "price", FLOW_PRICE_PER_DAY, "nickname", host.nickname);
            }
            case "/common/flow/open": {
                Account me = me(r);
                Account host = account(r.need("anchor_uid"));
                int days = Math.max(1, r.i("day", 1));
                long price = (long) FLOW_PRICE_PER_DAY * days;
                if (me.diamonds < price) throw new ApiError(2031, "not enough diamonds");
                me.diamonds -= price;
                me.walletRecords.add(0, record("Boost for " + host.nickname, "-" + price + " diamonds"));
                host.flowDays += days;
                return obj();
            }
            default:
                log.println("[ozo-backend] not served: " + r.method + " " + p);
                throw new ApiError(404, "not served: " + p);
        }
    }

    static final Object[][] GIFTS = {{1, 10, "Rose"}, {2, 50, "Heart"}, {3, 200, "Crown"}};

    /** A gift's icon (.png) or animation (.svga): a placeholder file named after the gift, which the server serves. */
    private String giftFile(Object[] gift, String type) {
        return "http://" + host + "/static/" + ((String) gift[2]).toLowerCase(java.util.Locale.ROOT) + type;
    }
    /** Recharge products: id, diamonds, price in cents (the app shows amounts of money from cents). */
    static final Object[][] PRODUCTS = {{1, 100, 99}, {2, 600, 499}, {3, 1300, 999}};
    /**
     * Tasks: id, type, name, reward golds, method, jump; what completes each is in taskState. The task
     * centre's Go jumps by method and jump: method "1" to greeting users, method "3" by its jump ("1" the
     * profile, "2" the greetings list, "8" the messages).
     */
    static final Object[][] TASKS = {{"1", "1", "Answer a video call", 50, "1", ""}, {"2", "1", "Reply to 5 greetings", 20, "3", "8"},
            {"3", "2", "Add a greeting", 30, "3", "2"}, {"4", "2", "Complete your profile", 30, "3", "1"}};
    static final int BAN_REPORTS = 5;
    /** Payout regions, by name: sn, name, then each payment type with its name. */
    static final String[][] REGIONS = {{"BR", "Brazil", "1", "Bank transfer", "7", "Pix", "8", "PAG"},
            {"IN", "India", "1", "Bank transfer", "wallet", "E-wallet"},
            {"MY", "Malaysia", "1", "Bank transfer", "9", "Touch 'n Go"},
            {"PH", "Philippines", "1", "Bank transfer", "wallet", "E-wallet"}};
    /** The version check's answer when the app asking is the newest build. */
    static final int NO_NEWER_VERSION = 2110;
    /** Persona profiles: id, name, suffix, description (the back office's data). */
    final String[][] personas = {{"1", "Sunny", "", "Cheerful and chatty"}, {"2", "Calm", "", "A patient listener"}};
    /** The persona quiz: question, method (1 one answer, 2 several), answers, the indexes of the right ones. */
    static final Object[][] QUIZ = {
            {"May you ask a user for money outside the app?", 1, new String[]{"Yes", "No"}, new int[]{1}},
            {"Which of these keep a chat going?", 2, new String[]{"Asking about their day", "Silence", "Sharing a hobby"}, new int[]{0, 2}}};
    static final int FLOW_PRICE_PER_DAY = 100;

    /** An id that the app encrypted with OConstant.PWD_AES_KEY (AES, ECB, PKCS#7 padding, Base64); "" when it does not decrypt. */
    static String decryptPurchaseId(String encrypted) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    OConstant.PWD_AES_KEY.getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(encrypted)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    // ---- log-in and tokens ----

    private Object sendCode(String prefix, String mobile) {
        String key = prefix + "+" + mobile;
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(key, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        log.println("[ozo-backend] SMS code for " + key + ": " + code);
        return obj("ok", true);
    }

    /** True when code is the one last sent to key and not expired; a log-in (consume) uses it up. */
    private boolean checkCode(String key, String code, boolean consume) {
        String[] sent = smsCodes.get(key);
        boolean ok = sent != null && sent[0].equals(code.trim()) && System.currentTimeMillis() < Long.parseLong(sent[1]);
        if (ok && consume) smsCodes.remove(key);
        return ok;
    }

    private Object login(Req r) {
        int type = r.i("type", -1);
        String user = r.need("user");
        if (type == 4) {
            // A phone log-in carries the code that was sent to "prefix+number"; registration steps send it again.
            String code = r.need("code");
            if (!checkCode(user, code, false)) throw new ApiError(2010, "wrong or expired verification code");
        } else if (type < 0) {
            throw new ApiError(400, "missing field: type");
        } else {
            r.need("token");
        }
        String key = type + ":" + user;
        Account a = byUser.get(key);
        if (a == null || a.deleted) {
            a = new Account(String.valueOf(ids.incrementAndGet()), user, type);
            accounts.put(a.uid, a);
            byUser.put(key, a);
        }
        int gender = r.i("gender", 0);
        if (gender != 0) a.gender = String.valueOf(gender);
        if (!r.s("nickname").isEmpty()) a.nickname = r.s("nickname");
        if (!r.s("avatar").isEmpty()) a.avatar = r.s("avatar");
        if (r.i("birthday", 0) != 0) a.birthday = Long.parseLong(r.s("birthday"));
        if (r.json != null && r.json.has("tags") && r.json.get("tags").isJsonArray() && r.json.getAsJsonArray("tags").size() > 0) {
            a.tags = r.json.getAsJsonArray("tags");
        }
        issueToken(a);
        return accountInfo(a);
    }

    /** A new token; earlier ones stay good until they expire, as requests may be under way with them. */
    private void issueToken(Account a) {
        a.token = newToken();
        a.tokenIssued = now();
        if (a.imToken.isEmpty()) a.imToken = newToken();
        registerIm(a);
        byToken.put(a.token, a);
        tokenIssued.put(a.token, a.tokenIssued);
        a.lastSeen = now();
    }

    /** The IM cloud learns the account and the IM token that the app receives, so that the app's IM connect succeeds. */
    private void registerIm(Account a) {
        try {
            io.rong.imlib.ImCloud.get().registerUser(a.uid, a.imToken);
        } catch (LinkageError e) {
            // Run alone (main() without Android's classes): this JVM holds no IM cloud.
        }
    }

    private Object refresh(Account a) {
        issueToken(a);
        return obj("access_token", a.token, "access_expire", a.tokenIssued + TOKEN_TTL_S, "refresh_after", a.tokenIssued + REFRESH_AFTER_S);
    }

    private Account me(Req r) {
        Account a = r.token == null ? null : byToken.get(r.token);
        if (a == null || a.deleted || now() > tokenIssued.get(r.token) + TOKEN_TTL_S) throw new ApiError(401, "token expired");
        a.lastSeen = now();
        return a;
    }

    private Account meOrNull(Req r) {
        try {
            return me(r);
        } catch (ApiError e) {
            return null;
        }
    }

    private Account account(String uid) {
        Account a = accounts.get(uid);
        if (a == null || a.deleted) throw new ApiError(2004, "no such user: " + uid);
        return a;
    }

    private Object deleteAccount(Account a) {
        a.deleted = true;
        byToken.values().removeIf(x -> x == a);
        byUser.remove(a.loginType + ":" + a.user);
        return obj();
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private String channelToken(String who, String kind) {
        return kind + "-" + who + "-" + newToken();
    }

    // ---- profile ----

    private Map<String, Object> accountInfo(Account a) {
        Map<String, Object> m = brief(a);
        m.put("access_token", a.token);
        m.put("access_expire", a.tokenIssued + TOKEN_TTL_S);
        m.put("refresh_after", a.tokenIssued + REFRESH_AFTER_S);
        m.put("profile", "");
        m.put("im_user", a.uid);
        m.put("im_pwd", "");
        m.put("im_token", a.imToken);
        for (Map.Entry<String, String> e : a.settings.entrySet()) {
            if (!e.getKey().startsWith("bind")) m.put(e.getKey(), Integer.parseInt(e.getValue()));
        }
        m.put("verification", a.verificationStatus);
        return m;
    }

    private Map<String, Object> brief(Account a) {
        return obj("uid", a.uid, "avatar", a.avatar, "nickname", a.nickname, "gender", a.gender, "birthday", a.birthday,
                "age", String.valueOf(age(a.birthday)), "verification", String.valueOf(a.verificationStatus),
                "virification", String.valueOf(a.verificationStatus), "tags", a.tags, "signature", a.signature,
                "online", online(a) ? "1" : "0", "photos", a.photos, "constellation", "", "remark", a.verificationRemark, "video", a.video,
                "area", a.area, "audio", a.audio, "agent_invite_code", "", "agent_invite_text", "",
                "anchor_invite_code", inviteCodeOf(a), "anchor_invite_text", "");
    }

    private static int age(long birthday) {
        if (birthday == 0) return 0;
        long ms = birthday < 100000000000L ? birthday * 1000 : birthday;
        return (int) ((System.currentTimeMillis() - ms) / (365.25 * 24 * 3600 * 1000));
    }

    private boolean online(Account a) {
        return !a.deleted && now() - a.lastSeen < 300;
    }

    private Object userCenter(Account a) {
        return obj("user_detail", brief(a), "currency_brief", obj("diamond", String.valueOf(a.diamonds)),
                "settings", new LinkedHashMap<String, Object>(a.settings), "pass_live_person", a.verificationStatus == 2,
                "audio_references", list(), "platform", platforms(a), "ability", obj("ability_score", 0.0, "ratio", 0));
    }

    private Object updateUserInfo(Account a, Req r) {
        if (r.json == null) throw new ApiError(400, "missing body");
        for (String k : new String[]{"nickname", "avatar", "signature", "video", "audio"}) {
            if (r.json.has(k) && r.json.get(k).isJsonPrimitive()) {
                String v = r.json.get(k).getAsString();
                if (k.equals("nickname") && v.trim().isEmpty()) throw new ApiError(400, "missing field: nickname");
                switch (k) {
                    case "nickname": a.nickname = v; break;
                    case "avatar": a.avatar = v; break;
                    case "signature": a.signature = v; break;
                    case "video": a.video = v; break;
                    default: a.audio = v;
                }
            }
        }
        for (String k : a.settings.keySet()) {
            if (r.json.has(k) && r.json.get(k).isJsonPrimitive()) a.settings.put(k, r.json.get(k).getAsString());
        }
        if (r.json.has("birthday") && r.json.get("birthday").getAsLong() != 0) a.birthday = r.json.get("birthday").getAsLong();
        if (r.json.has("tags") && r.json.get("tags").isJsonArray()) a.tags = r.json.getAsJsonArray("tags");
        if (r.json.has("photos") && r.json.get("photos").isJsonArray()) a.photos = r.json.getAsJsonArray("photos");
        return obj();
    }

    private Object queryUsers(Req r) {
        me(r);
        List<Object> users = new ArrayList<>();
        if (r.json != null && r.json.has("uids")) {
            for (JsonElement e : r.json.getAsJsonArray("uids")) {
                Account a = accounts.get(e.getAsString());
                if (a != null && !a.deleted) {
                    Map<String, Object> info = accountInfo(a);
                    info.remove("access_token");
                    info.remove("im_token");
                    users.add(info);
                }
            }
        }
        return obj("users", users);
    }

    private Map<String, Object> detail(Account me, Account a) {
        Map<String, Object> m = brief(a);
        m.put("gender", parseInt(a.gender));
        m.put("age", age(a.birthday));
        m.put("online", online(a) ? 1 : 0);
        m.put("is_follow", me.follows.contains(a.uid) ? "1" : "0");
        m.put("certification", a.verificationStatus == 2 ? 1 : 0);
        m.put("pic", a.avatar);
        m.put("identify", 0);
        m.put("interst", a.tags);
        m.put("distance", "");
        m.put("sayhi_bool", greeted(me, a));
        m.put("diamond", (int) a.diamonds);
        m.put("ver_video", a.verificationStatus == 2 ? a.video : "");
        m.put("diatance", "");
        m.put("invite_code", inviteCodeOf(a));
        m.put("invite_role", a.role);
        // What a manager may do on this profile: bind a host that has no manager yet; see the
        // settlement, the chats and boost the flow of a host that is theirs.
        boolean manager = me.role.equals("manage") || me.role.equals("main");
        boolean mine = a.managerUid.equals(me.uid);
        m.put("bind_manage", manager && a != me && a.role.equals("anchor") && a.managerUid.isEmpty());
        m.put("bind_anchor", mine);
        m.put("anchor_data", mine);
        m.put("flow_open", mine);
        return m;
    }

    private List<Object> others(Account me, int page) {
        List<Object> all = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a != me && !a.deleted && !"0".equals(a.gender) && !me.blocked.contains(a.uid) && !a.blocked.contains(me.uid)) {
                all.add(detail(me, a));
            }
        }
        return page(all, page, 20);
    }

    private Object online(Req r) {
        List<String> uids = new ArrayList<>();
        if (r.json != null && r.json.has("uids")) for (JsonElement e : r.json.getAsJsonArray("uids")) uids.add(e.getAsString());
        List<Object> on = new ArrayList<>();
        for (String uid : uids) {
            Account a = accounts.get(uid);
            if (a != null && online(a)) on.add(uid);
        }
        return obj("list", on, "count", on.size());
    }

    private Object block(Account me, String uid, String action) {
        account(uid);
        if (uid.equals(me.uid)) throw new ApiError(400, "cannot block yourself");
        boolean add = "1".equals(action);
        if (add) me.blocked.add(uid); else me.blocked.remove(uid);
        return obj("black_type", add ? "1" : "0", "type", action);
    }

    /** Who I follow ("follow"), who follows me ("fans"), or both at once ("friends"). */
    private Object friends(Account me, String which, int page, int size) {
        List<Object> all = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a == me || a.deleted) continue;
            boolean iFollow = me.follows.contains(a.uid);
            boolean followsMe = a.follows.contains(me.uid);
            if (which.equals("follow") ? iFollow : which.equals("fans") ? followsMe : iFollow && followsMe) {
                all.add(obj("sayHiStatus", 0, "uid", a.uid, "nickname", a.nickname, "avatar", a.avatar,
                        "age", String.valueOf(age(a.birthday)), "level", 0, "gender", parseInt(a.gender), "online", online(a) ? 1 : 0,
                        "sayhi_bool", me.sayHiByDay.getOrDefault(today(), 0) < SAY_HI_DAILY_LIMIT));
            }
        }
        return obj("list", page(all, page, size));
    }

    private Object blackList(Account me, int page, int size) {
        List<Object> all = new ArrayList<>();
        for (String uid : me.blocked) {
            Account a = accounts.get(uid);
            if (a != null) all.add(obj("uid", a.uid, "avatar", a.avatar, "nickname", a.nickname, "gende", parseInt(a.gender)));
        }
        return obj("black_list", page(all, page, size));
    }

    private Object socialAccounts(Account me) {
        return obj("list", platforms(me), "hide", list());
    }

    /** Each offered platform with the account that the user gave for it ("" if none). */
    private static List<Object> platforms(Account a) {
        List<Object> out = new ArrayList<>();
        for (String p : SOCIAL_PLATFORMS) {
            out.add(obj("icon", "", "icon_temp", "", "method", p, "name", p, "account", a.platforms.getOrDefault(p, "")));
        }
        return out;
    }

    private Object upload(Account me, Req r) {
        if (r.file == null) throw new ApiError(400, "missing file");
        String id = me.uid + "-" + ids.incrementAndGet();
        media.put(id, r.file);
        String url = "http://" + host + "/media/" + id;
        // A photo with its place in the album (the profile's uploads give "sort") joins the album; others (verification, group avatar) don't.
        if ("photo".equals(r.s("upload")) && r.fields.containsKey("sort")) {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", Integer.parseInt(id.substring(id.indexOf('-') + 1)));
            photo.addProperty("image", url);
            photo.addProperty("status", 1);
            me.photos.add(photo);
        }
        return obj("uri", url, "record", obj("id", Integer.parseInt(id.substring(id.indexOf('-') + 1)), "image", url,
                "sort", r.s("sort"), "status", 1));
    }

    /** The field that each verification step gives; its post carries the others at their defaults. */
    private static final Map<String, String> STEP_FIELDS = Map.of("1", "photos", "2", "languages", "3", "occupation",
            "4", "education", "5", "height", "6", "tags", "7", "video");

    private Object saveVerification(Account me, Req r, int status) {
        if (r.json == null) throw new ApiError(400, "missing body");
        if (me.verification == null) me.verification = new JsonObject();
        // A step's post keeps its own field and its step; another post (no known step) keeps every key.
        String own = r.json.has("step") ? STEP_FIELDS.get(r.json.get("step").getAsString()) : null;
        for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
            if (own == null || own.equals(e.getKey()) || "step".equals(e.getKey())) me.verification.add(e.getKey(), e.getValue());
        }
        if (me.verification.has("video") && !me.verification.get("video").isJsonNull()) me.video = me.verification.get("video").getAsString();
        me.verificationStatus = status;
        me.verificationRemark = "";
        return obj();
    }

    private Object myVerification(Account me) {
        Map<String, Object> m = obj("uid", me.uid, "status", me.verificationStatus, "video", me.video, "remark", me.verificationRemark);
        if (me.verification != null) for (Map.Entry<String, JsonElement> e : me.verification.entrySet()) m.put(e.getKey(), e.getValue());
        return m;
    }

    private Object stepVerification(Account me) {
        Map<String, Object> m = obj("uid", me.uid, "agent_id", 0, "invite_code", me.invitedBy, "photos", list(), "languages", list(),
                "height", 0, "tags", list(), "video", me.video, "remark", "", "phone_prefix", "", "step", "0");
        if (me.verification != null) for (Map.Entry<String, JsonElement> e : me.verification.entrySet()) m.put(e.getKey(), e.getValue());
        return m;
    }

    private String inviteCodeOf(Account a) {
        if (a.inviteCode.isEmpty()) a.inviteCode = Long.toString(Long.parseLong(a.uid) * 7919L, 36).toUpperCase();
        return a.inviteCode;
    }

    private Object verifyInvite(Account me, String code) {
        for (Account a : accounts.values()) {
            if (a != me && !a.deleted && code.equalsIgnoreCase(inviteCodeOf(a))) {
                me.invitedBy = a.uid;
                me.invitedOn = today();
                return obj("invite_code", inviteCodeOf(a), "agent_id", "0", "anchor_uid", a.uid);
            }
        }
        throw new ApiError(2050, "invalid invite code");
    }

    private Object inviteMembers(Account me) {
        List<Object> members = new ArrayList<>();
        for (Account a : invited(me)) members.add(obj("avatar", a.avatar, "nickname", a.nickname, "create_time", ""));
        return obj("today", String.valueOf(members.size()), "total", String.valueOf(members.size()), "anchors", members);
    }

    /** The hosts who joined with this account's invitation code. */
    private List<Account> invited(Account a) {
        List<Account> out = new ArrayList<>();
        for (Account b : accounts.values()) if (a.uid.equals(b.invitedBy)) out.add(b);
        return out;
    }

    /** By settlement week (its Monday): the golds that the host (level 1), those who joined with her code (2) and with theirs (3) earned. */
    private Map<java.time.LocalDate, long[]> chainGolds(Account host) {
        Map<java.time.LocalDate, long[]> weeks = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        List<Account> level = List.of(host);
        for (int l = 0; l < 3; l++) {
            List<Account> next = new ArrayList<>();
            for (Account earner : level) {
                for (Map<String, Object> rec : earner.incomeRecords) {
                    java.time.LocalDate monday = java.time.LocalDate.parse((String) rec.get("day")).with(java.time.DayOfWeek.MONDAY);
                    weeks.computeIfAbsent(monday, d -> new long[3])[l] += (Long) rec.get("golds");
                }
                next.addAll(invited(earner));
            }
            level = next;
        }
        return weeks;
    }

    /** The account's invitation rewards, newest week first: {week's Monday, invited host, reward golds of levels 1 to 3}. */
    private List<Object[]> inviteRewards(Account me) {
        List<Object[]> out = new ArrayList<>();
        for (Account host : invited(me)) {
            for (Map.Entry<java.time.LocalDate, long[]> w : chainGolds(host).entrySet()) {
                long[] g = w.getValue();
                out.add(new Object[]{w.getKey(), host, new long[]{inviteReward(g[0]), inviteReward(g[1]), inviteReward(g[2])}});
            }
        }
        out.sort((x, y) -> ((java.time.LocalDate) y[0]).compareTo((java.time.LocalDate) x[0]));
        return out;
    }

    /** The reward, in golds, on golds that invited hosts earned. */
    private static long inviteReward(long golds) {
        return golds * INVITE_REWARD_PERCENT / 100;
    }

    private static long cents(long golds) {
        return golds * 100 / GOLDS_PER_DOLLAR;
    }

    // ---- wallet, income, withdrawal ----

    /** Amounts of money go to and from the app in cents. */
    private long withdrawableCents(Account a) {
        return cents(a.golds) - a.withdrawnCents;
    }

    private Object wallet(Account a) {
        return obj("diamond", String.valueOf(a.diamonds), "diamond_bean", String.valueOf(a.diamonds),
                "gold", String.valueOf(a.golds), "gold_bean", String.valueOf(a.golds), "level", "0");
    }

    private Object income(Account a) {
        String today = today();
        long golds = 0;
        long seconds = 0;
        for (Map<String, Object> rec : a.incomeRecords) {
            if (today.equals(rec.get("day"))) {
                golds += (Long) rec.get("golds");
                seconds += (Long) rec.get("seconds");
            }
        }
        // The income screens count the host's earnings as the diamonds that users paid her (one gold each) and
        // read amounts of money in cents.
        return obj("diamonds", String.valueOf(a.golds), "diamonds_dollar", String.valueOf(cents(a.golds)), "golds", String.valueOf(a.golds),
                "golds_dollar", dollars(a.golds), "wallet_dollar", String.valueOf(withdrawableCents(a)),
                "today_data", obj("total_golds", String.valueOf(golds), "total_diamonds", String.valueOf(golds), "messages", "0",
                        "call_duration", String.valueOf(seconds / 60), "gift_nums", "0"),
                "agent_name", "", "agent_phone", "", "token", "", "contact", "", "exchange_text", exchangeText());
    }

    /** The help of the income screens: the exchange rule, for diamonds ("?" stands for the diamond icon) and golds. */
    private static Object exchangeText() {
        return obj("diamond", list(GOLDS_PER_DOLLAR + " ? earned = $1.00; the diamonds that users pay you for calls, gifts and messages are your income."),
                "gold", list(GOLDS_PER_DOLLAR + " golds = $1.00, which you can withdraw from $" + MIN_WITHDRAW_DOLLAR + "."));
    }

    private static String dollars(long golds) {
        return String.format(java.util.Locale.ROOT, "%.2f", golds / (double) GOLDS_PER_DOLLAR);
    }

    private Object anchorWallet(Account a) {
        boolean phone = a.loginType == 4;
        String prefix = phone ? a.user.substring(0, Math.max(0, a.user.indexOf('+'))) : "";
        return obj("balance", String.valueOf(withdrawableCents(a)), "phone_verify", phone ? "1" : "0",
                "phone", phone ? a.user.substring(a.user.indexOf('+') + 1) : "", "first_min_dollar", String.valueOf(MIN_WITHDRAW_DOLLAR * 100),
                "first_withdraw_text", "", "min_dollar", String.valueOf(MIN_WITHDRAW_DOLLAR * 100), "region", "", "region_icon", "", "phone_prefix", prefix);
    }

    private Object addPayoutProfile(Account me, Req r) {
        String type = r.need("payment_type");
        String sn = r.need("sn");
        r.need("first_name");
        r.need("last_name");
        r.need("account_no");
        Map<String, String> prof = new LinkedHashMap<>();
        for (String k : new String[]{"payment_type", "first_name", "middle_name", "last_name", "bank_code", "account_no",
                "address", "email", "phone", "account_type", "document_id", "bank_branch", "check_digit"}) {
            prof.put(k, r.s(k));
        }
        me.payoutProfiles.put(sn + "/" + type, prof);
        return obj();
    }

    private Object withdraw(Account me, int cents, String channelId, String sn) {
        String type = channelId.startsWith(sn + "-") ? channelId.substring(sn.length() + 1) : channelId;
        if (!me.payoutProfiles.containsKey(sn + "/" + type)) throw new ApiError(2041, "add your payout account first");
        if (cents < MIN_WITHDRAW_DOLLAR * 100) throw new ApiError(2042, "the least you can withdraw is $" + MIN_WITHDRAW_DOLLAR);
        if (cents > withdrawableCents(me)) throw new ApiError(2040, "not enough balance");
        me.withdrawnCents += cents;
        Map<String, Object> rec = obj("dollar", String.valueOf(cents), "remark", "Processing", "date", dateTime(), "title", "Withdraw to " + type);
        me.withdrawRecords.add(0, rec);
        return obj();
    }

    private Object dailyReports(Account a) {
        Map<String, long[]> byDay = new LinkedHashMap<>();
        for (Map<String, Object> rec : a.incomeRecords) {
            long[] sum = byDay.computeIfAbsent((String) rec.get("day"), d -> new long[2]);
            sum[0] += (Long) rec.get("golds");
            sum[1] += (Long) rec.get("seconds");
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, long[]> e : byDay.entrySet()) {
            out.add(obj("call_duration", String.valueOf(e.getValue()[1] / 60), "date_str", e.getKey(), "date", e.getKey(), "deal_date", e.getKey(),
                    "gift_nums", "0", "messages", "0", "remark", "", "total_diamonds", "0", "total_golds", String.valueOf(e.getValue()[0]),
                    "msg_send_count", "0", "msg_receive_count", "0", "inv_diamonds", "0", "task_reward", "0"));
        }
        return obj("list", out);
    }

    /**
     * A host's income is settled by the week (Monday to Sunday) and paid the Monday after. The month
     * asked (yyyyMM; the current one if none) lists the weeks with income that overlap it, newest first;
     * the week not over yet is still settling. Task awards are the reward, the rest the base.
     */
    private Object settlements(Account a, String month, int page, int size) {
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ISO_LOCAL_DATE;
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.YearMonth asked;
        try {
            asked = java.time.YearMonth.parse(month.replace("-", "").substring(0, 6), java.time.format.DateTimeFormatter.ofPattern("yyyyMM"));
        } catch (RuntimeException e) {
            asked = java.time.YearMonth.from(today);
        }
        Map<java.time.LocalDate, long[]> weeks = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (Map<String, Object> rec : a.incomeRecords) {
            java.time.LocalDate start = java.time.LocalDate.parse((String) rec.get("day"), day).with(java.time.DayOfWeek.MONDAY);
            if (start.isAfter(asked.atEndOfMonth()) || start.plusDays(6).isBefore(asked.atDay(1))) continue;
            long[] golds = weeks.computeIfAbsent(start, d -> new long[2]);
            golds[String.valueOf(rec.get("title")).startsWith("Task: ") ? 1 : 0] += (Long) rec.get("golds");
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<java.time.LocalDate, long[]> w : weeks.entrySet()) {
            java.time.LocalDate end = w.getKey().plusDays(6);
            boolean settled = end.isBefore(today);
            long[] golds = w.getValue();
            out.add(obj("salary_date", end.plusDays(1).format(day), "start_date", w.getKey().format(day), "end_date", end.format(day),
                    "golds", String.valueOf(golds[0] + golds[1]), "dollar", "$" + dollars(golds[0]), "reward_dollar", "$" + dollars(golds[1]),
                    "total_dollar", "$" + dollars(golds[0] + golds[1]), "status", settled ? "1" : "0", "status_text", settled ? "Settled" : "Settling",
                    "pay_time", settled ? end.plusDays(1).format(day) : "", "itemType", 0));
        }
        return obj("list", page(out, page, size), "next_salary_date", today.with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY)).format(day),
                "floor_text", "", "title", "Settlement",
                "text", list("Income is settled by the week, Monday to Sunday, and paid the Monday after. ", GOLDS_PER_DOLLAR + " golds are $1."));
    }

    private Object anchorData(Account a) {
        int answered = 0;
        int asked = 0;
        for (Call c : calls.values()) {
            if (c.callee.equals(a.uid)) {
                asked++;
                if (c.startedAt > 0) answered++;
            }
        }
        return obj("title", "", "content", "", "reply_rate", "0%", "connect_rate", asked == 0 ? "0%" : (answered * 100 / asked) + "%");
    }

    private static int giftPrice(String id) {
        for (Object[] g : GIFTS) if (String.valueOf(g[0]).equals(id)) return (Integer) g[1];
        return -1;
    }

    private long priceOf(Req r) {
        String gift = r.s("gift_id").isEmpty() ? r.s("id") : r.s("gift_id");
        int each = giftPrice(gift);
        if (each < 0) each = MEDIA_PRICE;
        return (long) each * Math.max(1, r.i("times", 1));
    }

    private Object checkSufficient(Account me, Req r) {
        boolean ok = me.diamonds >= priceOf(r);
        if (!ok) throw new ApiError(2031, "not enough diamonds");
        return obj("result", 1, "method", r.s("consume_type"), "level", 0, "video_limit", 0, "video_limit_text", "", "im_limit", 0, "imLimitText", "");
    }

    private Object consume(Account me, Req r) {
        long price = priceOf(r);
        Account earner = r.s("earn_uid").isEmpty() ? null : account(r.s("earn_uid"));
        if (me.diamonds < price) throw new ApiError(2003, "not enough diamonds");
        me.diamonds -= price;
        me.walletRecords.add(0, record(giftPrice(r.s("id")) > 0 ? "Gift" : "Paid message", "-" + price + " diamonds"));
        if (earner != null) earn(earner, price, 0, "Gift from " + me.nickname);
        return obj();
    }

    private void earn(Account a, long golds, long seconds, String title) {
        a.golds += golds;
        Map<String, Object> rec = record(title, "+" + golds + " golds");
        rec.put("day", today());
        rec.put("golds", golds);
        rec.put("seconds", seconds);
        a.incomeRecords.add(0, rec);
    }

    private Map<String, Object> record(String title, String content) {
        return obj("content", content, "create_time", dateTime(), "title", title);
    }

    // ---- greetings, quick replies, comments ----

    private Object addSayHiWord(Account me, Req r) {
        String method = r.need("method");
        String text = r.need("text");
        // Method 2 is a voice greeting: text is the uploaded recording's address.
        boolean voice = "2".equals(method);
        Map<String, Object> w = obj("Uid", me.uid, "CreateTime", dateTime(), "UpdateTime", dateTime(), "Duration", r.s("duration"),
                "Id", String.valueOf(ids.incrementAndGet()), "Text", voice ? "" : text, "voice", voice ? text : "", "Verify", 1,
                "Method", parseInt(method), "State", 1);
        me.sayHiWords.add(w);
        return obj();
    }

    private Object sayHi(Account me, String uid) {
        Account to = account(uid);
        if (to.blocked.contains(me.uid)) throw new ApiError(2062, "you can't greet this user");
        int sent = me.sayHiByDay.getOrDefault(today(), 0);
        if (sent >= SAY_HI_DAILY_LIMIT) throw new ApiError(2061, "greeting limit reached today");
        me.sayHiByDay.put(today(), sent + 1);
        greet(me, to, sent);
        return obj("ok", true, "sayhi_count", sent + 1);
    }

    /** Delivers one of the greeting's sender's own words (each in turn through the day) to the user's IM, as the app's greeting message. */
    private void greet(Account me, Account to, int nth) {
        if (me.sayHiWords.isEmpty()) return;
        Map<String, Object> w = me.sayHiWords.get(nth % me.sayHiWords.size());
        boolean voice = Integer.valueOf(2).equals(w.get("Method"));
        tell(me, to, com.zallevio.lib.im.ry.message.CustomOzoSayHiVoiceMessage.obtain((String) w.get(voice ? "voice" : "Text"),
                voice ? 2 : 1, parseInt(String.valueOf(w.get("Duration")))));
    }

    /** Whether one account has greeted the other: a greeting of hers is among their IM messages. */
    private boolean greeted(Account me, Account a) {
        try {
            for (io.rong.imlib.model.Message m : io.rong.imlib.ImCloud.get().between(me.uid, a.uid)) {
                if (me.uid.equals(m.getSenderUserId()) && (m.getContent() instanceof com.zallevio.lib.im.ry.message.CustomOzoSayHiVoiceMessage
                        || m.getContent() instanceof com.zallevio.lib.im.ry.message.CustomOzoSayHiMessage)) return true;
            }
        } catch (RuntimeException | LinkageError e) {
            log.println("[ozo-backend] IM messages not read: " + e);
        }
        return false;
    }

    private Object setQuickReplies(Account me, String json) {
        JsonElement parsed;
        try {
            parsed = com.google.gson.JsonParser.parseString(json);
        } catch (RuntimeException e) {
            parsed = null;
        }
        List<String> items = new ArrayList<>();
        if (parsed != null && parsed.isJsonArray()) {
            for (JsonElement e : parsed.getAsJsonArray()) items.add(e.getAsString());
        } else if (parsed != null && parsed.isJsonObject() && parsed.getAsJsonObject().has("list")) {
            for (JsonElement e : parsed.getAsJsonObject().getAsJsonArray("list")) items.add(e.getAsString());
        } else {
            items.addAll(Arrays.asList(json.split(",")));
        }
        me.quickReplies.clear();
        for (String s : items) if (!s.trim().isEmpty()) me.quickReplies.add(s.trim());
        return obj("ok", true, "dataList", me.quickReplies);
    }

    private Object comment(Account me, String toUid, String content, Map<String, Object> extra) {
        account(toUid);
        if (content.trim().isEmpty() && extra.getOrDefault("photo", "").toString().isEmpty() && extra.getOrDefault("audio", "").toString().isEmpty()
                && extra.getOrDefault("star", "").toString().isEmpty()) {
            throw new ApiError(400, "missing field: content");
        }
        Map<String, Object> c = obj("id", String.valueOf(ids.incrementAndGet()), "from_uid", me.uid, "to_uid", toUid, "content", content, "time", dateTime());
        c.putAll(extra);
        comments.add(c);
        return obj();
    }

    private Object updateComment(Account me, Req r) {
        Map<String, Object> c = ownComment(me, r.need("id"));
        for (String k : new String[]{"content", "photo", "audio"}) if (r.fields.containsKey(k)) c.put(k, r.s(k));
        return obj();
    }

    private Object deleteComment(Account me, String id) {
        comments.remove(ownComment(me, id));
        return obj();
    }

    private Map<String, Object> ownComment(Account me, String id) {
        for (Map<String, Object> c : comments) {
            if (id.equals(c.get("id"))) {
                if (!me.uid.equals(c.get("from_uid"))) throw new ApiError(2102, "not your comment");
                return c;
            }
        }
        throw new ApiError(2004, "no comment " + id);
    }

    /** Comments kept for an account (what others wrote to it), newest first. */
    public synchronized List<Map<String, Object>> commentsTo(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : comments) if (uid.equals(c.get("to_uid"))) out.add(0, c);
        return out;
    }

    /** The ids of the groups that an account made, oldest first. */
    public synchronized List<String> groupsOf(String owner) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> g : groups.values()) if (owner.equals(g.get("owner"))) out.add((String) g.get("group_id"));
        return out;
    }

    /** Reports received by the back office. */
    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    // ---- calls ----

    /** A call's channel is the caller's uid, as the app names it; the callee is invited over IM. */
    private Object startCall(Account me, String toUid, String method) {
        Account to = account(toUid);
        if (to.blocked.contains(me.uid) || me.blocked.contains(to.uid)) throw new ApiError(2023, "this user can't be called");
        Account payer = payerOf(me, to);
        if (payer.diamonds < CALL_PRICE_PER_MINUTE) throw new ApiError(2031, "not enough diamonds");
        Call c = new Call(String.valueOf(ids.incrementAndGet()), me.uid, me.uid, to.uid);
        c.method = method;
        calls.put(c.id, c);
        tell(me, to, callCommand(c, "0", me));
        return obj("id", c.id, "channel_name", c.channel, "video_sec", payer.diamonds / CALL_PRICE_PER_MINUTE * 60, "status_to", 0,
                "nickname", to.nickname, "avatar", to.avatar, "gender", parseInt(to.gender), "age", String.valueOf(age(to.birthday)),
                "agora_token", channelToken(c.channel, "rtc"));
    }

    /** The host (the account that was verified, else the callee) earns; the other side pays. */
    private Account payerOf(Account caller, Account callee) {
        return caller.verificationStatus > callee.verificationStatus ? callee : caller;
    }

    /** The call by id, else the latest call on the channel. */
    private Call callOn(String channelOrId) {
        Call c = calls.get(channelOrId);
        if (c != null) return c;
        for (Call k : calls.values()) if (k.channel.equals(channelOrId)) c = k;
        return c;
    }

    /** The invitation (connType 0), answer (1) or refusal (2) of a call, as the app's IM command message carries it. */
    private com.zallevio.lib.im.ry.message.OzoCustomCMDMessage callCommand(Call c, String connType, Account from) {
        com.zallevio.lib.im.ry.message.OzoCustomCMDMessage m = com.zallevio.lib.im.ry.message.OzoCustomCMDMessage.obtain();
        m.content = new com.google.gson.Gson().toJson(obj("connType", connType, "agoraToken", channelToken(c.channel, "rtc"),
                "channelName", c.channel, "id", c.id, "uid", from.uid, "nickname", from.nickname, "method", c.method,
                "avatar", from.avatar, "age", String.valueOf(age(from.birthday)), "gender", from.gender));
        return m;
    }

    /** Sends a command to the other side's IM, as the service does; an account offline gets it when it connects. */
    private void tell(Account from, Account to, io.rong.imlib.model.MessageContent command) {
        try {
            io.rong.imlib.ImCloud.get().post(from.uid, to.uid, command);
        } catch (RuntimeException | LinkageError e) {
            log.println("[ozo-backend] IM command to " + to.uid + " not sent: " + e);
        }
    }

    private Object answerCall(Account me, String channel, String connType) {
        Call c = callOn(channel);
        if (c == null || !c.state.equals("ringing") || !(c.callee.equals(me.uid) || c.caller.equals(me.uid))) {
            throw new ApiError(2023, "the call is over");
        }
        Account other = account(c.caller.equals(me.uid) ? c.callee : c.caller);
        tell(me, other, callCommand(c, "2".equals(connType) ? "2" : "1", me));
        if ("2".equals(connType)) {
            c.state = "refused";
            return obj("id", c.id, "video_sec", 0L, "status_to", 2);
        }
        c.state = "talking";
        c.startedAt = now();
        Account payer = payerOf(account(c.caller), account(c.callee));
        return obj("id", c.id, "video_sec", payer.diamonds / CALL_PRICE_PER_MINUTE * 60, "status_to", 1,
                "nickname", other.nickname, "avatar", other.avatar, "gender", parseInt(other.gender), "age", String.valueOf(age(other.birthday)),
                "agora_token", channelToken(c.channel, "rtc"));
    }

    /** Ends the caller's open call (by id, else the one with otherUid) and settles it once. */
    private Object hangUp(Account me, String otherUid, String id) {
        Call c = id != null && !id.isEmpty() ? calls.get(id) : null;
        if (c == null) {
            for (Call k : calls.values()) {
                boolean mine = k.caller.equals(me.uid) || k.callee.equals(me.uid);
                boolean other = otherUid == null || otherUid.isEmpty() || k.caller.equals(otherUid) || k.callee.equals(otherUid);
                if (mine && other && (k.state.equals("ringing") || k.state.equals("talking"))) c = k;
            }
        }
        if (c == null) return obj();
        boolean open = c.state.equals("ringing") || c.state.equals("talking");
        settle(c);
        if (open) {
            com.zallevio.lib.im.ry.message.OzoHangUpCMDMessage m = com.zallevio.lib.im.ry.message.OzoHangUpCMDMessage.obtain();
            m.channel_name = c.channel;
            m.id = c.id;
            m.nickname = me.nickname;
            m.method = c.method;
            tell(me, account(c.caller.equals(me.uid) ? c.callee : c.caller), m);
        }
        return obj();
    }

    private void settle(Call c) {
        if (c.state.equals("ended") || c.state.equals("refused") || c.state.equals("missed")) return;
        if (!c.state.equals("talking")) {
            c.state = "missed";
            return;
        }
        c.state = "ended";
        c.duration = Math.max(1, now() - c.startedAt);
        Account caller = account(c.caller);
        Account callee = account(c.callee);
        Account payer = payerOf(caller, callee);
        Account earner = payer == caller ? callee : caller;
        long minutes = (c.duration + 59) / 60;
        long price = Math.min(payer.diamonds, minutes * CALL_PRICE_PER_MINUTE);
        payer.diamonds -= price;
        c.charged = price;
        payer.walletRecords.add(0, record("Video call", "-" + price + " diamonds"));
        earn(earner, price, c.duration, "Video call with " + payer.nickname);
    }

    private Object videoEnd(Account me, Req r) {
        Call c = callOn(r.s("id").isEmpty() ? r.need("channel_name") : r.s("id"));
        if (c == null || !(c.caller.equals(me.uid) || c.callee.equals(me.uid))) throw new ApiError(2023, "no such call");
        settle(c);
        Account other = account(c.caller.equals(me.uid) ? c.callee : c.caller);
        long d = c.duration;
        return obj("nickname", other.nickname, "avatar", other.avatar,
                "call_duration", String.format("%02d:%02d", d / 60, d % 60),
                "video_call_diamonds", String.valueOf(c.charged), "video_call_golds", String.valueOf(c.charged), "gift_diamonds", "0");
    }

    // ---- groups ----

    private Map<String, Object> group(String id) {
        Map<String, Object> g = groups.get(id);
        if (g == null) throw new ApiError(2070, "no such group");
        return g;
    }

    @SuppressWarnings("unchecked")
    private Object addGroupUsers(Account me, String groupId, String uids) {
        Map<String, Object> g = group(groupId);
        List<String> members = (List<String>) g.get("members");
        List<Object> added = new ArrayList<>();
        for (String uid : uids.split(",")) {
            Account a = account(uid.trim());
            if (!members.contains(a.uid)) {
                members.add(a.uid);
                added.add(obj("uid", a.uid, "nickname", a.nickname, "avatar", a.avatar));
            }
        }
        syncImGroup(g);
        return obj("list", added);
    }

    /** The IM cloud learns the group and its members (the IM server's group API), so that members' group messages go out. */
    @SuppressWarnings("unchecked")
    private void syncImGroup(Map<String, Object> g) {
        try {
            io.rong.imlib.ImCloud.get().createGroup((String) g.get("group_id"), (List<String>) g.get("members"));
        } catch (LinkageError e) {
            // Run alone (main() without Android's classes): this JVM holds no IM cloud.
        }
    }

    /** The group call's invitation (connType 0) goes to the other members over IM, as a command message. */
    @SuppressWarnings("unchecked")
    private void inviteToGroupCall(Account me, Map<String, Object> g, String token) {
        JsonObject call = new JsonObject();
        call.addProperty("connType", "0");
        call.addProperty("agoraToken", token);
        call.addProperty("channelName", (String) g.get("group_id"));
        call.addProperty("id", (String) g.get("audio_id"));
        call.addProperty("uid", me.uid);
        call.addProperty("nickname", me.nickname);
        call.addProperty("method", "2");
        call.addProperty("groupName", (String) g.get("group_name"));
        call.addProperty("groupAvatar", (String) g.get("group_avatar"));
        for (String uid : (List<String>) g.get("members")) {
            if (uid.equals(me.uid)) continue;
            try {
                com.zallevio.lib.im.ry.message.GroupVoiceCMDMessage invitation = com.zallevio.lib.im.ry.message.GroupVoiceCMDMessage.obtain();
                invitation.content = call.toString();
                io.rong.imlib.ImCloud.get().post(me.uid, uid, invitation);
            } catch (IllegalArgumentException e) {
                log.println("[ozo-backend] group call invitation not delivered to " + uid + ": " + e.getMessage());
            } catch (LinkageError e) {
                // Run alone (main() without Android's classes): this JVM holds no IM cloud.
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Object groupInfo(Map<String, Object> g) {
        List<Object> users = new ArrayList<>();
        for (String uid : (List<String>) g.get("members")) {
            Account a = accounts.get(uid);
            if (a != null) users.add(obj("avatar", a.avatar, "nickname", a.nickname, "uid", a.uid, "type", uid.equals(g.get("owner")) ? 1 : 0));
        }
        // A group's call is on while someone is in its channel; a member who opens the group then joins with a token.
        int inCall = g.containsKey("audio_id") ? usersInCall((String) g.get("group_id")) : 0;
        return obj("group_id", g.get("group_id"), "group_name", g.get("group_name"), "group_avatar", g.get("group_avatar"),
                "audio_ok", inCall > 0, "audio_num", String.valueOf(inCall),
                "agora_token", inCall > 0 ? channelToken((String) g.get("group_id"), "group") : "", "user", users);
    }

    /** The users in an RTC channel, as the RTC service tells a back end. */
    private static int usersInCall(String channel) {
        try {
            return io.agora.rtc.RtcEngine.usersInChannel(channel);
        } catch (LinkageError e) {
            // Run alone (main() without Android's classes): no RTC service in this JVM.
            return 0;
        }
    }

    // ---- tasks, matching, managers, notices ----

    /** As the task centre reads it: "2" not done yet (Go), "4" done and its award not received (Receive), "5" received. */
    private String taskState(Account a, Object[] t) {
        if (a.tasksReceived.contains(t[0])) return "5";
        boolean done;
        switch ((String) t[0]) {
            case "1": done = goldsOn(a, today()) > 0 && a.incomeRecords.stream().anyMatch(r -> (Long) r.get("seconds") > 0); break;
            case "2": done = a.replies >= 5; break;
            case "3": done = !a.sayHiWords.isEmpty(); break;
            default: done = !a.nickname.isEmpty() && !a.avatar.isEmpty() && a.birthday != 0;
        }
        return done ? "4" : "2";
    }

    private Object tasks(Account me, String type) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Object[] t : TASKS) {
            if (!type.isEmpty() && !type.equals(t[1])) continue;
            String state = taskState(me, t);
            groups.computeIfAbsent(t[1].equals("1") ? "Daily" : "Newcomer", k -> new ArrayList<>()).add(obj(
                    "common_step_req", list(), "long_relation_req", list(), "msg_reply_req", list(), "currentStep", 0, "id", t[0],
                    "account_type", "gold", "button_text", state.equals("4") ? "Receive" : state.equals("5") ? "Received" : "Go",
                    "content", t[2], "countdown_timestamp", "", "currency_content", "+" + t[3], "jump", t[5], "jump_type", "",
                    "max", t[0].equals("2") ? "5" : "1", "method", t[4], "name", t[2], "state", state, "unit", "",
                    "min", t[0].equals("2") ? String.valueOf(Math.min(5, me.replies)) : state.equals("2") ? "0" : "1",
                    "new_comer_type", t[5], "itemType", 0));
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : groups.entrySet()) out.add(obj("type_name", e.getKey(), "content", e.getValue()));
        return obj("notice", "", "list", out, "currentType", type.isEmpty() ? 0 : parseInt(type));
    }

    private Object receiveTask(Account me, String id) {
        for (Object[] t : TASKS) {
            if (!t[0].equals(id)) continue;
            String state = taskState(me, t);
            if (state.equals("5")) throw new ApiError(2080, "already received");
            if (state.equals("2")) throw new ApiError(2058, "the task is not done yet");
            me.tasksReceived.add(id);
            earn(me, ((Integer) t[3]).longValue(), 0, "Task: " + t[2]);
            return obj();
        }
        throw new ApiError(2004, "no such task");
    }

    private Account pickOther(Account me, boolean matchingOnly) {
        List<Account> pool = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a != me && !a.deleted && !"0".equals(a.gender) && online(a) && (!matchingOnly || a.matching)
                    && !me.blocked.contains(a.uid) && !a.blocked.contains(me.uid)) {
                pool.add(a);
            }
        }
        return pool.isEmpty() ? null : pool.get(random.nextInt(pool.size()));
    }

    private List<Account> managed(Account m) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) if (!a.deleted && m.uid.equals(a.managerUid)) out.add(a);
        return out;
    }

    private long goldsOn(Account a, String day) {
        long g = 0;
        for (Map<String, Object> rec : a.incomeRecords) if (day.equals(rec.get("day"))) g += (Long) rec.get("golds");
        return g;
    }

    private Map<String, Object> hostStats(Account a) {
        long seconds = 0;
        for (Map<String, Object> rec : a.incomeRecords) if (today().equals(rec.get("day"))) seconds += (Long) rec.get("seconds");
        int comments = 0;
        for (Map<String, Object> c : this.comments) if (a.uid.equals(c.get("to_uid"))) comments++;
        return obj("uid", a.uid, "avatar", a.avatar, "nickname", a.nickname, "gende", parseInt(a.gender), "yesterday_income", "0",
                "income", String.valueOf(goldsOn(a, today())), "yesterday_greet_num", "0", "greet_num", String.valueOf(a.sayHiByDay.getOrDefault(today(), 0)),
                "yesterday_duration", "0", "duration", String.valueOf(seconds / 60), "yesterday_video_rate", 0f, "video_rate", 0f,
                "yesterday_comment", 0, "comment", comments);
    }

    private void notify(Account to, String title, String content, String fromUid) {
        to.notices.add(0, obj("status", 0, "title", title, "content", content, "notice_type", "1", "time", dateTime(),
                "id", String.valueOf(ids.incrementAndGet()), "sentTime", System.currentTimeMillis(), "to_uid", to.uid,
                "timestamp", System.currentTimeMillis(), "msg_uid", "", "type", "1", "unique", "", "fromUid", fromUid));
    }

    private static Object[] product(String id) {
        for (Object[] p : PRODUCTS) if (String.valueOf(p[0]).equals(id)) return p;
        throw new ApiError(2004, "no such product: " + id);
    }

    /** Phone area code of a position, from rough country boxes (lat, lng). */
    private static String areaOf(String lat, String lng) {
        double la;
        double lo;
        try {
            la = Double.parseDouble(lat);
            lo = Double.parseDouble(lng);
        } catch (NumberFormatException e) {
            return "";
        }
        if (la >= 4.5 && la <= 21.5 && lo >= 116 && lo <= 127) return "63";
        if (la >= 6.5 && la <= 35.5 && lo >= 68 && lo <= 97.5) return "91";
        if (la >= 18 && la <= 53.5 && lo >= 73.5 && lo <= 135) return "86";
        return "";
    }

    private String[] persona(String id) {
        for (String[] pr : personas) if (pr[0].equals(id)) return pr;
        throw new ApiError(2004, "no such profile: " + id);
    }

    private Map<String, Object> personaComment(Account me, String id, boolean own) {
        for (Map<String, Object> c : personaComments) {
            if (id.equals(c.get("id")) && "0".equals(c.get("is_del"))) {
                if (own && !me.uid.equals(c.get("uid"))) throw new ApiError(2102, "not your comment");
                return c;
            }
        }
        throw new ApiError(2004, "no such comment: " + id);
    }

    private Object questions(Account me, String[] pr) {
        List<Object> items = new ArrayList<>();
        for (int q = 0; q < QUIZ.length; q++) {
            List<Object> answers = new ArrayList<>();
            String[] texts = (String[]) QUIZ[q][2];
            for (int a = 0; a < texts.length; a++) answers.add(obj("answer_id", q + "-" + a, "content", texts[a], "is_correct", isRight(q, a) ? "1" : "0"));
            items.add(obj("answers", answers, "id", String.valueOf(q + 1), "method", QUIZ[q][1], "profile_id", pr[0], "title", QUIZ[q][0]));
        }
        Integer correct = me.quizScores.get(pr[0]);
        return obj("list", items, "total", String.valueOf(QUIZ.length), "correct_num", String.valueOf(correct == null ? 0 : correct),
                "success", correct != null && correct == QUIZ.length, "is_first", correct == null, "new_profile_text", pr[3]);
    }

    private static boolean isRight(int q, int a) {
        for (int i : (int[]) QUIZ[q][3]) if (i == a) return true;
        return false;
    }

    /** Grades the answers sent (AnswerItemBean JSON, chosen answers marked is_correct "1"). */
    private Object gradeAnswers(Account me, String[] pr, String list) {
        JsonElement parsed;
        try {
            parsed = com.google.gson.JsonParser.parseString(list);
        } catch (RuntimeException e) {
            throw new ApiError(400, "list is not JSON");
        }
        if (!parsed.isJsonArray()) throw new ApiError(400, "list is not a list");
        int correct = 0;
        for (JsonElement item : parsed.getAsJsonArray()) {
            if (!item.isJsonObject() || !item.getAsJsonObject().has("id") || !item.getAsJsonObject().has("answers")) {
                throw new ApiError(400, "an answer lacks id or answers");
            }
            int q = parseInt(item.getAsJsonObject().get("id").getAsString()) - 1;
            if (q < 0 || q >= QUIZ.length) continue;
            boolean right = true;
            for (JsonElement ans : item.getAsJsonObject().getAsJsonArray("answers")) {
                String[] id = ans.getAsJsonObject().get("answer_id").getAsString().split("-");
                boolean chosen = "1".equals(ans.getAsJsonObject().get("is_correct").getAsString());
                right &= chosen == isRight(q, parseInt(id[id.length - 1]));
            }
            if (right) correct++;
        }
        me.quizScores.put(pr[0], correct);
        return obj();
    }

    /** The IM messages between a user and a host as chat lines, each followed by the comments kept on it. */
    private Map<String, Object> chatBetween(Account me, String maleUid, String femaleUid) {
        Account male = account(maleUid);
        Account female = account(femaleUid);
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> line : imLines(female, male)) {
            lines.add(line);
            for (Map<String, Object> c : comments) {
                if (!line.get("msg_uid").equals(c.get("msg_uid"))) continue;
                Account author = accounts.get((String) c.get("from_uid"));
                lines.add(obj("content", c.get("content"), "date", c.get("time"), "id_string", c.get("id"), "method", "1",
                        "nickname", author == null ? "" : author.nickname, "uid", c.get("from_uid"), "playing", false, "msg_uid", c.get("msg_uid"),
                        "type", "2", "text", c.get("content"), "comment_content", c.get("content"), "comment_id", c.get("id"),
                        "comment_nickname", author == null ? "" : author.nickname, "comment_photo", c.getOrDefault("photo", ""),
                        "comment_uid", c.get("from_uid"), "commnet_audio", c.getOrDefault("audio", "")));
            }
        }
        List<Object> hosts = new ArrayList<>();
        for (Account a : managed(me)) hosts.add(a.uid);
        return obj("list", lines, "button", !me.role.equals("anchor"), "role", me.role, "anchor_uid", hosts, "pre", 0, "next", 0);
    }

    /**
     * A host's IM messages with one user, as the chat lines of the managers' screens: method 1 text, 2 an image, 6 a voice
     * (its address is the content); messages of other kinds (calls, gifts, commands) are left out.
     */
    private List<Map<String, Object>> imLines(Account host, Account user) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<io.rong.imlib.model.Message> messages;
        try {
            messages = io.rong.imlib.ImCloud.get().between(host.uid, user.uid);
        } catch (RuntimeException | LinkageError e) {
            log.println("[ozo-backend] IM messages not read: " + e);
            return out;
        }
        for (io.rong.imlib.model.Message m : messages) {
            Object c = m.getContent();
            String method = "1";
            String content;
            if (c instanceof io.rong.message.TextMessage) content = ((io.rong.message.TextMessage) c).getContent();
            else if (c instanceof com.zallevio.lib.im.ry.message.CustomOzoSayHiMessage) content = ((com.zallevio.lib.im.ry.message.CustomOzoSayHiMessage) c).getContent();
            else if (c instanceof com.zallevio.lib.im.ry.message.CustomOzoSayHiVoiceMessage) {
                content = ((com.zallevio.lib.im.ry.message.CustomOzoSayHiVoiceMessage) c).getText();
                if (((com.zallevio.lib.im.ry.message.CustomOzoSayHiVoiceMessage) c).getMethod() == 2) method = "6";
            } else if (c instanceof io.rong.message.ImageMessage) {
                method = "2";
                content = String.valueOf(((io.rong.message.ImageMessage) c).getUri());
            } else if (c instanceof io.rong.message.HQVoiceMessage) {
                method = "6";
                content = String.valueOf(((io.rong.message.HQVoiceMessage) c).getUri());
            } else if (c instanceof io.rong.message.VoiceMessage) {
                method = "6";
                content = String.valueOf(((io.rong.message.VoiceMessage) c).getUri());
            } else continue;
            Account from = host.uid.equals(m.getSenderUserId()) ? host : user;
            out.add(obj("content", content, "date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(m.getSentTime())),
                    "id_string", m.getUId(), "method", method, "nickname", from.nickname, "uid", from.uid, "playing", false, "msg_uid", m.getUId(),
                    "type", "1", "text", content, "comment_content", "", "comment_id", "", "comment_nickname", "", "comment_photo", "",
                    "comment_uid", "", "commnet_audio", ""));
        }
        return out;
    }

    /** The users a host has chatted with over IM, the latest chat first, with the day's and yesterday's message counts. */
    private List<Object> chatUsers(Account host) {
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a == host || a.deleted) continue;
            List<Map<String, Object>> lines = imLines(host, a);
            if (lines.isEmpty()) continue;
            int todayNum = 0;
            int yesterdayNum = 0;
            boolean replied = false;
            for (Map<String, Object> line : lines) {
                String day = ((String) line.get("date")).substring(0, 10);
                if (day.equals(today())) todayNum++;
                if (day.equals(yesterday)) yesterdayNum++;
                replied |= a.uid.equals(line.get("uid"));
            }
            rows.add(obj("uid", a.uid, "nickname", a.nickname, "yesterday_chat_num", String.valueOf(yesterdayNum), "today_chat_num", String.valueOf(todayNum),
                    "last_date", lines.get(lines.size() - 1).get("date"), "yesterday_income", 0, "today_income", 0, "yesterday_video_duration", "0",
                    "video_duration", "0", "relation_str", "", "level", 0, "reply_ok", replied ? "1" : "0"));
        }
        rows.sort((x, y) -> ((String) y.get("last_date")).compareTo((String) x.get("last_date")));
        return new ArrayList<>(rows);
    }

    // ---- configuration ----

    /** The me tab's entries (the profile module's marks): mark, title. "faq" carries its page's link. */
    static final String[][] PROFILE_ENTRIES = {{"money", "Host guide"}, {"invite", "Invite friends"}, {"phrase", "Quick replies"},
            {"income", "My income"}, {"balance", "Balance"}, {"verification", "Verification"}, {"faq", "FAQ"}, {"face", "Beauty filter"},
            {"commission", "Commission"}, {"setting", "Settings"}, {"contact", "support@ozo.test"}, {"diamond", "Diamonds"}};

    /**
     * The app's configuration by module, as the screens read it: the log-in page's two links ("login"), the home
     * tabs ("home": a list without them leaves the home with no tab) and the me tab's entries ("profile"). Each
     * entry is enabled; the app hides what its own rules hide for the account. The pages are placeholder files.
     */
    private Object config() {
        String pages = "http://" + host + "/static/";
        List<Object> profile = new ArrayList<>();
        for (String[] e : PROFILE_ENTRIES) profile.add(configItem(e[0], e[1], false, profile.size() + 1, e[0].equals("faq") ? pages + "faq.html" : ""));
        return obj("list", list(
                obj("module", "login", "list", list(configItem("terms", "Terms of service", false, 1, pages + "terms.html"),
                        configItem("privacy", "Privacy policy", false, 2, pages + "privacy.html"))),
                obj("module", "home", "list", list(configItem("recommend", "Recommend", true, 1, ""), configItem("newer", "New", false, 2, ""))),
                obj("module", "profile", "list", profile)), "success", true);
    }

    private static Map<String, Object> configItem(String mark, String title, boolean dflt, int sort, String link) {
        return obj("mark", mark, "title", title, "default", dflt, "enable", true, "sort", sort, "link", link);
    }

    /** The newest build that the back office published (version code, name, notes, forced), or null. */
    private Object[] newestBuild;

    /**
     * Tells the back end of a newer build: /common/v offers it to an app of a lower version code, with the
     * placeholder apk that the server serves (/static/ozo-update.apk); forced is the update the app must take.
     */
    public synchronized void publishBuild(long versionCode, String versionName, String notes, boolean forced) {
        newestBuild = new Object[]{versionCode, versionName, notes, forced};
    }

    /**
     * The version check of an app of this version code (its "version" header). The app takes a failed check as
     * "no newer version" (it then lets the screen go on: liveDataBusUpdateCancel); an answer is the newer build.
     */
    private Object version(String asking) {
        long current;
        try {
            current = Long.parseLong(asking.trim());
        } catch (NumberFormatException e) {
            current = 0;
        }
        if (newestBuild == null || (Long) newestBuild[0] <= current) throw new ApiError(NO_NEWER_VERSION, "You have the latest version");
        return obj("version", String.valueOf(newestBuild[0]), "version_name", newestBuild[1], "apk_url", "http://" + host + "/static/ozo-update.apk",
                "update_content", newestBuild[2], "download_type", (Boolean) newestBuild[3] ? "2" : "1");
    }

    // ---- helpers ----

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static Map<String, Object> tag(int id, String title) {
        return obj("id", id, "title", title);
    }

    private static Map<String, Object> report(int id, String name) {
        return obj("Id", id, "Name", name, "Nid", String.valueOf(id), "Remark", "", "State", 1, "Value", name, "select", false);
    }

    /**
     * Records from date on (a day or a month, as a prefix of their time), up to end (inclusive) when given.
     * The app sends yyyyMM or yyyyMMdd, or a day as the records give it (yyyy-MM-dd): dates compare without dashes.
     */
    private static List<Map<String, Object>> inDates(List<Map<String, Object>> records, String date, String end) {
        boolean noStart = date.isEmpty() || date.equals("0");
        boolean noEnd = end.isEmpty() || end.equals("0");
        date = date.replace("-", "");
        end = end.replace("-", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : records) {
            String time = String.valueOf(rec.containsKey("create_time") ? rec.get("create_time") : rec.get("date")).replace("-", "");
            if (noEnd) {
                if (noStart || time.startsWith(date)) out.add(rec);
            } else if ((noStart || time.compareTo(date) >= 0) && (time.compareTo(end) <= 0 || time.startsWith(end))) {
                out.add(rec);
            }
        }
        return out;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (from >= all.size() || size <= 0) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String dateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
