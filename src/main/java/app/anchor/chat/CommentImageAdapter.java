/*
 * The kind fixed in the constructor decides which view types and child-click ids are registered.
 * convert then binds by the item's class rather than by kind. Comment pictures load their content
 * as an image only for type 1. Group members load avatar and nickname only for type 1. Other types
 * bind nothing here, so the add and edit cells show their layouts unchanged.
 */
package app.anchor.chat;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean;
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfoItemBean;
import com.alroto.ozo.module.main.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import image.GlideImageLoader;

/**
 * Grid of pictures. Kind 0: a comment's pictures (CommentVoiceItemBean; method "1" is a picture
 * with its delete mark, anything else the "add" cell). Kind 1: a group's members
 * (GroupUserInfoItemBean; type 1 a member's avatar and name, type 2 the add/remove cell). Taps on
 * the cells' controls go to itemClickListener.
 */
public final class CommentImageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Items must fit the kind. With kind 1, for example, no layout is registered for type 0.
     */
    public final int kind;

    public CommentImageAdapter(int kind) {
        // Starts with no items; the list is supplied later through the base adapter.
        super(null);
        this.kind = kind;
        if (kind == 1) {
            addItemType(1, R.layout.item_group_member);
            addItemType(2, R.layout.item_group_member_edit);
            // Taps on these views reach the child-click listener with the row's position, so it
            // can tell adding from removing.
            addChildClickViewIds(R.id.group_add, R.id.group_remove);
        } else {
            addItemType(0, R.layout.item_comment_image_add);
            addItemType(1, R.layout.item_comment_image);
            // Covers the add cell, a picture's delete mark and the picture itself.
            addChildClickViewIds(R.id.con_add_image, R.id.icon_delect_image, R.id.iv_comment_image);
        }
    }

    /**
     * These only wrap the base adapter's child-click listener under another name.
     */
    public OnItemChildClickListener getItemClickListener() {
        return getOnItemChildClickListener();
    }

    public void setItemClickListener(OnItemChildClickListener listener) {
        setOnItemChildClickListener(listener);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
        if (item instanceof CommentVoiceItemBean) {
            CommentVoiceItemBean bean = (CommentVoiceItemBean) item;
            if (bean.getItemType() == 1) {
                // The bean's content is used as the picture's address.
                GlideImageLoader.getInstance().loadImage(getContext(), bean.getContent(),
                        (ImageView) holder.getView(R.id.iv_comment_image));
            }
        } else if (item instanceof GroupUserInfoItemBean) {
            GroupUserInfoItemBean member = (GroupUserInfoItemBean) item;
            if (member.getItemType() == 1) {
                GlideImageLoader.getInstance().loadImage(getContext(), member.getAvatar(),
                        (ImageView) holder.getView(R.id.iv_group_member));
                holder.setText(R.id.tv_group_member, member.getNickname());
            }
        }
    }
}
