/*
 * Drives the host's side of one-to-one calls against the shared server. A fan account made through
 * HostSession starts or ends a call with server requests, the host's open chat starts the incoming
 * call screen, and next builds each following screen from the intent the app started. Every built
 * screen goes into opened, so the @After step destroys it. frames moves the paused main looper
 * clock in 50 ms steps while real time passes for the server and IM, and the diamond asserts read
 * the fan's wallet on the server.
 */
package com.alroto.ozo.module.agora.ui.activity;

import static com.alroto.ozo.live.app.HostSession.texts;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.main.chat.ChatOzoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import com.zallevio.lib.im.ry.message.AudioCallMessage;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import stubs.server.OzoBackendServer;

/** One-to-one calls: a user calls the host, who answers on the waiting screen, talks, and rates the call. */
@RunWith(RobolectricTestRunner.class)
public class OzoMatchWaitingActivityTest {
    /**
     * Set once per class in backend(); fanWithDiamonds reads it to grant diamonds.
     */
    private static OzoBackendServer server;
    /**
     * Static, so the static helpers can add to it; cleared after each test once its screens are
     * destroyed.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        server = HostSession.server();
    }

    /**
     * Robolectric makes an Application a test, while the router and the IM (process-wide, set up
     * once) keep the first: the router is pointed at this one, and this one tracks its screens as
     * the first did (the app registers its tracker only while the IM is not set up yet).
     */
    @Before
    public void processWideOnThisApplication() throws Exception {
        OzoBaseApplication app = (OzoBaseApplication) RuntimeEnvironment.getApplication();
        HostSession.routeFromThisApplication();
        // Reads the Application's private callback list by reflection, so the tracker is
        // registered at most once for this Application.
        List<?> tracked = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        if (!tracked.contains(app.activityTracker)) app.registerActivityLifecycleCallbacks(app.activityTracker);
    }

