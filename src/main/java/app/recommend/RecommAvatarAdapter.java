/*
 * Lists recommended anchors as avatars with selection and online markers, keeping one item
 * selected at a time. Selection lives in each bean's select flag: selectItem flips the flags and
 * asks for rebinds, and onBindViewHolder records the selected index while binding. A click on a
 * row goes to a ReportItemClickListener holding its position, this adapter and the bean.
 */
package app.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import item.callback.ActionCallback;
import talrolia.ReportItemClickListener;
import image.GlideImageLoader;
import com.alroto.ozo.libozocommon.bean.recomm.OzoRecommAnchorBean;
import com.zallevio.module.recomm.R;

import java.util.List;

public final class RecommAvatarAdapter extends RecyclerView.Adapter {

    /**
     * Index of the last bound selected item, or -1 before any has been seen; selectItem reads it
     * to find the item to clear.
     */
    public int selectedPosition = -1;
    public Context context;
    public List<OzoRecommAnchorBean> anchors;
    public LayoutInflater inflater;
    public ActionCallback listener;

    public RecommAvatarAdapter(Context context, List<OzoRecommAnchorBean> anchors, ActionCallback listener) {
        this.context = context;
        this.anchors = anchors;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Does nothing when index is already the recorded selection. Otherwise the flags of index and
     * of the old selection are each inverted: with selectedPosition 2 and index 5, item 5 goes
     * from unselected to selected and item 2 back, and both rows are redrawn. selectedPosition
     * itself changes only when row 5 is rebound.
     */
    public final void selectItem(int index) {
        if (index != selectedPosition) {
            anchors.get(index).setSelect(!anchors.get(index).getSelect());
            if (selectedPosition != -1) {
                anchors.get(selectedPosition).setSelect(!anchors.get(selectedPosition).getSelect());
                notifyItemChanged(selectedPosition);
            }
            notifyItemChanged(index);
        }
    }

    @Override
    public int getItemCount() {
        return anchors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AvatarViewHolder holder = (AvatarViewHolder) viewHolder;
        OzoRecommAnchorBean anchor = anchors.get(position);
        if (anchor.getSelect()) {
            holder.selectView.setVisibility(View.VISIBLE);
            // Binding is what moves selectedPosition, so it follows the last selected row drawn.
            selectedPosition = position;
        } else {
            holder.selectView.setVisibility(View.INVISIBLE);
        }
        if (anchor.getOnline()) {
            holder.onlineView.setVisibility(View.VISIBLE);
        } else {
            holder.onlineView.setVisibility(View.INVISIBLE);
        }
        GlideImageLoader.getInstance().loadImageDefault(context, anchor.getAvatar(), holder.avatarView);
        holder.itemView.setOnClickListener(new ReportItemClickListener(position, this, anchor));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_recommed_avatar, parent, false);
        return new AvatarViewHolder(itemView);
    }

    public static final class AvatarViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView avatarView;
        public final View selectView;
        public final View onlineView;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            this.avatarView = (AppCompatImageView) itemView.findViewById(R.id.anchor_avatar);
            this.selectView = itemView.findViewById(R.id.view_select);
            this.onlineView = itemView.findViewById(R.id.view_online);
        }
    }
}
