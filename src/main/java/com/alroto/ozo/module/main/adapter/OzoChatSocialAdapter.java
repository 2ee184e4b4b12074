/*
 * Shows one row per OzoMineSocialBean in the item_account_dialog layout, with the bean's icon
 * loaded through GlideImageLoader and its name as text. The holder keeps both views, and convert
 * fills them again each time a row is bound.
 */
package com.alroto.ozo.module.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean;
import com.alroto.ozo.module.main.R;

import image.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;
public final class OzoChatSocialAdapter extends BaseQuickAdapter<Object, OzoChatSocialAdapter.ChatSocialViewHolder> {

    public static final class ChatSocialViewHolder extends BaseViewHolder {

        public final AppCompatTextView nameText;

        public final AppCompatImageView iconView;

        public ChatSocialViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.nameText = (AppCompatTextView) view.findViewById(R.id.item_account_name);
            this.iconView = (AppCompatImageView) view.findViewById(R.id.item_account_icon);
        }
    }

    /**
     * The context argument is not stored; image loading uses getContext() from the base adapter instead.
     */
    public OzoChatSocialAdapter(Context context) {
        // Null initial data leaves the list empty until items are supplied.
        super(R.layout.item_account_dialog, null);
    }

    @Override
    public void convert(ChatSocialViewHolder holder, Object item) {
        ChatSocialViewHolder viewHolder = (ChatSocialViewHolder) holder;
        // Items must be OzoMineSocialBean, because any other type throws ClassCastException on
        // this cast.
        OzoMineSocialBean bean = (OzoMineSocialBean) item;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(bean, "item");
        // The icon value goes to GlideImageLoader as it is, with no null check, so what an empty
        // icon shows depends on that loader.
        GlideImageLoader.getInstance().loadImage(getContext(), bean.getIcon(), viewHolder.iconView);
        viewHolder.nameText.setText(bean.getName());
    }
}
