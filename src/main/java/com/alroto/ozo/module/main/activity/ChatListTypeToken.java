/*
 * Gson type token for a list of chat beans, read when MessageCommentActivity parses its intent
 * JSON.
 */
package com.alroto.ozo.module.main.activity;

import com.google.gson.reflect.TypeToken;

import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;

import java.util.List;

public final class ChatListTypeToken extends TypeToken<List<? extends OzoUserChatListBean>> {
}
