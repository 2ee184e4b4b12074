package com.alroto.ozo.module.main.detail;

import static org.junit.Assert.assertEquals;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import com.alroto.ozo.live.app.JobTest;
import com.google.gson.JsonObject;
import org.junit.Test;
import stubs.server.OzoBackend;

/** The user page's greeting: sent (1), refused at the daily limit (2), refused otherwise (3). */
public class SayHiFailCallbackTest extends JobTest {

    private static int greet(String uid) throws Exception {
        OzoMainDetailPageViewModel page = new OzoMainDetailPageViewModel();
        page.request(page.applyLoading(RetrofitHolder.retrofit.create(OzoApi.class).sendSayHi(uid, "", 0)),
                new SayHiCallback(page), new SayHiFailCallback(page));
        settle();
        return page.getSayHiStatus().getValue();
    }

    @Test
    public void theDailyLimitIsToldApartFromOtherRefusals() throws Exception {
        String token = signIn("Fay").get("access_token").getAsString();
        String first = account("Gus").get("uid").getAsString();
        assertEquals(1, greet(first));
        for (int i = 1; i < OzoBackend.SAY_HI_DAILY_LIMIT; i++) {
            call(token, "/im/sayhi", "uid", first);
        }
        assertEquals(2, greet(first));

        JsonObject blocker = account("Hal");
        call(blocker.get("access_token").getAsString(), "/users/settings/black_list",
                "black_uid", server.backend.uidOfToken(token), "action", "1");
        assertEquals(3, greet(blocker.get("uid").getAsString()));
    }
}
