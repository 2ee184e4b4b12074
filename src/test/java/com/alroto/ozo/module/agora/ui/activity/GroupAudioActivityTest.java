/*
 * Drives the app's group audio call screens against the back-end replacement. Each test makes a
 * group through an owner account's requests, starts a call on the back end, and puts other members
 * in the call's channel through phones, which are engines of their own. The invitation comes as a
 * notification; tapping it passes through the skip screen to the waiting screen, and answering
 * there starts the audio room, which the test builds from the started intent. Time is moved on the
 * main looper to reach the call's timers, and the group chat's latest message tells how the call
 * ended. The router, the click time and the engine are process-wide, so they are reset around each
 * test.
 */
package com.alroto.ozo.module.agora.ui.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import app.rtc.RtcEngineHolder;
import app.util.DebouncedClickListener;
import com.alroto.ozo.libozocommon.backozoskip.OzoSkipVideoOzoActivity;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.main.chat.ChatOzoActivity;
import com.google.gson.JsonObject;
import com.zallevio.lib.im.ry.message.OzoVideoCallMessage;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Group calls: a member of a group gets the call's invitation, answers it from the waiting screen and
 * talks with the others in the group's audio room until she hangs up or the others have left.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupAudioActivityTest {
    /**
     * Granted up front by the tests that don't cover the permission request, so that answering
     * goes straight to the call screen.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};

    @BeforeClass
    public static void backend() throws Exception {
        // The server's result isn't kept here; group() reaches the back end again through the same
        // call.
        HostSession.server();
    }

    /**
     * The router (process-wide, set up once) starts screens from this test's Application; the last
     * click's time (static) is forgotten, as each test's clock starts again.
     */
    @Before
    public void routerOnThisApplication() throws Exception {
        HostSession.routeFromThisApplication();
        DebouncedClickListener.lastClickTime = 0;
    }

    /** The app's engine (process-wide) leaves the call that a test left open, as its screen would on closing. */
    @After
    public void leaveOpenCall() {
        if (RtcEngineHolder.engine != null) RtcEngineHolder.engine.leaveChannel();
    }

    /** The group that the owner makes, with the members and a picture; its id. */
    private static String group(HostSession owner, HostSession... members) throws Exception {
        // The create request's reply isn't read: the new group's id is taken as the last of the
        // owner's groups on the back end.
        owner.call("POST", "/im/create/group");
        List<String> made = HostSession.server().backend.groupsOf(owner.uid);
        String id = made.get(made.size() - 1);
        StringBuilder uids = new StringBuilder();
        // Joins the member uids with commas and none in front: members with uids 7 and 9 give
        // "7,9", and no members give an empty string.
        for (HostSession m : members) uids.append(uids.length() == 0 ? "" : ",").append(m.uid);
        owner.call("POST", "/im/group/add/user", "group_id", id, "uids", uids.toString());
        owner.call("POST", "/im/group/update", "group_id", id, "group_avatar", "https://img.ozo.test/group.png");
        return id;
    }

    /** Another member's phone in the call's channel; it notes who goes offline. */
    private static RtcEngine phoneInCall(HostSession member, JsonObject call, String groupId, List<Integer> offline) throws Exception {
        // Each phone is an engine of its own, built on the test Application, so it joins and
        // leaves apart from the app's engine.
        RtcEngine phone = RtcEngine.create(RuntimeEnvironment.getApplication(), "app", new IRtcEngineEventHandler() {
            @Override
            public void onUserOffline(int uid, int reason) {
                // Every user that goes offline is added to the caller's list, so a test can check
                // afterwards who left and how often.
                offline.add(uid);
            }
        });
        // The token comes from whatever reply the caller passes (the start reply or the group's
        // info); the channel is the group id and the account is the member's uid. The engine is
        // returned so that a test can leave the channel later.
        phone.joinChannelWithUserAccount(call.get("agora_token").getAsString(), groupId, member.uid);
        return phone;
    }

    /** The call's invitation, as the app notifies it. */
    private static Notification invitation() {
        // Notification id 1 is the only one the tests read; a second invitation under the same id
        // replaces the first, which the permission test uses when it starts a second call.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(1);
    }

    /** The invitation's notification, opened: the waiting screen it leads to. */
    private static GroupWaitingActivity openInvitation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The intent saved inside the notification's pending intent is what a tap would send;
        // building the skip screen with it plays the tap.
        Intent tapped = shadowOf(invitation().contentIntent).getSavedIntent();
        Robolectric.buildActivity(OzoSkipVideoOzoActivity.class, tapped).setup();
        // Lets the skip screen's work run, so that it has started the waiting screen before that
        // start is taken from the queue.
        settle();
        Intent waiting = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(GroupWaitingActivity.class, waiting).setup().get();
    }

    /** The screen that the app started last, set up. */
    private static GroupAudioActivity openedCall() throws Exception {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Taking the next started screen also removes it from the queue; the check fails if
        // anything else was started since the last screen taken.
        assertEquals(GroupAudioActivity.class.getName(), started.getComponent().getClassName());
        GroupAudioActivity call = Robolectric.buildActivity(GroupAudioActivity.class, started).setup().get();
        // Lets the call screen's start-up requests and engine events run before the test looks at
        // it.
        settle();
        return call;
    }

    private static OzoVideoCallMessage lastCallMessage(String groupId) {
        // Read from the signed-in user's IM client; the cast fails if the latest message is not a
        // call message.
        Conversation chat = RongIMClient.getInstance().getConversation(Conversation.ConversationType.GROUP, groupId);
        return (OzoVideoCallMessage) chat.getLatestMessage().getContent();
    }

    @Test
    public void anInvitedMemberJoinsTheGroupCallTalksAndHangsUp() throws Exception {
        HostSession me = HostSession.signedIn("Ana");
        HostSession owner = HostSession.account("Bo", "1");
        // Only the owner and the signed-in user are in the group, so the owner is the one other
        // party in the call.
        String groupId = group(owner, me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);

        // The start reply carries the agora_token that the owner's phone joins with.
        JsonObject started = owner.call("POST", "/agora/group/audio/start", "group_id", groupId);
        List<Integer> ownerHeardOffline = new ArrayList<>();
        phoneInCall(owner, started, groupId, ownerHeardOffline);
        // Delivers the invitation, so the notification exists when it is read next.
        settle();
        // The expected title names the inviting owner and a group name that follows the owner's
        // name.
        assertEquals("Bo invites you to a group call: Bo's group", invitation().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        GroupWaitingActivity waiting = openInvitation();
        assertTrue(texts(waiting), texts(waiting).contains("Inviting you to a voice call"));

        view(waiting, "iv_to_start_call_group").performClick();
        GroupAudioActivity call = openedCall();
        assertTrue(texts(call), texts(call).contains("Bo"));

        // 65 seconds of main-looper time make the call last over a minute, so its duration reads
        // "01:" followed by the seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        view(call, "btn_call_group").performClick();
        settle();

        assertTrue(call.isFinishing());
        // The owner's phone heard exactly one user go offline: the signed-in user, whose uid is
        // held as a string and parsed to compare.
        assertEquals(List.of(Integer.parseInt(me.uid)), ownerHeardOffline);
        OzoVideoCallMessage ended = lastCallMessage(groupId);
        assertEquals("callended", ended.getType());
        // The ended message carries the call's duration, over a minute after the 65 seconds above.
        assertTrue(ended.getContent(), ended.getContent().startsWith("01:"));
    }

    @Test
    public void acceptingBeforeThePermissionsAsksForThemADenialOffersToDeclineAGrantOpensTheCall() throws Exception {
        HostSession me = HostSession.signedIn("Cleo");
        HostSession owner = HostSession.account("Dev", "1");
        String groupId = group(owner, me);
        Application app = RuntimeEnvironment.getApplication();

        // No permissions are granted in this test, so answering must first ask for them.
        owner.call("POST", "/agora/group/audio/start", "group_id", groupId);
        settle();
        GroupWaitingActivity waiting = openInvitation();
        view(waiting, "iv_to_start_call_group").performClick();
        // Taking the system request screen off the queue also keeps it from being mistaken for a
        // later screen start.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(waiting).getLastRequestedPermission();
        assertTrue(List.of(asked.requestedPermissions).containsAll(List.of(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)));
        // A result array as long as the request, every entry denied, as the system would report a
        // refusal.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        waiting.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // The cancel button is looked up by its id's name in the app's package; choosing it
        // declines the call.
        tip.findViewById(tip.getContext().getResources().getIdentifier("tv_cancel", "id", app.getPackageName())).performClick();
        settle();
        assertTrue(waiting.isFinishing());
        // The refusal reaches the group chat as a declined call message.
        assertEquals("declined", lastCallMessage(groupId).getType());

        // A second start brings a new invitation under the same notification id.
        owner.call("POST", "/agora/group/audio/start", "group_id", groupId);
        settle();
        waiting = openInvitation();
        view(waiting, "iv_to_start_call_group").performClick();
        // The permission request's start is taken off the queue, so that openedCall next finds the
        // call screen.
        shadowOf(app).getNextStartedActivity();
        asked = shadowOf(waiting).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int array holds zeros, and zero is PERMISSION_GRANTED, so every permission is
        // reported granted, matching the grant just above.
        waiting.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        openedCall();
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void decliningClosesTheInvitationAndTheGroupChatShowsTheDeclinedCall() throws Exception {
        HostSession me = HostSession.signedIn("Eli");
        HostSession owner = HostSession.account("Fay", "1");
        String groupId = group(owner, me);
        owner.call("POST", "/agora/group/audio/start", "group_id", groupId);
        settle();
        GroupWaitingActivity waiting = openInvitation();

        view(waiting, "iv_to_refuse_call_group").performClick();
        settle();

        assertTrue(waiting.isFinishing());
        // Declining starts no screen: the queue, emptied when the waiting screen was built, stays
        // empty.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("declined", lastCallMessage(groupId).getType());
    }

    @Test
    public void aMemberLeavingKeepsTheCallUntilTheLastOtherMemberHasLeft() throws Exception {
        HostSession me = HostSession.signedIn("Gus");
        HostSession owner = HostSession.account("Hana", "1");
        HostSession third = HostSession.account("Ivo", "1");
        String groupId = group(owner, me, third);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        JsonObject started = owner.call("POST", "/agora/group/audio/start", "group_id", groupId);
        // Both phones join before the invitation is opened, so the call screen finds them already
        // in the channel.
        RtcEngine ownerPhone = phoneInCall(owner, started, groupId, new ArrayList<>());
        RtcEngine thirdPhone = phoneInCall(third, started, groupId, new ArrayList<>());
        settle();
        view(openInvitation(), "iv_to_start_call_group").performClick();
        GroupAudioActivity call = openedCall();
        // Waits until both names show rather than relying on a single settle.
        settle(() -> texts(call).contains("Hana") && texts(call).contains("Ivo"));
        assertTrue(texts(call), texts(call).contains("Hana") && texts(call).contains("Ivo"));

        thirdPhone.leaveChannel();
        settle();
        // After one member leaves, the screen stays open and lists only the one still in the
        // channel.
        assertTrue(!call.isFinishing() && texts(call).contains("Hana") && !texts(call).contains("Ivo"));

        ownerPhone.leaveChannel();
        settle();
        // With the last other member gone the screen closes itself and the group gets an ended
        // call message.
        assertTrue(call.isFinishing());
        assertEquals("callended", lastCallMessage(groupId).getType());
    }

    /** The group's chat, as the conversation list opens it. */
    private static ChatOzoActivity openGroupChat(String groupId) throws Exception {
        // The conversation type travels as the type's name, not as the enum; the title is shown
        // text only.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatOzoActivity.class).putExtra("targetId", groupId)
                .putExtra("ConversationType", Conversation.ConversationType.GROUP.getName()).putExtra("title", "group");
        ChatOzoActivity chat = Robolectric.buildActivity(ChatOzoActivity.class, intent).setup().get();
        settle();
        return chat;
    }

    @Test
    public void aCallStartedFromTheGroupChatOpensInTheGroupsChannel() throws Exception {
        HostSession me = HostSession.signedIn("Jo");
        HostSession member = HostSession.account("Kai", "1");
        String groupId = group(me, member);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        ChatOzoActivity chat = openGroupChat(groupId);

        // Starts a call from the group chat, with the signed-in user as its caller.
        view(chat, "custom_video_btn").performClick();
        settle();
        GroupAudioActivity call = openedCall();
        // The group's info is passed as the call's data: the member's phone joins with the
        // agora_token it carries while a call runs.
        phoneInCall(member, member.call("GET", "/im/group/info", "group_id", groupId), groupId, new ArrayList<>());
        settle();

        assertTrue(texts(call), texts(call).contains("Kai"));
        // audio_num counts those in the call: the signed-in user and Kai give "2".
        assertEquals("2", member.call("GET", "/im/group/info", "group_id", groupId).get("audio_num").getAsString());
    }

    @Test
    public void aCallOfThreeListsBothMembersWhoAnswerTogetherAndCountsItsTimeToTheHangUp() throws Exception {
        HostSession me = HostSession.signedIn("Pia");
        HostSession quin = HostSession.account("Quin", "1");
        HostSession rui = HostSession.account("Rui", "1");
        String groupId = group(me, quin, rui);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        view(openGroupChat(groupId), "custom_video_btn").performClick();
        settle();
        GroupAudioActivity call = openedCall();

        // Both members answer together: the screen hears of both joins, looks both up, and gets both answers before it handles either.
        phoneInCall(quin, quin.call("GET", "/im/group/info", "group_id", groupId), groupId, new ArrayList<>());
        phoneInCall(rui, rui.call("GET", "/im/group/info", "group_id", groupId), groupId, new ArrayList<>());
        // The sleep holds the main thread in real time, not on the looper's clock, so both joins
        // and both answers wait behind it; an interrupt fails the test.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        settle();
        assertTrue(texts(call), texts(call).contains("Quin") && texts(call).contains("Rui"));

        // The screen in front is shown, as a device's window manager tells it (Robolectric's does not): its timer counts.
        call.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // 65 seconds on the running timer make it read "01:" followed by the seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        String shown = ((TextView) view(call, "chronometer_group")).getText().toString();
        assertTrue(shown, shown.startsWith("01:"));
        view(call, "btn_call_group").performClick();
        settle();
        assertTrue(call.isFinishing());
        // The ended message carries the same duration as the timer.
        assertTrue(lastCallMessage(groupId).getContent(), lastCallMessage(groupId).getContent().startsWith("01:"));
    }

    @Test
    public void theGroupChatShowsACallInProgressAndItsBannerJoinsIt() throws Exception {
        HostSession me = HostSession.signedIn("Lu");
        HostSession owner = HostSession.account("Max", "1");
        String groupId = group(owner, me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The owner's phone joins with the start reply's token, and the owner alone is in the
        // call.
        phoneInCall(owner, owner.call("POST", "/agora/group/audio/start", "group_id", groupId), groupId, new ArrayList<>());
        settle();
        ChatOzoActivity chat = openGroupChat(groupId);
        // The banner counts the one member in the call.
        assertTrue(texts(chat), texts(chat).contains("1 in voice chat"));

        // Tapping the banner joins the running call instead of starting one.
        view(chat, "group_layout").performClick();
        settle();
        GroupAudioActivity call = openedCall();

        assertTrue(texts(call), texts(call).contains("Max"));
        // Joining raises the call's count from 1 to 2.
        assertEquals("2", owner.call("GET", "/im/group/info", "group_id", groupId).get("audio_num").getAsString());
    }

    @Test
    public void anUnansweredInvitationAndACallThatNobodyJoinsEndAfter35Seconds() throws Exception {
        HostSession me = HostSession.signedIn("Nia");
        HostSession owner = HostSession.account("Oli", "1");
        String groupId = group(owner, me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        owner.call("POST", "/agora/group/audio/start", "group_id", groupId);
        settle();
        GroupWaitingActivity waiting = openInvitation();
        // After 20 seconds the unanswered invitation is still open; after 16 more, 36 in all, it
        // has closed, so its limit lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(!waiting.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(waiting.isFinishing());

        view(openGroupChat(groupId), "custom_video_btn").performClick();
        settle();
        GroupAudioActivity call = openedCall();
        // The same bounds hold for a call that the signed-in user starts and nobody joins, which
        // ends as an ended call message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(!call.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(call.isFinishing());
        assertEquals("callended", lastCallMessage(groupId).getType());
    }
}
