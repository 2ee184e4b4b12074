/*
 * Runs the user page's greeting request through the view model with both callbacks and reads the
 * status they set, checking three outcomes against the stub backend's rules.
 */
package com.alroto.ozo.module.main.detail;

import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import org.junit.Test;
import stubs.server.OzoBackend;

/** The user page's greeting: sent (1), refused at the daily limit (2), refused otherwise (3). */
public class SayHiFailCallbackTest extends JobTest {

    /**
     * Each greeting uses a fresh view model, so the status read is set by this request alone,
     * after settle lets the callbacks run.
     */
    private static int greet(String uid) throws Exception {
        OzoMainDetailPageViewModel page = new OzoMainDetailPageViewModel();
        page.request(page.applyLoading(RetrofitHolder.retrofit.create(OzoApi.class).sendSayHi(uid, "", 0)),
                new SayHiCallback(page), new SayHiFailCallback(page));
        settle();
        return page.getSayHiStatus().getValue();
    }

    @Test
    public void theDailyLimitIsToldApartFromOtherRefusals() throws Exception {
        HostSession me = HostSession.signedIn("Fay");
        String first = HostSession.account("Gus", "2").uid;
        assertEquals(1, greet(first));
        // Starts at 1 because the first greeting already counted, so after the loop the daily
        // limit is used up.
        for (int i = 1; i < OzoBackend.SAY_HI_DAILY_LIMIT; i++) {
            me.call("POST", "/im/sayhi", "uid", first);
        }
        assertEquals(2, greet(first));

        HostSession blocker = HostSession.account("Hal", "2");
        // The other account blacklists the signed-in one, so the greeting is refused for a reason
        // other than the limit.
        blocker.call("POST", "/users/settings/black_list", "black_uid", me.uid, "action", "1");
        assertEquals(3, greet(blocker.uid));
    }
}
