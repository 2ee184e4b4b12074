/*
 * Fills a RecyclerView with album folder rows, each showing a cover, a name with its item count,
 * and a sign view when the record's selectedIndex is above zero. Rows are read straight from the
 * public folders list. The choose mode, copied from the config when the adapter is built, decides
 * whether covers load through the static image engine or use a fixed audio placeholder. The view
 * holder applies theme attributes once per created row view, and each bind attaches a fresh click
 * listener holding that row's record and position.
 */
package talrolia;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.FolderSelectCallback;
import com.luck.picture.lib.R;
import app.image.ImageLoader;
import app.earning.model.EarningRecord;
import pickerconfig.PictureSelectionConfig;
import pickerstyle.ConfigKeys;
import app.picture.ThemeAttrs;

import java.util.ArrayList;
import java.util.List;

public class AlbumFolderAdapter extends RecyclerView.Adapter {
    /**
     * Copied once from config.chooseMode, so later config changes are not seen here; mode 3
     * switches covers to the audio placeholder.
     */
    public int selectionMode;
    public List<EarningRecord> folders = new ArrayList<>();
    public FolderSelectCallback selectionCallback;

    public AlbumFolderAdapter(PictureSelectionConfig config) {
        this.selectionMode = config.chooseMode;
    }

    /**
     * Returns the live list, not a copy, so edits through it change what the adapter shows; a null
     * folders gives a new empty list that is not stored back.
     */
    public List<EarningRecord> getFolderData() {
        List<EarningRecord> list = folders;
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
        final EarningRecord record = folders.get(position);
        String name = record.name;
        int count = record.count;
        String path = record.remark;
        boolean checked = record.checked;
        int selectedIndex = record.selectedIndex;
        // INVISIBLE rather than GONE keeps the sign's space, so row layout does not shift; a
        // selectedIndex of 0 or below hides it.
        folderViewHolder.signView.setVisibility(selectedIndex > 0 ? View.VISIBLE : View.INVISIBLE);
        folderViewHolder.itemView.setSelected(checked);
        ConfigKeys keys = PictureSelectionConfig.configKeys;
        if (selectionMode == 3) {
            folderViewHolder.firstImage.setImageResource(R.drawable.picture_audio_placeholder);
        } else {
            ImageLoader imageEngine = PictureSelectionConfig.imageEngine;
            // With no engine set, the ImageView keeps whatever drawable it already had.
            if (imageEngine != null) {
                imageEngine.loadFolderImage(folderViewHolder.itemView.getContext(), path, folderViewHolder.firstImage);
            }
        }

        Context context = folderViewHolder.itemView.getContext();
        int folderType = record.folderType;
        String str;
        // Type -1 shows the record's own name, 3 shows the all-audio label, and any other type
        // shows the camera-roll label; e.g. folderType 0 with count 12 formats
        // picture_camera_roll_num with the camera-roll label and 12.
        if (folderType != -1) {
            if (folderType == 3) {
                str = context.getString(R.string.picture_all_audio);
            } else {
                str = context.getString(R.string.picture_camera_roll);
            }
        } else {
            str = name;
        }

        folderViewHolder.folderName.setText(context.getString(R.string.picture_camera_roll_num, str, count));
        // A new listener on each bind, because a recycled holder must carry the record and
        // position of the row it now shows.
        folderViewHolder.itemView.setOnClickListener(new PickerFolderClickListener(this, record, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies layout params.
        return new FolderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.picture_album_folder_item, viewGroup, false));
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView firstImage;
        public TextView folderName;
        public TextView signView;

        public FolderViewHolder(View view) {
            super(view);
            this.firstImage = view.findViewById(R.id.first_image);
            this.folderName = view.findViewById(R.id.tv_folder_name);
            this.signView = view.findViewById(R.id.tv_sign);

            ConfigKeys keys = PictureSelectionConfig.configKeys;
            // picture_orange_oval is the fallback when the theme does not set the dot attribute.
            Drawable drawable = ThemeAttrs.getDrawableAttr(view.getContext(), R.attr.picture_folder_checked_dot, R.drawable.picture_orange_oval);
            this.signView.setBackground(drawable);

            int colorAttr = ThemeAttrs.getColorAttr(view.getContext(), R.attr.picture_folder_textColor);
            // 0 means the theme gives no colour, so the layout's colour stays.
            if (colorAttr != 0) {
                this.folderName.setTextColor(colorAttr);
            }

            // Read the folder text size from the theme attribute.
            Context context = view.getContext();
            int textSizeAttr = R.attr.picture_folder_textSize;
            float textSize = 0.0F;
            try {
                TypedValue typedValue = new TypedValue();
                int[] attrs = {textSizeAttr};
                TypedArray array = context.obtainStyledAttributes(typedValue.resourceId, attrs);
                textSize = array.getDimensionPixelSize(0, 0);
                array.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (textSize > 0.0F) {
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from the attribute is
                // used as is, with no second scaling.
                this.folderName.setTextSize(0, textSize);
            }
        }
    }
}
