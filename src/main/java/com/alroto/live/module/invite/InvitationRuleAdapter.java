/*
 * Shows rule strings as a numbered list: convert takes each string's position in the adapter data
 * and writes it, counted from one, beside the text, into views the holder finds once.
 */
package com.alroto.live.module.invite;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.widget.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 邀请规则说明列表适配器
 */
public final class InvitationRuleAdapter extends BaseQuickAdapter<String, InvitationRuleAdapter.InvitationViewHolder> {

    /**
     * Context is unused, and rows start empty.
     */
    public InvitationRuleAdapter(Context context, int layoutId) {
        super(layoutId, null);
    }

    @Override
    public void convert(InvitationViewHolder holder, String item) {
        int position = getItemPosition(item);

        // Numbering starts at 1: the string at index 0 shows as "1." and the one at index 4 as
        // "5.".
        holder.ruleNumText.setText((position + 1) + ".");
        holder.ruleContentText.setText(item);
    }

    /**
     * 列表项 ViewHolder
     */
  
    public static final class InvitationViewHolder extends BaseViewHolder {
        public final FontTextView ruleNumText;       // 规则编号
        public final AppCompatTextView ruleContentText;  // 规则内容

        public InvitationViewHolder(View view) {
            super(view);
            
            // 初始化视图引用
            this.ruleNumText = (FontTextView) view.findViewById(R.id.tv_rule_num);
            this.ruleContentText = (AppCompatTextView) view.findViewById(R.id.tv_rule_content);
        }
    }
}
