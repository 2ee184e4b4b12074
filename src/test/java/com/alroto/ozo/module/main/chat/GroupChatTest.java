/*
 * Exercises group chat end to end. Groups are made and filled through backend calls, the chat
 * screen is opened on the group id, and delivery is checked on each member's IM client. Before
 * each test, the process-wide router is pointed at this test's Application and the debounce time
 * is cleared, so started screens show up on the application's shadow and a first click is not
 * swallowed. Members removed on the details screen are checked to lose both sending and receiving,
 * and an outsider's send is checked to fail.
 */
package com.alroto.ozo.module.main.chat;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.util.DebouncedClickListener;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.main.activity.GroupDetailActivity;
import io.rong.imlib.ImCloud;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Group chat: the group that the back end makes is the IM cloud's group, whose members send to and hear from each other. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    private static final Conversation.ConversationType GROUP = Conversation.ConversationType.GROUP;

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    /** The router (process-wide) starts screens from this test's Application; the last click's time is forgotten. */
    @Before
    public void routerOnThisApplication() throws Exception {
        // Runs before every test, since the router outlives a single test's Application.
        HostSession.routeFromThisApplication();
        // The debounce time is static, so a click left from a previous test could otherwise fall
        // inside the guard window.
        DebouncedClickListener.lastClickTime = 0;
    }

    /** The group that the owner makes, with the members; its id. */
    private static String group(HostSession owner, HostSession... members) throws Exception {
        // The id of the new group is taken from the backend's list below, not from this call's
        // reply.
        owner.call("POST", "/im/create/group");
        List<String> made = HostSession.server().backend.groupsOf(owner.uid);
        // The newest group is last in the backend's list, so this is the one just made; an owner
        // with no groups would throw here.
        String id = made.get(made.size() - 1);
        StringBuilder uids = new StringBuilder();
        // Joins uids with commas and no leading comma: for members a and b the result is a,b.
        for (HostSession m : members) uids.append(uids.length() == 0 ? "" : ",").append(m.uid);
        // With no members, no add call is made and the owner stays alone in the group.
        if (members.length > 0) owner.call("POST", "/im/group/add/user", "group_id", id, "uids", uids.toString());
        return id;
    }

    /** The group's chat, as the conversation list opens it. */
    private static ChatOzoActivity openGroupChat(String groupId) throws Exception {
        // Group chats use the group id as target and GROUP as the conversation type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatOzoActivity.class).putExtra("targetId", groupId)
                .putExtra("ConversationType", GROUP.getName()).putExtra("title", "group");
        ChatOzoActivity chat = Robolectric.buildActivity(ChatOzoActivity.class, intent).setup().get();
        settle();
        return chat;
    }

    /** Types and sends a message, as a user does after the send button's two-second guard against repeated taps. */
    private static void send(ChatOzoActivity chat, String text) throws Exception {
        // Cleared before each send, because a test sends twice within the guard's two seconds of
        // test clock.
        DebouncedClickListener.lastClickTime = 0;
        EditText input = view(chat, "edit_btn");
        input.setText(text);
        view(chat, "send_rect").performClick();
        settle();
    }


    private static String latestText(RongIMClient client, String groupId) {
        Conversation c = client.getConversation(GROUP, groupId);
        // Null when the client has no conversation for the group, meaning nothing reached it.
        return c == null ? null : ((TextMessage) c.getLatestMessage().getContent()).getContent();
    }

    @Test
    public void aGroupMessageReachesTheOtherMembersAndTheirsShowInTheChat() throws Exception {
        HostSession me = HostSession.signedInVerified("Ana");
        HostSession bo = HostSession.account("Bo", "1");
        String groupId = group(me, bo);
        RongIMClient boClient = bo.imClient();
        ChatOzoActivity chat = openGroupChat(groupId);

        send(chat, "Hello group");
        assertEquals("Hello group", latestText(boClient, groupId));
        // The owner's message counts as one unread at the other member.
        assertEquals(1, boClient.getConversation(GROUP, groupId).getUnreadMessageCount());

        // This post names the conversation type, so it goes to the group rather than to a private
        // chat.
        ImCloud.get().post(bo.uid, groupId, GROUP, TextMessage.obtain("Hi Ana"));
        settle();
        assertTrue(texts(chat), texts(chat).contains("Hi Ana"));
        // The signed-in client's own conversation also holds the incoming message as its latest.
        assertEquals("Hi Ana", latestText(RongIMClient.getInstance(), groupId));
    }

    /** The group's details, as the chat's menu opens them with the group's info. */
    private static GroupDetailActivity openDetails(ChatOzoActivity chat) throws Exception {
        // The more button starts the details screen through the application, whose shadow supplies
        // the intent.
        view(chat, "more_iv").performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GroupDetailActivity details = Robolectric.buildActivity(GroupDetailActivity.class, started).setup().get();
        settle();
        return details;
    }

    /** Lays the member list out (the test's window draws no frames), so that its cells exist. */
    private static void laidOut(RecyclerView list) {
        // Width exactly 1000 and height at most 1000; measuring and laying out creates the view
        // holders that findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
    }

    @Test
    public void aMemberAddedLaterHearsTheGroupAndOneRemovedOnTheDetailsNeitherSendsNorHears() throws Exception {
        HostSession me = HostSession.signedInVerified("Cleo");
        HostSession bo = HostSession.account("Bo", "1");
        HostSession eli = HostSession.account("Eli", "1");
        String groupId = group(me, bo);
        RongIMClient boClient = bo.imClient();
        RongIMClient eliClient = eli.imClient();
        // The second member is added after the group exists, to check that a late join still
        // receives messages.
        me.call("POST", "/im/group/add/user", "group_id", groupId, "uids", eli.uid);
        ChatOzoActivity chat = openGroupChat(groupId);
        send(chat, "Welcome Eli");
        assertEquals("Welcome Eli", latestText(eliClient, groupId));

        GroupDetailActivity details = openDetails(chat);
        RecyclerView members = view(details, "recy_group");
        laidOut(members);
        assertTrue(texts(details), texts(details).contains("Bo"));
        // Taps the remove control in the row at adapter position 1, which the assertion after it
        // expects to be Bo's.
        members.findViewHolderForAdapterPosition(1).itemView.findViewById(id(details, "group_remove")).performClick();
        settle();
        // Laid out again because the removal changes the list, and rows must be rebound before
        // their texts are read.
        laidOut(members);
        assertTrue(texts(details), !texts(details).contains("Bo") && texts(details).contains("Eli"));

        send(chat, "Bo has left");
        assertEquals("Bo has left", latestText(eliClient, groupId));
        // Bo's latest message is still the earlier one, so the second message did not reach him.
        assertEquals("Welcome Eli", latestText(boClient, groupId));
        // The cloud refuses a removed member's send by throwing; if the message goes out instead,
        // the test fails.
        try {
            ImCloud.get().post(bo.uid, groupId, GROUP, TextMessage.obtain("Still here?"));
            fail("a removed member's message went out");
        } catch (IllegalArgumentException refused) {
            // The refusal must carry the NOT_IN_GROUP error's message, not that of some other
            // argument error.
            assertEquals(RongIMClient.ErrorCode.NOT_IN_GROUP.getMessage(), refused.getMessage());
        }
    }

    @Test
    public void aHostOutsideTheGroupCanNotSendToIt() throws Exception {
        HostSession me = HostSession.signedInVerified("Fay");
        HostSession owner = HostSession.account("Gus", "1");
        // A group with only its owner, so the signed-in user is not a member.
        String groupId = group(owner);
        RongIMClient ownerClient = owner.imClient();

        ChatOzoActivity chat = openGroupChat(groupId);
        send(chat, "Let me in");

        assertTrue(failedShown(chat.getWindow().getDecorView(), id(chat, "rc_warning")));
        // The owner has no conversation, so nothing was delivered to the group.
        assertNull(ownerClient.getConversation(GROUP, groupId));
    }

    /**
     * Takes any Activity because it is used on both the chat and the details screen; returns 0
     * when the name is not found.
     */
    private static int id(android.app.Activity chat, String name) {
        return chat.getResources().getIdentifier(name, "id", chat.getPackageName());
    }

    /** Whether a message of the list shows the failed mark (rc_warning). */
    private static boolean failedShown(View view, int warning) {
        // A subtree that is not visible is skipped whole.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view.getId() == warning) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (failedShown(((ViewGroup) view).getChildAt(i), warning)) return true;
            }
        }
        return false;
    }
}
