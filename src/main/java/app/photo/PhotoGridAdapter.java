/*
 * Backs the photo grid with a mutable list of paths; setData swaps the list and replacePos edits
 * it, and each of them then refreshes the whole grid. The item count is one more than the list
 * size, so bind shows the loaded photo for positions inside the list and the add icon for the last
 * one. Every cell gets a click listener built from this adapter and its position.
 */
package app.photo;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.invite.ui.ChargeItemClickListener;

import com.bumptech.glide.Glide;

import item.callback.ActionCallback;

import java.util.List;

/**
 * The verification photo grid: one square cell per photo path, then an "add" cell. A click on a
 * cell tells the listener its position; a position past the last photo is the add cell.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoHolder> {
    public final Context context;
    public List<String> photos;
    public ActionCallback itemSelectListener;

    public PhotoGridAdapter(Context context, List<String> photos, ActionCallback itemSelectListener) {
        this.context = context;
        this.photos = photos;
        this.itemSelectListener = itemSelectListener;
    }

    public void setData(List<String> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    /**
     * A position inside the list replaces that photo; any other position appends the path instead,
     * whether it is the add cell's (position 3 with three photos) or a negative one.
     */
    public void replacePos(String path, int position) {
        if (position >= 0 && position < photos.size()) {
            photos.set(position, path);
        } else {
            photos.add(path);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return photos.size() + 1;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Each cell is a third of the parent's width, so three fit in a row: a parent 900 px wide
        // gives 300 by 300 cells. Before layout the parent's width is 0, and the cell falls back
        // to wrap content.
        int side = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(side, side));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PhotoHolder(imageView);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        if (position < photos.size()) {
            holder.imageView.setContentDescription("Photo " + (position + 1));
            Glide.with(context).load(photos.get(position)).into(holder.imageView);
        } else {
            holder.imageView.setContentDescription("Add photo");
            holder.imageView.setImageResource(android.R.drawable.ic_input_add);
        }
        // Set again on every bind, because a recycled view would otherwise keep the position of
        // the cell it showed before.
        holder.imageView.setOnClickListener(new ChargeItemClickListener(this, position));
    }

    public static final class PhotoHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public PhotoHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
