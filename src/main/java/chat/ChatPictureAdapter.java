package chat;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alroto.ozo.module.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import image.GlideImageLoader;
import talrolia.ReportItemClickListener;

/**
 * The pictures of a chat entry (their urls) as a grid; a tap opens them all in the picture viewer,
 * at the one tapped.
 */
public final class ChatPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChatPictureAdapter() {
        // Null data starts the adapter empty until a list is set.
        super(R.layout.item_chat_picture, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String url) {
        GlideImageLoader.getInstance().loadImage(getContext(), url, (ImageView) holder.getView(R.id.iv_chat_picture));
        holder.itemView.setOnClickListener(
                new ReportItemClickListener(this, new ArrayList<>(getData()), holder.getLayoutPosition()));
    }
}
