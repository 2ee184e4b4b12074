// Stand-in for the IM kit's PictureSelector (not served): opens the platform's picker for images
// or videos and reads back what was picked (each item's type as the content resolver gives it).
package io.rong.imkit.picture;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    public SelectionModel openGallery(int mimeType) {
        return new SelectionModel(fragment, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) result.add(media(data.getClipData().getItemAt(i).getUri()));
        } else if (data.getData() != null) {
            result.add(media(data.getData()));
        }
        return result;
    }

    /** The picker's result carries no type: the provider of the picked uri tells it. */
    private static LocalMedia media(Uri uri) {
        // Duration is always 0 in this stub, whereas the kit's picker gives a video's length.
        return new LocalMedia(uri.toString(), IMCenter.getInstance().getContext().getContentResolver().getType(uri), 0);
    }

    public static class SelectionModel {
        private final Fragment fragment;
        private final int mimeType;
        private int maxSelectNum = 1;

        SelectionModel(Fragment fragment, int mimeType) {
            this.fragment = fragment;
            this.mimeType = mimeType;
        }

        /**
         * These settings are accepted and ignored in this stub, since the platform picker has none
         * of them; the kit's picker applies them, such as its grid columns and video length limit.
         */
        public SelectionModel loadImageEngine(Object engine) { return this; }
        public SelectionModel setRequestedOrientation(int orientation) { return this; }
        public SelectionModel videoDurationLimit(int seconds) { return this; }
        public SelectionModel imageSpanCount(int count) { return this; }
        public SelectionModel isGif(boolean gif) { return this; }

        public SelectionModel maxSelectNum(int max) {
            maxSelectNum = max;
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mimeType == PictureMimeType.ofImage() ? "image/*" : mimeType == PictureMimeType.ofVideo() ? "video/*" : "*/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
