package com.alroto.ozo.live.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.work.WorkManagerInitializer;
import androidx.work.impl.WorkManagerImpl;
import app.network.RetrofitHolder;
import app.util.PrefsCache;
import com.alroto.ozo.libozocommon.bean.OzoAccountInfo;
import com.alroto.ozo.libozocommon.env.OzoEnvManager;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.main.mine.OzoMineViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallevio.lib.im.IMOzoHelper;
import io.rong.imlib.ImCloud;
import io.rong.imlib.RongIMClient;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.util.ReflectionHelpers;
import stubs.server.OzoBackendServer;

/** The tests' accounts on the back-end replacement, and the app signed in as one of them. */
public final class HostSession {
    private static final AtomicLong PHONES = new AtomicLong(700000000L + System.currentTimeMillis() % 100000000L);

    public final String phone;
    public final String uid;
    public final String token;
    public final String imToken;
    public final JsonObject info;

    private HostSession(String phone, JsonObject info) {
        this.phone = phone;
        this.info = info;
        this.uid = info.get("uid").getAsString();
        this.token = info.get("access_token").getAsString();
        this.imToken = info.get("im_token").getAsString();
    }

    /** The shared server, the app's hosts pointed at it (call before the app builds a client). */
    public static OzoBackendServer server() throws Exception {
        OzoBackendServer server = OzoBackendServer.shared();
        OzoEnvManager.getInstance().setHost(server.host());
        return server;
    }

    /** A phone number that no other test has used. */
    public static String freshPhone() {
        return String.valueOf(PHONES.incrementAndGet());
    }

    /** A new account that logged in by phone (a fresh number), with a profile. */
    public static HostSession account(String nickname, String gender) throws Exception {
        return logIn(freshPhone(), "gender", gender, "nickname", nickname, "birthday", "631152000");
    }

    private static HostSession logIn(String phone, String... profile) throws Exception {
        request(null, "GET", "/common/sms/loginsend", "mobile", phone, "mobile_prefix", "63", "event_type", "1", "method", "0");
        String[] fields = {"type", "4", "user", "63+" + phone, "code", server().backend.lastCode("63", phone)};
        String[] all = Arrays.copyOf(fields, fields.length + profile.length);
        System.arraycopy(profile, 0, all, fields.length, profile.length);
        return new HostSession(phone, request(null, "POST", "/users/login", all));
    }

    /** A new host account that the app is signed in as, its IM connected, as after the log-in screen. */
    public static HostSession signedIn(String nickname) throws Exception {
        return use(account(nickname, "2"));
    }

    /** As signedIn, for a host who has sent her verification (the server's state 1). */
    public static HostSession signedInVerified(String nickname) throws Exception {
        HostSession me = account(nickname, "2");
        me.call("POST", "/users/settings/verification", "{\"video\":\"intro.mp4\"}");
        return use(logIn(me.phone));
    }

    private static HostSession use(HostSession me) throws Exception {
        installedSigned();
        PrefsCache.setToken(me.token);
        PrefsCache.setRefreshTime(me.info.get("refresh_after").getAsLong());
        OzoAccountManager.getInstance().saveAccountInfo(new Gson().fromJson(me.info, OzoAccountInfo.class));
        OzoAccountManager.getInstance().setLogin(true);
        boolean[] connected = new boolean[1];
        IMOzoHelper.getInstance().connect(me.uid, me.imToken, ok -> {
            connected[0] = ok;
            return kotlin.Unit.INSTANCE;
        });
        settle(() -> connected[0] && RetrofitHolder.retrofit != null);
        // The main screen's mine tab loads the user centre, which the call screens read back.
        OzoMineViewModel mine = new OzoMineViewModel();
        mine.getUserCenter();
        settle(() -> mine.userCenter.getValue() != null);
        return me;
    }

