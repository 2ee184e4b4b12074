/*
 * Shows text-only rows for OzoMineSocialBean items, a name and an account value, with no image
 * loading. The holder finds both text views once, and convert copies the two bean fields into them
 * on each bind.
 */
package com.alroto.ozo.module.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean;
import com.alroto.ozo.module.main.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;
public final class OzoSocialAccountAdapter extends BaseQuickAdapter<Object, OzoSocialAccountAdapter.SocialAccountViewHolder> {

    public static final class SocialAccountViewHolder extends BaseViewHolder {

        public final AppCompatTextView nameText;

        public final AppCompatTextView accountText;

        public SocialAccountViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.nameText = (AppCompatTextView) view.findViewById(R.id.app_social_name);
            this.accountText = (AppCompatTextView) view.findViewById(R.id.app_social_account);
        }
    }

    public OzoSocialAccountAdapter(Context context) {
        // Null initial data starts the list empty.
        super(R.layout.item_social, null);
    }

    @Override
    public void convert(SocialAccountViewHolder holder, Object item) {
        SocialAccountViewHolder viewHolder = (SocialAccountViewHolder) holder;
        // A non-OzoMineSocialBean item throws ClassCastException here.
        OzoMineSocialBean bean = (OzoMineSocialBean) item;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(bean, "item");
        viewHolder.nameText.setText(bean.getName());
        // Both fields are written on every bind, so a recycled row never keeps the previous item's
        // text.
        viewHolder.accountText.setText(bean.getAccount());
    }
}
