/*
 * Binds withdrawal records to rows by copying the title, creation time and content strings from
 * each bean into three text views, unchanged and without formatting.
 */
package com.alroto.live.module.invite;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.invite.InviteWithdrawItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 提现记录列表适配器
 */
public final class WithDrawItemAdapter extends BaseQuickAdapter<InviteWithdrawItem, WithDrawItemAdapter.InvitationViewHolder> {


    /**
     * Context is unused, and rows start empty until data is supplied.
     */
    public WithDrawItemAdapter(Context context, int layoutId) {
        super(layoutId, null);

    }

    /**
     * Null strings from the bean go straight to setText, which shows them as empty text.
     */
    @Override
    public void convert(InvitationViewHolder holder, InviteWithdrawItem item) {
        // 设置提现标题
        holder.titleText.setText(item.getTitle());

        // 设置时间
        holder.timeText.setText(item.getCreate_time());

        // 设置提现内容（如金额等）
        holder.contentText.setText(item.getContent());
    }

    /**
     * 列表项 ViewHolder
     */
    public static final class InvitationViewHolder extends BaseViewHolder {
        public final AppCompatTextView titleText;    // 标题
        public final AppCompatTextView timeText;     // 时间
        public final AppCompatTextView contentText;

        public InvitationViewHolder(View view) {
            super(view);

            // 初始化视图引用
            this.titleText = (AppCompatTextView) view.findViewById(R.id.tv_desc);
            // The ids do not match the field names: the title goes to tv_desc, the time to
            // tv_desc_time and the content to tv_income_num.
            this.timeText = (AppCompatTextView) view.findViewById(R.id.tv_desc_time);
            this.contentText = (AppCompatTextView) view.findViewById(R.id.tv_income_num);
        }
    }
}
