/*
 * Drives the beauty settings screen under Robolectric against the backend that
 * HostSession.server() starts once per class. openBeauty reaches the screen through its ARouter
 * route and keeps the controller, so closeScreen can tear it down after each test. The tests
 * follow one slider value to the renderer kit, the device prefs and the server. They also check
 * the compare toggle on the renderer, and check that OzoMainViewModel copies server settings into
 * prefs that a newly opened screen applies.
 */
package com.zallevio.module.fu;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.util.PrefsCache;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.main.viewmodel.OzoMainViewModel;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.ui.control.FaceBeautyControlView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.zallevio.module.fu.data.FaceBeautyDataFactory;
import fu.beauty.BasicBeautySetter;

/** The beauty filter: its settings screen keeps what it holds on the device and on the server, and the main screen brings them back. */
@RunWith(RobolectricTestRunner.class)
public class OzoFaceBeautyActivityTest {

    private ActivityController<OzoFaceBeautyActivity> screen;

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    /** The router (process-wide, set up once) starts screens from this test's Application, as from the app's one. */
    @Before
    public void routerOnThisApplication() throws Exception {
        HostSession.routeFromThisApplication();
    }

    @After
    public void closeScreen() {
        // Takes the activity through pause, stop and destroy, so no resumed screen carries into
        // the next test.
        if (screen != null) screen.pause().stop().destroy();
        screen = null;
    }

    /** The screen as the mine tab's "face" item opens it, through its route. */
    private OzoFaceBeautyActivity openBeauty() throws Exception {
        ARouter.getInstance().build("/face/beauty").navigation();
        // The router only fires an intent. The shadow application hands back the intent it
        // started, so the activity is built from it with its extras.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OzoFaceBeautyActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(OzoFaceBeautyActivity.class, started).setup();
        settle();
        return screen.get();
    }

    @Test
    public void leavingTheBeautyScreenKeepsTheSettingsOnTheDeviceAndTheServer() throws Exception {
        HostSession me = HostSession.signedIn("Bea");
        // With the kept settings removed, anything read back after leaving must have come from
        // this visit.
        PrefsCache.prefs.removeValueForKey("faceBeautyData");
        OzoFaceBeautyActivity beauty = openBeauty();
        // The panel's sharpen slider moved to 0.7.
        new BasicBeautySetter(FaceBeautyDataFactory.faceBeauty, 0).setValue(0.7);
        // Setter index 0 is the one that reaches the renderer kit's "sharpen" parameter.
        assertEquals(0.7, FURenderKit.b().getFaceBeauty().getParameter("sharpen"));

        view(beauty, "iv_back").performClick();
        // settle is given isFinishing as its condition, so the reads below follow the back click.
        settle(beauty::isFinishing);

        JsonObject kept = JsonParser.parseString(PrefsCache.getFaceBeautyData()).getAsJsonObject();
        // On the device the value is kept under "sharpenIntensity", not under the renderer's
        // "sharpen" name.
        assertEquals(0.7, kept.get("sharpenIntensity").getAsDouble(), 0);
        JsonObject uploaded = JsonParser.parseString(me.call("GET", "/common/face/setting").get("text").getAsString()).getAsJsonObject();
        // JsonObject equality compares members as a map, so the server copy must hold the same
        // keys and values, in any order.
        assertEquals(kept, uploaded);
        assertTrue(beauty.isFinishing());
    }

    @Test
    public void holdingTheCompareButtonTurnsTheRenderersBeautyOffUntilReleased() throws Exception {
        HostSession.signedIn("Cleo");
        OzoFaceBeautyActivity beauty = openBeauty();
        FaceBeautyControlView panel = (FaceBeautyControlView) beauty.getBottomView();

        panel.mDataFactory.enableFaceBeauty(false);
        // The renderer's J field follows the data factory's enable flag in both directions.
        assertFalse(beauty.getCameraRenderer().J);
        panel.mDataFactory.enableFaceBeauty(true);
        assertTrue(beauty.getCameraRenderer().J);
    }

    /**
     * A device without settings takes the account's settings from the server, and keeps none when the server has none;
     * the app, started anew, beautifies with the kept settings.
     */
    @Test
    public void theMainScreenBringsBackTheSettingsThatTheServerHolds() throws Exception {
        HostSession me = HostSession.signedIn("Dora");
        PrefsCache.prefs.removeValueForKey("faceBeautyData");
        OzoMainViewModel main = new OzoMainViewModel();
        main.loadFaceBeautyData();
        settle();
        // When neither the device nor the server holds settings, loading leaves the kept value as
        // an empty string.
        assertEquals("", PrefsCache.getFaceBeautyData());

        String settings = "{\"blurType\":1,\"colorIntensity\":0.6,\"filterName\":\"ziran1\",\"filterIntensity\":0.4}";
        me.call("POST", "/common/face/setting", "text", settings);
        main.loadFaceBeautyData();
        settle(() -> !PrefsCache.getFaceBeautyData().isEmpty());
        assertEquals(settings, PrefsCache.getFaceBeautyData());

        // The factory's static beauty is cleared before opening, so the values checked below are
        // not ones an earlier test left on it.
        FaceBeautyDataFactory.faceBeauty = null;
        openBeauty();
        FaceBeauty applied = FURenderKit.b().getFaceBeauty();
        assertEquals(1, applied.getBlurType());
        // The kept "colorIntensity" 0.6 reaches the renderer as "color_level" 0.6, while blurType
        // 1 and filterName "ziran1" keep their names and values.
        assertEquals(0.6, applied.getParameter("color_level"));
        assertEquals("ziran1", applied.getFilterName());
    }
}
