/*
 * Click listener that closes the given FolderPopupWindow and then reports the click to the
 * analytics helper. Every position value takes the same path, and FolderPopupWindow attaches it
 * with position 0 to its background view.
 */
package folder.popup;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PopupDismissClickListener implements android.view.View.OnClickListener {
    public final FolderPopupWindow popup;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0: {
                popup.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            default: {
                popup.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }

    public PopupDismissClickListener(FolderPopupWindow folderPopupWindow, int i) {
        popup = folderPopupWindow;
        position = i;
    }
}
