// Stand-in for the IM kit's RouteUtils (not served): the activities the app registers for the
// kit's screens, and opening a chat or a web page.
package io.rong.imkit.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

public class RouteUtils {
    public enum RongActivityType { ConversationActivity, ConversationListActivity, MainHomeActivity, DetailPreviewActivity, ImagePreviewActivity }

    /** What the kit asks the app about the current user. */
    public interface ImKitCallback {
        boolean isAnchor();
    }

    private static final Map<RongActivityType, Class<?>> activities = new HashMap<>();
    private static ImKitCallback currentUserGenderCallback;

    public static void registerActivity(RongActivityType type, Class<?> activity) {
        activities.put(type, activity);
    }

    public static Class<?> getActivity(RongActivityType type) {
        return activities.get(type);
    }

    public static void currentUserGenderCallback(ImKitCallback callback) {
        currentUserGenderCallback = callback;
    }

    public static ImKitCallback getCurrentUserGenderCallback() {
        return currentUserGenderCallback;
    }

    /** Opens the registered chat activity with the "targetId" and "ConversationType" extras. */
    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Class<?> activity = activities.get(RongActivityType.ConversationActivity);
        if (activity == null || context == null) return;
        Intent intent = new Intent(context, activity);
        intent.putExtra("ConversationType", type.getName());
        intent.putExtra("targetId", targetId);
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void routeToWebActivity(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