    /** The screens of a test close, so that the process-wide event bus no longer reaches them. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) gone(screen);
        opened.clear();
    }

    /** A screen that finished goes, as the system destroys it. */
    private static void gone(ActivityController<?> screen) {
        // The state is read once before any step, so a resumed screen is paused, stopped and
        // destroyed, a created one only destroyed, and a destroyed one left alone; this lets a
        // test close a screen early that the @After step reaches again.
        Lifecycle.State state = ((ComponentActivity) screen.get()).getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) screen.pause();
        if (state.isAtLeast(Lifecycle.State.STARTED)) screen.stop();
        if (state != Lifecycle.State.DESTROYED) screen.destroy();
    }

    @Test
    public void aVideoCallIsAnsweredTalkedAndHungUpToTheAppraiseScreen() throws Exception {
        HostSession host = HostSession.signedInVerified("Hana");
        HostSession fan = fanWithDiamonds("Finn");
        ActivityController<OzoMatchWaitingActivity> waiting = ringing(host, fan);
        assertTrue(texts(waiting.get()), texts(waiting.get()).contains("Finn"));

        ActivityController<OzoMatchVideoFuActivity> call = answer(waiting);
        RtcEngine fanSide = join(fan, call.get().channelName);
        view(call.get(), "btn_call").performClick();
        ActivityController<OzoVideoAppraiseActivity> appraise = next(call, OzoVideoAppraiseActivity.class);

        // fanWithDiamonds granted 600, so 540 means the finished call took 60 diamonds from the
        // fan.
        assertEquals(600 - 60, fan.diamonds());
        assertTrue(texts(appraise.get()), texts(appraise.get()).contains("Finn"));
        fanSide.leaveChannel();
    }

    @Test
    public void anAudioCallIsAnsweredOnTheAudioScreenAndEndsInTheChatRecord() throws Exception {
        HostSession host = HostSession.signedInVerified("Jade");
        HostSession fan = fanWithDiamonds("Hugo");
        ActivityController<ChatOzoActivity> chat = inChatWith(fan);
        // Unlike the videoCallV2 request in ringing, this one goes to videoCall with method 2, and
        // it must lead the waiting screen on to the audio call screen.
        fan.call("POST", "/agora/videoCall", "to_uid", host.uid, "scenario", "1", "nickname", "Hugo", "video_scenario", "chat", "method", "2");
        ActivityController<OzoMatchWaitingActivity> waiting = next(chat, OzoMatchWaitingActivity.class);

        view(waiting.get(), "iv_to_start_call").performClick();
        ActivityController<MatchAudioActivity> call = next(waiting, MatchAudioActivity.class);
        join(fan, call.get().channelName);
        view(call.get(), "btn_call").performClick();
        frames();

        // The call screen ends itself without starting another, so the test checks isFinishing
        // after frames instead of calling next.
        assertTrue(call.get().isFinishing());
        assertEquals(600 - 60, fan.diamonds());
        // The chat record is the latest message of the IM conversation with the fan; its content
        // must be a call message of type callended.
        Message record = RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, fan.uid).getLatestMessage();
        assertEquals("callended", ((AudioCallMessage) record.getContent()).getType());
    }

    @Test
    public void theCallEndsWhenTheUserHangsUpAndARefusedOrCancelledCallIsOver() throws Exception {
        HostSession host = HostSession.signedInVerified("Ines");
        HostSession fan = fanWithDiamonds("Gus");
        ActivityController<OzoMatchVideoFuActivity> call = answer(ringing(host, fan));
        join(fan, call.get().channelName);
        // Here the fan hangs up through the server, so the host's call screen must finish without
        // a click.
        fan.call("POST", "/agora/hangUpLog", "id", call.get().videoId, "other_uid", host.uid, "hangup_type", "1", "role", "1");
        frames();
        assertTrue(call.get().isFinishing());
        assertEquals(600 - 60, fan.diamonds());
        // Closed now, before the next rings, rather than only in the @After step.
        gone(call);

        ActivityController<OzoMatchWaitingActivity> again = ringing(host, fan);
        view(again.get(), "iv_to_refuse_call").performClick();
        frames();
        assertTrue(again.get().isFinishing());
        gone(again);
        // request throws IllegalStateException with the envelope's code first in its message, so
        // startsWith checks the error code of connecting to a refused call.
        IllegalStateException over = assertThrows(IllegalStateException.class,
                () -> fan.call("POST", "/agora/connV2", "conn_type", "1", "channel_name", fan.uid, "scenario", "test"));
        assertTrue(over.getMessage(), over.getMessage().startsWith("2023"));
        // Still 540: the refused call charged nothing.
        assertEquals(600 - 60, fan.diamonds());

        ActivityController<OzoMatchWaitingActivity> cancelled = ringing(host, fan);
        // The fan cancels while the host's screen rings; that screen must finish on its own, and
        // the fan keeps 540.
        fan.call("POST", "/agora/hangUp", "uid", host.uid, "nickname", "Gus", "scenario", "chat", "method", "1");
        frames();
        assertTrue(cancelled.get().isFinishing());
        assertEquals(600 - 60, fan.diamonds());
    }

    @Test
    public void aRefusedCallIsReportedAsAFailedCallResult() throws Exception {
        HostSession host = HostSession.signedInVerified("Lena");
        HostSession fan = fanWithDiamonds("Max");
        ActivityController<OzoMatchWaitingActivity> waiting = ringing(host, fan);
        view(waiting.get(), "iv_to_refuse_call").performClick();
        frames();

        // reported becomes true once any tracked event is a video_call with is_succ false, the
        // refusal reason text in fall_resason and this call's video id. optBoolean defaults to
        // true, so an event without is_succ does not match.
        boolean reported = false;
        for (SensorsDataAPI.Event event : SensorsDataAPI.sharedInstance().getTrackedEvents()) {
            reported |= event.name.equals("video_call") && !event.properties.optBoolean("is_succ", true)
                    && "被邀请方点击拒绝按钮".equals(event.properties.optString("fall_resason"))
                    && waiting.get().videoId.equals(event.properties.optString("app_video_id"));
        }
        assertTrue(reported);
    }

    private static HostSession fanWithDiamonds(String name) throws Exception {
        HostSession fan = HostSession.account(name, "1");
        // Enough for the 60 that a finished call costs in these tests, leaving 540.
        server.backend.grantDiamonds(fan.uid, 600);
        return fan;
    }

    /** The user calls the host, who is in their chat: the incoming call screen opens. */
    private static ActivityController<OzoMatchWaitingActivity> ringing(HostSession host, HostSession fan) throws Exception {
        ActivityController<ChatOzoActivity> chat = inChatWith(fan);
        // next then waits for the app to start the waiting screen from the open chat.
        fan.call("POST", "/agora/videoCallV2", "to_uid", host.uid, "scenario", "1", "video_scenario", "home");
        return next(chat, OzoMatchWaitingActivity.class);
    }

    /** The host answers (confirming the conduct tip of a first video call): the call screen opens. */
    private static ActivityController<OzoMatchVideoFuActivity> answer(ActivityController<OzoMatchWaitingActivity> waiting) throws Exception {
        // confirmTip clicks only when a dialog is showing, so answer also works for a host who saw
        // the tip before.
        view(waiting.get(), "iv_to_start_call").performClick();
        confirmTip();
        return next(waiting, OzoMatchVideoFuActivity.class);
    }

    /**
     * Lets requests and IM answer while the clock moves frame by frame: left to itself, the ringing
     * screen's endless animations would run the clock past its 35 s wait at once.
     */
    private static void frames() throws InterruptedException {
        // With the Choreographer paused, animation frames stop driving the clock. Each round moves
        // the looper clock 50 ms and sleeps 50 ms of real time for background threads, so 20
        // rounds give about one second of each.
        ShadowChoreographer.setPaused(true);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The host in the chat with the user (the app in front), who allowed the call permissions. */
    private static ActivityController<ChatOzoActivity> inChatWith(HostSession user) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted beforehand, so no permission request comes between the screens that open later.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        Intent intent = new Intent(app, ChatOzoActivity.class).putExtra("targetId", user.uid)
                .putExtra("ConversationType", Conversation.ConversationType.PRIVATE.getName());
        // Added to opened, so the @After step destroys the chat too.
        ActivityController<ChatOzoActivity> chat = Robolectric.buildActivity(ChatOzoActivity.class, intent).setup();
        opened.add(chat);
        frames();
        return chat;
    }

    /** The screen that the app started next, built as the system would, the one below it going to the back. */
    private static <T extends Activity> ActivityController<T> next(ActivityController<?> below, Class<T> type) throws Exception {
        frames();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        List<Intent> others = new ArrayList<>();
        // Skips other started activities on the way to the wanted type and collects them. If the
        // queue runs out first, the assertion message lists what was started instead.
        do {
            intent = shadowOf(app).getNextStartedActivity();
            assertNotNull("no " + type.getSimpleName() + " started, only " + others, intent);
            others.add(intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        // Pausing and stopping the screen below sends it to the back as the system would, and
        // leaves it for gone to destroy.
        below.pause().stop();
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        frames();
        return screen;
    }

    /** The conduct tip that a host's first video call shows, confirmed. */
    private static void confirmTip() throws Exception {
        frames();
        // The latest dialog may be null or already dismissed, so only one still showing is treated
        // as the tip.
        Dialog tip = ShadowDialog.getLatestDialog();
        if (tip != null && tip.isShowing()) {
            tip.findViewById(tip.getContext().getResources().getIdentifier("btn_start", "id", tip.getContext().getPackageName())).performClick();
            frames();
        }
    }

    /** The other side's client joins the call's channel with its camera on. */
    private static RtcEngine join(HostSession user, String channel) throws Exception {
        // The fan's engine joins with an empty token and the call's channel name, with the fan's
        // uid as its user account.
        RtcEngine engine = RtcEngine.create(RuntimeEnvironment.getApplication(), "app", new IRtcEngineEventHandler() { });
        engine.enableVideo();
        engine.joinChannelWithUserAccount("", channel, user.uid);
        frames();
        // Between two rounds of frames, the main looper clock jumps 90 seconds at once, so the
        // call screens' timed work sees that much time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        frames();
        return engine;
    }
}



