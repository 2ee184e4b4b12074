package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The back-end replacement's rules: the log-in code check, and balance and withdrawal errors. */
public class OzoBackendServerTest {
    private OzoBackendServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = OzoBackendServer.start(0, new PrintStream(new ByteArrayOutputStream()));
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> send(String method, String path, String token, String contentType, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        if (token != null) b.header("Authorization", token);
        if (body == null) {
            b.method(method, HttpRequest.BodyPublishers.noBody());
        } else {
            b.header("Content-Type", contentType).method(method, HttpRequest.BodyPublishers.ofString(body));
        }
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private JsonObject form(String path, String token, String... kv) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            if (sb.length() > 0) sb.append('&');
            sb.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(send("POST", path, token, "application/x-www-form-urlencoded", sb.toString()).body()).getAsJsonObject();
    }

    private JsonObject json(String path, String token, String body) throws Exception {
        return JsonParser.parseString(send("POST", path, token, "application/json; charset=utf-8", body).body()).getAsJsonObject();
    }

    /** Logs a phone in with the code the server sent, as a registered account of the given gender. */
    private String phoneLogin(String mobile, int gender) throws Exception {
        send("GET", "/common/sms/loginsend?mobile=" + mobile + "&mobile_prefix=63&event_type=1&method=0", null, null, null);
        String code = server.backend.lastCode("63", mobile);
        JsonObject r = json("/users/login", null, "{\"type\":4,\"user\":\"63+" + mobile + "\",\"gender\":" + gender
                + ",\"nickname\":\"n" + mobile + "\",\"code\":\"" + code + "\"}");
        assertEquals(200, r.get("code").getAsInt());
        return r.getAsJsonObject("data").get("access_token").getAsString();
    }

    @Test
    public void phoneLogInChecksTheSentCodeAndTheTokenIdentifiesTheAccount() throws Exception {
        send("GET", "/common/sms/loginsend?mobile=9001&mobile_prefix=63&event_type=1&method=0", null, null, null);
        String code = server.backend.lastCode("63", "9001");
        String wrong = code.equals("000000") ? "000001" : "000000";

        JsonObject verify = form("/common/sms/loginverify", null, "code", wrong, "mobile", "9001", "mobile_prefix", "63");
        assertFalse(verify.getAsJsonObject("data").get("ok").getAsBoolean());
        JsonObject refused = json("/users/login", null, "{\"type\":4,\"user\":\"63+9001\",\"code\":\"" + wrong + "\"}");
        assertEquals(2010, refused.get("code").getAsInt());

        JsonObject first = json("/users/login", null, "{\"type\":4,\"user\":\"63+9001\",\"gender\":0,\"code\":\"" + code + "\"}");
        assertEquals("0", first.getAsJsonObject("data").get("gender").getAsString());
        // The registration step logs in again with the same code and a gender; the account stays the same.
        JsonObject second = json("/users/login", null, "{\"type\":4,\"user\":\"63+9001\",\"gender\":2,\"nickname\":\"Ann\",\"code\":\"" + code + "\"}");
        String token = second.getAsJsonObject("data").get("access_token").getAsString();
        assertEquals(first.getAsJsonObject("data").get("uid"), second.getAsJsonObject("data").get("uid"));

        json("/users/userinfo", token, "{\"nickname\":\"Anna\",\"signature\":\"hi\",\"msg_remind\":0}");
        HttpResponse<String> center = send("GET", "/users/center", token, null, null);
        JsonObject data = JsonParser.parseString(center.body()).getAsJsonObject().getAsJsonObject("data");
        assertEquals("Anna", data.getAsJsonObject("user_detail").get("nickname").getAsString());
        assertEquals("0", data.getAsJsonObject("settings").get("msg_remind").getAsString());
        assertEquals(401, send("GET", "/users/center", "not-a-token", null, null).statusCode());
    }

    @Test
    public void giftsPayTheHostAndWithdrawalsAreCheckedAgainstTheBalance() throws Exception {
        String host = phoneLogin("7001", 2);
        String fan = phoneLogin("7002", 1);
        String hostUid = server.backend.uidOfToken(host);
        String fanUid = server.backend.uidOfToken(fan);

        assertEquals(2003, form("/account/consume", fan, "consume_type", "1", "id", "3", "earn_uid", hostUid, "times", "5", "scenario", "4")
                .get("code").getAsInt());
        server.backend.grantDiamonds(fanUid, 1000);
        assertEquals(200, form("/account/consume", fan, "consume_type", "1", "id", "3", "earn_uid", hostUid, "times", "5", "scenario", "4")
                .get("code").getAsInt());
        JsonObject wallet = JsonParser.parseString(send("GET", "/account/wallet?uid=" + fanUid, fan, null, null).body()).getAsJsonObject();
        assertEquals("0", wallet.getAsJsonObject("data").get("diamond").getAsString());

        assertEquals(2041, form("/account/anchor/withdraw", host, "dollar", "10", "channel_id", "PH-bank", "sn", "PH").get("code").getAsInt());
        form("/account/anchor/profile/add", host, "first_name", "Ann", "last_name", "Lee", "account_no", "123", "payment_type", "bank", "sn", "PH");
        assertEquals(2042, form("/account/anchor/withdraw", host, "dollar", "5", "channel_id", "PH-bank", "sn", "PH").get("code").getAsInt());
        assertEquals(2040, form("/account/anchor/withdraw", host, "dollar", "11", "channel_id", "PH-bank", "sn", "PH").get("code").getAsInt());
        assertEquals(200, form("/account/anchor/withdraw", host, "dollar", "10", "channel_id", "PH-bank", "sn", "PH").get("code").getAsInt());

        JsonObject balance = JsonParser.parseString(send("GET", "/account/anchorWallet", host, null, null).body()).getAsJsonObject();
        assertEquals("0", balance.getAsJsonObject("data").get("balance").getAsString());
        JsonObject records = JsonParser.parseString(send("GET", "/account/anchor/withdrawRecord?date=&page=1&size=20", host, null, null).body())
                .getAsJsonObject();
        assertEquals("10", records.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("dollar").getAsString());
    }
}
