package com.alroto.ozo.live.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.network.RetrofitHolder;
import app.util.PrefsCache;
import com.alroto.ozo.libozocommon.bean.OzoAccountInfo;
import com.alroto.ozo.libozocommon.env.OzoEnvManager;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.util.ReflectionHelpers;
import stubs.server.OzoBackendServer;

/**
 * What the job tests share: the back-end replacement (one per JVM, routed before the app builds its
 * clients), a fresh account per test, requests to the server as a given account, and settling the
 * main looper while requests answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected static OzoBackendServer server;
    private static final AtomicInteger PHONES = new AtomicInteger(9100000);
    private static final OkHttpClient HTTP = new OkHttpClient();

    @BeforeClass
    public static void backend() throws Exception {
        server = OzoBackendServer.shared();
        OzoEnvManager.getInstance().setHost(server.host());
    }

    /** Each test starts logged out (the app's account state outlives a test in the JVM), once the app's start has built its client. */
    @Before
    public void loggedOut() throws InterruptedException {
        // An installed app is signed; the app signs its requests with its certificate's digest.
        Application app = RuntimeEnvironment.getApplication();
        SigningInfo signing = ReflectionHelpers.callConstructor(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signing)).setSignatures(new Signature[] {new Signature("0123456789abcdef")});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signing;
        // Robolectric makes an Application a test, while the router (process-wide, set up once) keeps the first.
        try {
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        for (int i = 0; i < 100 && RetrofitHolder.retrofit == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        OzoAccountManager.getInstance().setLogin(false);
        PrefsCache.setToken("");
    }

    /** A phone number that no other test has used. */
    protected static String freshPhone() {
        return String.valueOf(PHONES.incrementAndGet());
    }

    /** Lets the app's background work answer and the main thread handle it. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first fragment of this type that the screen holds, or null. */
    protected static <T> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** A registered account (gender, nickname, birthday set) on a fresh phone, as the server's log-in answers it. */
    protected static JsonObject account(String nickname) throws Exception {
        String phone = freshPhone();
        call(null, "/common/sms/loginsend?mobile=" + phone + "&mobile_prefix=63&event_type=1&method=0");
        JsonObject login = new JsonObject();
        login.addProperty("type", 4);
        login.addProperty("user", "63+" + phone);
        login.addProperty("code", server.backend.lastCode("63", phone));
        login.addProperty("gender", 2);
        login.addProperty("nickname", nickname);
        login.addProperty("birthday", 946684800L);
        JsonObject data = json(null, "/users/login", login).getAsJsonObject("data");
        data.addProperty("phone", phone);
        return data;
    }

    /** Makes the app hold the account as its own log-in does (token, account, logged-in flag). */
    protected static JsonObject signIn(String nickname) throws Exception {
        JsonObject data = account(nickname);
        PrefsCache.setToken(data.get("access_token").getAsString());
        OzoAccountManager.getInstance().saveAccountInfo(new Gson().fromJson(data, OzoAccountInfo.class));
        OzoAccountManager.getInstance().setLogin(true);
        return data;
    }

    /** A GET (no fields) or a form POST to the server as the account with this token; the answer's envelope. */
    protected static JsonObject call(String token, String path, String... fields) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path);
        if (fields.length > 0) {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < fields.length; i += 2) {
                form.add(fields[i], fields[i + 1]);
            }
            request.post(form.build());
        }
        return send(token, request);
    }

    protected static JsonObject json(String token, String path, JsonObject body) throws Exception {
        return send(token, new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8"))));
    }

    private static JsonObject send(String token, Request.Builder request) throws Exception {
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
