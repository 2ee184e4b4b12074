/*
 * Draws private-chat rows in the Rong conversation list: after the library binds the standard row,
 * it adds an online dot, a friend-level badge and an official badge. Online state comes from the
 * online status manager and levels from the friends level manager, both keyed by the
 * conversation's target id. A level of "-1" removes the private conversation entirely, and an
 * official uid from the account manager's cached list always hides the level badge.
 */
package app.im;

import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.manager.OzoFriendsLevelManager;
import com.alroto.ozo.libozocommon.socket.OzoUserOnlineStatusManager;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class OzoConversationProvider extends BaseConversationProvider {
    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only private conversations use this provider; other conversation types are left to other
        // providers.
        return Conversation.ConversationType.PRIVATE == item.mCore.getConversationType();
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int i,
            List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(uiConversation, "uiConversation");
        // The base binding runs first so the extra views set below are not overwritten by it.
        super.bindViewHolder(holder, uiConversation, i, list, listener);
        String targetId = uiConversation.mCore.getTargetId();
        OzoUserOnlineStatusManager onlineStatusManager = OzoUserOnlineStatusManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(targetId, "targetId");
        boolean online = onlineStatusManager.isOnline(targetId);
        new StringBuilder().append("bindViewHolder online ").append(online).append("  targetId = ").append(targetId);
        Intrinsics.checkNotNullParameter("TS", "tag");
        holder.setVisible(R.id.rc_online_status, online);

        // The "admin1" target never shows a level badge, and is removed from the list when its
        // level is "-1".
        if (Intrinsics.areEqual(targetId, "admin1")) {
            StringBuilder builder = new StringBuilder().append("bindViewHolder online ").append(online)
                    .append("  else  ==== ");
            builder.append(OzoFriendsLevelManager.getInstance().getLevel(targetId));
            Intrinsics.checkNotNullParameter("TS", "tag");
            if (Intrinsics.areEqual(
                    OzoFriendsLevelManager.getInstance().getLevel(targetId), "-1")) {
                IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, null);
            }
            holder.setVisible(R.id.love_level, false);
        } else {

            OzoFriendsLevelManager glogLevelManager = OzoFriendsLevelManager.getInstance();
            Objects.requireNonNull(glogLevelManager);
            Intrinsics.checkNotNullParameter(targetId, "uid");
            // No badge is shown when the uid has no level entry, an empty level, or level "0"; a
            // "-1" level still removes the conversation.
            if (!glogLevelManager.levelMap.containsKey(targetId) || !(OzoFriendsLevelManager.getInstance().getLevel(targetId).length() > 0) || Intrinsics.areEqual(
                    OzoFriendsLevelManager.getInstance().getLevel(targetId), "0")) {

                StringBuilder builder = new StringBuilder().append("bindViewHolder online ").append(online)
                        .append("  else  ==== ");
                builder.append(OzoFriendsLevelManager.getInstance().getLevel(targetId));
                Intrinsics.checkNotNullParameter("TS", "tag");
                if (Intrinsics.areEqual(
                        OzoFriendsLevelManager.getInstance().getLevel(targetId),
                        "-1")) {
                    IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, null);
                }
                holder.setVisible(R.id.love_level, false);

            } else {
                new StringBuilder().append("bindViewHolder online ").append(online).append("  if  ==== ")
                        .append(OzoFriendsLevelManager.getInstance().getLevel(targetId));
                Intrinsics.checkNotNullParameter("TS", "tag");
                if (Intrinsics.areEqual(
                        OzoFriendsLevelManager.getInstance().getLevel(targetId),
                        "-1")) {
                    // On removal the badge visibility is left unchanged; any other non-empty level
                    // is shown as text in the badge.
                    IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, null);
                } else {
                    holder.setVisible(R.id.love_level, true);
                    holder.setText(R.id.level_tv, OzoFriendsLevelManager.getInstance().getLevel(targetId));
                }
            }
        }

        Objects.requireNonNull(OzoAccountManager.getInstance());
        List<String> officialUidList = OzoAccountManager.cachedUids;
        // Runs last so an official account's badge replaces any level badge; with a null list both
        // badges keep their earlier state.
        if (officialUidList != null) {
            if (officialUidList.contains(targetId)) {
                holder.setVisible(R.id.official_id, true);
                holder.setVisible(R.id.love_level, false);
            } else {
                holder.setVisible(R.id.official_id, false);
            }
        }
    }
}
