// Stand-in for the IM kit's ConversationClickListener (not served): the app's answer to clicks in
// a chat; true means it handled the click.
package io.rong.imkit.config;

import android.content.Context;

import io.rong.imlib.model.Message;

public interface ConversationClickListener {
    boolean onMessageLinkClick(Context context, String link, Message message);
}
