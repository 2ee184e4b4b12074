/*
 * Empty row-click callback handed to AnchorChatAdapter, so tapping a chat row triggers nothing.
 */
package com.alroto.ozo.module.main.activity;

import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;

import app.anchor.chat.AnchorChatAdapter;

public final class ChatBeanListener implements AnchorChatAdapter.ChatItemClickListener {
    @Override
    public void onItemClick(OzoUserChatListBean chatListBean, int pos) {
    }
}