    /** Robolectric makes an Application a test, while the router (process-wide, set up once) keeps the first: it starts screens from this test's. */
    public static void routeFromThisApplication() {
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(HostSession.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", RuntimeEnvironment.getApplication());
    }

    /** The app's package as a device has it installed, signed (the request signature reads it). */
    static void installedSigned() {
        Application app = RuntimeEnvironment.getApplication();
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signing)).setSignatures(new Signature[] {new Signature("0a1b2c3d")});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signing;
    }

    /**
     * A request to the server as this account: fields as name/value pairs (a form), or one JSON text.
     * Answers the envelope's data, or throws with the error code that it carries.
     */
    public JsonObject call(String method, String path, String... fields) throws Exception {
        return request(token, method, path, fields);
    }

    /** As call, as the account with this token (null: no account). */
    public static JsonObject request(String token, String method, String path, String... fields) throws Exception {
        boolean json = fields.length == 1;
        StringBuilder body = new StringBuilder(json ? fields[0] : "");
        for (int i = 0; !json && i + 1 < fields.length; i += 2) {
            body.append(body.length() == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        boolean get = method.equals("GET");
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path + (get ? "?" + body : "")).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", token);
        if (!get) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", json ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject envelope = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (envelope.get("code").getAsInt() != 200) {
                throw new IllegalStateException(envelope.get("code") + " " + envelope.get("msg"));
            }
            return envelope.get("data").getAsJsonObject();
        }
    }

    /** This account's own phone: an IM client of the IM cloud, connected with the account's token. */
    public RongIMClient imClient() {
        RongIMClient client = ImCloud.get().newClient();
        client.connectClient(imToken, null);
        return client;
    }

    /** The account's diamonds, as the server holds them. */
    public long diamonds() throws Exception {
        return call("GET", "/account/wallet").get("diamond").getAsLong();
    }

    /** Income for this host: a new user, given the diamonds, sends her Crowns (200 diamonds each). */
    public void earn(int crowns) throws Exception {
        HostSession fan = account("Fan", "1");
        server().backend.grantDiamonds(fan.uid, 200L * crowns);
        fan.call("POST", "/account/consume", "consume_type", "2", "id", "3", "times", String.valueOf(crowns), "earn_uid", uid, "scenario", "4");
    }

    /** A view of the screen by its id's name. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(Activity activity, String id) {
        return (T) activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /** The first fragment of this type that the screen holds, or, failing that, that one of its fragments holds; or null. */
    public static <T> T fragment(FragmentActivity screen, Class<T> type) {
        return fragment(screen.getSupportFragmentManager(), type);
    }

    private static <T> T fragment(FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        for (Fragment f : fragments.getFragments()) {
            T inside = fragment(f.getChildFragmentManager(), type);
            if (inside != null) return inside;
        }
        return null;
    }

    /** A step of a test. */
    public interface Step {
        void run() throws Exception;
    }

    /** Runs the step with one service group's host (OzoEnvManager's apiUrls) where nothing listens, so its requests fail. */
    public static void whileServiceDown(String group, Step step) throws Exception {
        String host = OzoEnvManager.getInstance().apiUrls.put(group, "http://127.0.0.1:1");
        try {
            step.run();
        } finally {
            OzoEnvManager.getInstance().apiUrls.put(group, host);
        }
    }

    /** The texts that the screen shows (visible TextViews, depth first), joined by new lines. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Lets the app's background work (requests, IM) answer and the main thread handle it. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As settle(), until the condition holds (checked on the main thread) or 5 seconds have passed. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What the manifest's androidx.startup provider does on a device (Robolectric starts no providers): WorkManager
     * for this test's Application; the one that an earlier test in this JVM started is dropped.
     */
    public static void startWorkManager() {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        new WorkManagerInitializer().create(RuntimeEnvironment.getApplication());
    }

    /** The picker that the screen has just started answers with one photo of the device (a small JPEG in its cache). */
    public static void pickPhoto(Activity screen, String name) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        File photo = new File(screen.getCacheDir(), name);
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0});
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(new LocalMedia(photo.getPath(), photo.getPath(), "image/jpeg", 0, photo.length())));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT_SELECTION, picked));
        settle();
    }
}
