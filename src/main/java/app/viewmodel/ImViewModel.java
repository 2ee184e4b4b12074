package app.viewmodel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.zallevio.lib.im.manager.OzoImUserManager;
import com.zallevio.lib.im.ry.message.CustomOzoLevelMessage;
import com.zallevio.lib.im.ry.message.OzoCustomCMDMessage;
import com.zallevio.lib.im.ry.message.OzoHangUpCMDMessage;

import app.util.DeviceInfo2;

import conversation.ConversationItem;

import io.rong.imkit.ConversationEventListener;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import entity.UserInfo2;

/**
 * Tracks unread private conversations and reports ids whose messages or unread state were cleared.
 */
public final class ImViewModel extends OzoBaseVM {

    public MutableLiveData<List<ConversationItem>> conversationsResult;
    public MutableLiveData<String> clearedTargetId;

    /**
     * Listeners are registered before the LiveData fields are assigned. A callback in that window
     * sees null fields, which is why each post checks for null.
     */
    public ImViewModel() {
        // 监听已读状态同步
        IMCenter.getInstance().addSyncConversationReadStatusListener(new ReadStatusListener(this));

        // 监听会话事件（清空消息、删除会话等）
        IMCenter.getInstance().addConversationEventListener(new ConversationEventListener() {
            // Cleared messages, cleared unread state and removals all post the target id only for
            // private chats with a non-empty id.
            @Override public void onClearedMessage(Conversation.ConversationType type, String targetId) {
                Objects.toString(type);
                if (type == Conversation.ConversationType.PRIVATE) {
                    if (!(targetId == null || targetId.length() == 0)) {
                        if (clearedTargetId != null) clearedTargetId.postValue(targetId);
                    }
                }
            }

            @Override public void onClearedUnreadStatus(Conversation.ConversationType type, String targetId) {
                Objects.toString(type);
                if (type == Conversation.ConversationType.PRIVATE) {
                    if (!(targetId == null || targetId.length() == 0)) {
                        if (clearedTargetId != null) clearedTargetId.postValue(targetId);
                    }
                }
            }

            // Any clear triggers a full reload, whatever conversation types were cleared.
            @Override public void onClearConversations(Conversation.ConversationType... conversationTypes) {
                // 会话列表被清空，重新拉取
                conversationTypes.toString();
                loadConversations();
            }

            @Override public void onSaveDraft(Conversation.ConversationType type, String targetId, String content) {}

            @Override public void onConversationRemoved(Conversation.ConversationType type, String targetId) {
                Objects.toString(type);
                if (type == Conversation.ConversationType.PRIVATE) {
                    if (!(targetId == null || targetId.length() == 0)) {
                        if (clearedTargetId != null) clearedTargetId.postValue(targetId);
                    }
                }
            }

            @Override public void onOperationFailed(RongIMClient.ErrorCode errorCode) {}
        });

        // Reloads on every incoming message except the two command types and the level message. It
        // returns false in every case.
        RongIM.addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                if (!((message != null ? message.getContent() : null) instanceof OzoCustomCMDMessage) &&
                        !((message != null ? message.getContent() : null) instanceof OzoHangUpCMDMessage) &&
                        !((message != null ? message.getContent() : null) instanceof CustomOzoLevelMessage)) {
                    loadConversations();
                }
                return false;
            }
        });

        conversationsResult = new MutableLiveData<>();
        clearedTargetId = new MutableLiveData<>();
    }

    /**
     * 加载会话列表，结果通过 [conversationsResult] 回调
     */
    public final void loadConversations() {
        // Fetches at most 10 private conversations, starting from timestamp 0.
        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                Objects.toString(conversations);
                // A null or empty page returns early without posting, so observers keep the
                // previous list.
                if (conversations == null || conversations.isEmpty()) return;
                List<ConversationItem> result = new ArrayList<>();
                for (Conversation it : conversations) {
                    // Keeps only conversations with unread messages, and skips the target "admin"
                    // in any letter case.
                    if (it.getUnreadMessageCount() <= 0) continue;
                    boolean areEqual = it.getTargetId().toLowerCase(Locale.ROOT).equals("admin");
                    if (areEqual) continue;
                    Objects.toString(it.getLatestMessage());
                    // Without an app context the package name stays empty, so the 24-hour filter
                    // applies.
                    Context context = DeviceInfo2.appContext;
                    String appPackageName = "";
                    if (context != null) {
                        PackageInfo packageInfo;
                        try {
                            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            // Rethrows the checked NameNotFoundException unchanged without
                            // declaring it.
                            throw rethrow(e);
                        }
                        appPackageName = packageInfo.packageName;
                    }
                    // 非 anchor 包只保留 24 小时内的会话
                    if ("com.ts.lisa.live.anchor".equals(appPackageName)) {
                        OzoImUserManager.Companion companion = OzoImUserManager.Companion;
                        OzoImUserManager manager = OzoImUserManager.getInstance();
                        String targetId = it.getTargetId();
                        UserInfo2 userInfo = manager.loadUser(targetId);
                        String userId = it.getTargetId();
                        String userName = userInfo != null ? userInfo.nickname : null;
                        if (userName == null) userName = "";
                        String userImg = userInfo != null ? userInfo.avatar : null;
                        if (userImg == null) userImg = "";
                        // A missing nickname or avatar becomes an empty string. The null and 8 are
                        // passed through as given.
                        result.add(new ConversationItem(userId, userName, userImg, null, 8));
                    } else {
                        // The window is 24*3600*1000 = 86,400,000 ms. abs also drops sent times
                        // more than a day in the future.
                        if (Math.abs(System.currentTimeMillis() - it.getSentTime()) >= 24 * 3600 * 1000L) continue;
                        OzoImUserManager.Companion companion = OzoImUserManager.Companion;
                        OzoImUserManager manager = OzoImUserManager.getInstance();
                        String targetId = it.getTargetId();
                        UserInfo2 userInfo = manager.loadUser(targetId);
                        String userId = it.getTargetId();
                        String userName = userInfo != null ? userInfo.nickname : null;
                        if (userName == null) userName = "";
                        String userImg = userInfo != null ? userInfo.avatar : null;
                        if (userImg == null) userImg = "";
                        result.add(new ConversationItem(userId, userName, userImg, null, 8));
                    }
                }
                result.toString();
                // Posted even when every conversation was filtered out, so observers can receive
                // an empty list.
                conversationsResult.postValue(result);
            }

            // Errors are ignored and the last posted list remains.
            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }

            // 原样抛出受检异常
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The unchecked cast lets a checked exception leave without being wrapped.
                throw (T) thrown;
            }
        }, 0L, 10, Conversation.ConversationType.PRIVATE);
    }
}
