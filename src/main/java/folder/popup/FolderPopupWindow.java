/*
 * Shows a full-width dropdown listing media folders under an anchor view, with a dimming
 * background and an arrow icon that switches between up and down drawables. The constructor reads
 * the shared selection config, picks the arrow drawables, derives the list's height cap from the
 * screen, and wires the adapter and the background click. Callers feed folders through
 * updateFolders, read them back through getFolder or getFolders, and must assign arrowImage before
 * showing or dismissing, since both paths set its drawable. The dismissing flag is shared by
 * dismiss and showAsDropDown so that dismiss does not run twice.
 */
package folder.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

import config.PictureSelectionConfig;
import talrolia.AlbumFolderAdapter;
import model.MediaFolder;
import app.picture.ThemeAttrs;
import util.ViewUtils;

public class FolderPopupWindow extends PopupWindow {
    /**
     * Height cap in pixels for the folder list, set once in the constructor and applied only when
     * more than eight folders are shown.
     */
    public int maxHeight;
    public int selectedIndex;
    public View contentView;
    public Context context;
    public RecyclerView folderList;
    public AlbumFolderAdapter adapter;
    public View backgroundView;
    public PictureSelectionConfig config;
    public ImageView arrowImage;
    public boolean dismissing = false;
    public Drawable upArrow;
    public Drawable downArrow;

    public FolderPopupWindow(Context context) {
        this.context = context;
        config = PictureSelectionConfig.Holder.instance;
        // Seeded from the config's selectionMode and copied into the adapter on every
        // updateFolders call.
        selectedIndex = config.selectionMode;
        contentView = LayoutInflater.from(context).inflate(R.layout.picture_window_folder, null);
        setContentView(contentView);
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the popup spans the full
        // width and sizes its height to its content.
        setWidth(-1);
        setHeight(-2);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        if (config.isWeChatStyle) {
            upArrow = ContextCompat.getDrawable(context, R.drawable.picture_icon_wechat_up);
            downArrow = ContextCompat.getDrawable(context, R.drawable.picture_icon_wechat_down);
        } else {
            if (config.upArrowResId != 0) {
                upArrow = ContextCompat.getDrawable(context, config.upArrowResId);
            } else {
                upArrow =
                        ThemeAttrs.getDrawableAttr(context, R.attr.picture_arrow_up_icon, R.drawable.picture_icon_arrow_up);
            }

            if (config.downArrowResId != 0) {
                downArrow = ContextCompat.getDrawable(context, config.downArrowResId);
            } else {
                downArrow = ThemeAttrs.getDrawableAttr(
                        context,
                        R.attr.picture_arrow_down_icon, R.drawable.picture_icon_arrow_down);
            }
        }

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        int h = dm.heightPixels;

        int statusbarHeight = 0;
        Resources resources = context.getResources();
        // The status bar height is looked up through the platform's named dimension, and a missing
        // resource or a zero size falls back to 25dp.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusbarHeight = context.getResources().getDimensionPixelSize(id);
        }
        if (statusbarHeight == 0) {
            statusbarHeight = (int) ViewUtils.dpToPx(context, 25);
        }
        // the list may take at most 60% of the screen below the status bar
        maxHeight = (int) ((h - statusbarHeight) * 0.6);

        backgroundView = contentView.findViewById(R.id.rootViewBg);
        adapter = new AlbumFolderAdapter(config);
        folderList = contentView.findViewById(R.id.folder_list);
        folderList.setLayoutManager(new LinearLayoutManager(context));
        folderList.setAdapter(adapter);
        contentView.findViewById(R.id.rootView);
        // Tapping the dimmed area outside the list closes the popup.
        backgroundView.setOnClickListener(new PopupDismissClickListener(this, 0));
    }

    public void updateFolders(List<MediaFolder> folders) {
        adapter.selectionMode = selectedIndex;
        // A null list is replaced with an empty one so the adapter never holds null, while the
        // height check below still sees the null and picks wrap content.
        adapter.folders = folders == null ? new ArrayList<>() : folders;
        adapter.notifyDataSetChanged();

        int height;
        // Nine or more folders cap the list at maxHeight so that it scrolls, and eight or fewer
        // wrap their content.
        if (folders != null && folders.size() > 8) {
            height = maxHeight;
        } else {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        folderList.getLayoutParams().height = height;
    }

    public MediaFolder getFolder(int position) {
        // Returns null when the list is empty or when position is at or past its end.
        if (adapter.getFolderData().size() > 0 && position < adapter.getFolderData().size()) {
            return adapter.getFolderData().get(position);
        } else {
            return null;
        }
    }

    public List<MediaFolder> getFolders() {
        return adapter.getFolderData();
    }

    @Override
    public void dismiss() {
        // Blocks re-entry while super.dismiss is running, so a listener that calls dismiss again
        // does nothing.
        if (dismissing) {
            return;
        }
        // The background fades out over 50ms and the arrow turns back down before the window
        // closes.
        backgroundView.animate().alpha(0).setDuration(50).start();
        arrowImage.setImageDrawable(downArrow);
        ViewUtils.rotateImageView(arrowImage, false);
        dismissing = true;
        super.dismiss();
        dismissing = false;
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            // On API level 24 the popup is placed with showAtLocation at the anchor's bottom edge
            // in window coordinates, with x fixed at 0, instead of through showAsDropDown.
            if (Build.VERSION.SDK_INT == 24) {
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
            } else {
                super.showAsDropDown(anchor);
            }
            // Reset here as well, so a later dismiss is never skipped.
            dismissing = false;
            arrowImage.setImageDrawable(upArrow);
            ViewUtils.rotateImageView(arrowImage, true);
            // The background fades in over 250ms after a 250ms delay.
            backgroundView.animate().alpha(1).setDuration(250).setStartDelay(250).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
