/*
 * Binds account rows for a chat header. Each OzoMineSocialBean has its icon loaded into an image
 * view, and its name is placed into one of two format strings chosen by
 * AccountUtils.isCurrentAccount. The holder finds its two views once, and convert rebuilds the
 * name text on every bind.
 */
package com.alroto.ozo.module.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.main.R;

import image.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;
import app.ui.dispatch.TextFormatter;

import app.listener.AccountUtils;

/**
 * Binds the chat top-account row; tv_social_chat_apply is registered with addChildClickViewIds() in the constructor
 * so taps on it reach the base adapter's child-click handling.
 */
public final class OzoChatTopAccountAdapter extends BaseQuickAdapter<Object, OzoChatTopAccountAdapter.DetailAccountViewHolder> {

    public static final class DetailAccountViewHolder extends BaseViewHolder {

        public final AppCompatImageView iconView;

        public final AppCompatTextView nameText;

        /**
         * The holder looks up the icon and name views once, so binding does not search the row
         * again.
         */
        public DetailAccountViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.iconView = (AppCompatImageView) view.findViewById(R.id.iv_social_chat_item);
            this.nameText = (AppCompatTextView) view.findViewById(R.id.tv_social_chat_name);
        }
    }

    public OzoChatTopAccountAdapter(Context context) {
        super(R.layout.item_chat_top_account, null);
        addChildClickViewIds(R.id.tv_social_chat_apply);
    }

    @Override
    public void convert(DetailAccountViewHolder holder, Object item) {
        DetailAccountViewHolder viewHolder = (DetailAccountViewHolder) holder;
        OzoMineSocialBean bean = (OzoMineSocialBean) item;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(bean, "item");
        // Here the loader gets the application context, while the other adapters pass getContext()
        // directly.
        GlideImageLoader.getInstance().loadImage(getContext().getApplicationContext(), bean.getIcon(), viewHolder.iconView);
        OzoAccountManager accountManager = OzoAccountManager.getInstance();
        // When isCurrentAccount("1") returns true, the name goes into chat_top_check_her and the
        // method returns early; otherwise the chat_top_check_his string below is used. Both paths
        // pass a one-element array that holds the bean's name.
        if (AccountUtils.isCurrentAccount("1")) {
            AppCompatTextView appCompatTextView = viewHolder.nameText;
            String string = getContext().getString(R.string.chat_top_check_her);
            // checkNotNullExpressionValue stops with an error if the resource lookup gives null.
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.chat_top_check_her)");
            // The count 1 equals the length of the argument array passed with it, and the text
            // view is passed last to receive the result.
            TextFormatter.setFormatted(new Object[]{bean.getName()}, 1, string, "format(format, *args)", appCompatTextView);
            return;
        }
        AppCompatTextView appCompatTextView2 = viewHolder.nameText;
        String string2 = getContext().getString(R.string.chat_top_check_his);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.chat_top_check_his)");
        TextFormatter.setFormatted(new Object[]{bean.getName()}, 1, string2, "format(format, *args)", appCompatTextView2);
    }
}
