package talrolia;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.callback.Callback2;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker grid's adapter: the pick's settings, what is selected so far, and callback (the
 * picker screen), which is told of its camera tile.
 */
public class PictureHolder {
    public final Context context;
    public final PictureSelectionConfig config;
    public final List<LocalMedia> selectedImages = new ArrayList<>();
    public Callback2<LocalMedia> callback;

    public PictureHolder(Context context, PictureSelectionConfig config) {
        this.context = context;
        this.config = config;
    }

    public int getSelectedSize() {
        return selectedImages.size();
    }

    public void showPromptDialog(String message) {
        // The OK button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.picture_prompt_ok, null).show();
    }

    /** Selects the item, or unselects it when it was selected, and shows it on its check view. */
    public void toggleSelection(PickerItem holder, LocalMedia media) {
        // The new state is the opposite of what the check view shows, so the view, not the list,
        // decides between add and remove.
        boolean selected = !holder.checkView.isSelected();
        if (selected) {
            selectedImages.add(media);
        } else {
            // Removes the first equal entry; an item not in the list leaves it unchanged.
            selectedImages.remove(media);
        }
        holder.checkView.setSelected(selected);
    }

    /** One cell of the grid. */
    public static class PickerItem {
        public final View checkView;

        public PickerItem(View checkView) {
            this.checkView = checkView;
        }
    }
}
