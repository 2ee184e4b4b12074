/*
 * Click handler bound to one image position of a PictureAdapter. Type 0 sets window flags and
 * finishes the adapter's activity, while other types change nothing; both branches report the
 * click through SensorsDataAutoTrackHelper.
 */
package app.util;

import android.view.View;
import android.view.Window;

import com.alroto.ozo.libozocommon.utils.BitmapPictureActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PictureClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final BitmapPictureActivity.PictureAdapter holder;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // imageUrls.get throws if the position is outside the list, before the activity is
                // finished.
                String url = this.holder.imageUrls.get(this.position);
                Window window = this.holder.activity.getWindow();
                if (window != null) {
                    window.setFlags(2048, 2048);
                }
                this.holder.activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                String url = this.holder.imageUrls.get(this.position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }

    /**
     * The third argument selects the branch in onClick: 0 closes the activity, and any other value
     * only tracks the click.
     */
    public PictureClickListener(BitmapPictureActivity.PictureAdapter adapter, int position, int i) {
        this.type = i;
        this.holder = adapter;
        this.position = position;
    }
}
