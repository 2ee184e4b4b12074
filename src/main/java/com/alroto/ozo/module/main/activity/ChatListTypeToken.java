package com.alroto.ozo.module.main.activity;

import reflect.TypeHolder;

import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;

import java.util.List;

/**
 * Carries the generic type List<OzoUserChatListBean> so Gson can parse into typed items instead of
 * plain maps.
 */
public final class ChatListTypeToken extends TypeHolder<List<? extends OzoUserChatListBean>> {
}
