/*
 * Applies observed values to a photo grid screen, with the int given at construction picking one
 * branch for the life of the instance. A false Boolean re-enables the next button and shows a
 * timeout toast. A single uploaded image is added to the fragment's photo list, placed according
 * to the fragment's last request code. Any other caseId appends a batch of photos. Every branch
 * that changes the list then hands it to the grid adapter so the view matches.
 */
package ui.click;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.update.UploadPhotoFragment;
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage;

import app.util.ToastUtils;
import app.photo.PhotoGridAdapter;

import java.util.List;

public final class UploadPhotoObserver implements Observer {
    // Selects which of the merged observer bodies this instance runs
    public final int caseId;
    public final UploadPhotoFragment fragment;

    public UploadPhotoObserver(UploadPhotoFragment uploadPhotoFragment, int i) {
        this.caseId = i;
        this.fragment = uploadPhotoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseId;
        UploadPhotoFragment uploadPhotoFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int requestCode = UploadPhotoFragment.NO_INDEX;
                // Only a false result is acted on; a null Boolean would throw on unboxing.
                if (bool.booleanValue()) {
                    return;
                }
                TextView textView = uploadPhotoFragment.nextButton;
                if (textView != null) {
                    textView.setEnabled(true);
                }
                ToastUtils.showResourceText(R.string.connect_timeout);
                return;
            case 1:
                OzoUserImage ozoUserImage = (OzoUserImage) obj;
                int requestCode2 = UploadPhotoFragment.NO_INDEX;
                int uploadType = uploadPhotoFragment.lastRequestCode;
                // A request code of 0 means no pending pick, so the image is dropped. Codes other
                // than 94 and 95 are also ignored.
                if (uploadType == 0) {
                    return;
                }
                // 94 appends a new photo, 95 inserts at the chosen position
                if (uploadType != 94) {
                    if (uploadType != 95) {
                        return;
                    }
                    // selectedIndex must lie between 0 and the list size. With photos [a, b] and
                    // selectedIndex 1 the list becomes [a, new, b].
                    uploadPhotoFragment.photos.add(uploadPhotoFragment.selectedIndex, ozoUserImage.getRecord().getImage());
                    PhotoGridAdapter photoGridAdapter = uploadPhotoFragment.photoAdapter;
                    if (photoGridAdapter == null) {
                        return;
                    }
                    photoGridAdapter.setData(uploadPhotoFragment.photos);
                    return;
                }
                uploadPhotoFragment.photos.add(ozoUserImage.getRecord().getImage());
                PhotoGridAdapter photoGridAdapter2 = uploadPhotoFragment.photoAdapter;
                if (photoGridAdapter2 == null) {
                    return;
                }
                photoGridAdapter2.setData(uploadPhotoFragment.photos);
                return;
            default:
                List list = (List) obj;
                int requestCode3 = UploadPhotoFragment.NO_INDEX;
                // A null or empty batch leaves the list unchanged, but the adapter is still
                // refreshed below.
                if (list != null && !list.isEmpty()) {
                    uploadPhotoFragment.photos.addAll(list);
                }
                PhotoGridAdapter photoGridAdapter3 = uploadPhotoFragment.photoAdapter;
                if (photoGridAdapter3 == null) {
                    return;
                }
                photoGridAdapter3.setData(uploadPhotoFragment.photos);
                return;
        }
    }
}
