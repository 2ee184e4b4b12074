// Stand-in for PictureSelector 2.x's PictureSelectorActivity (not served): hands the pick to the
// platform's document picker, turns what comes back into LocalMedia under the pick's settings
// (kind of media, how many, video length) and returns them to the caller.
package com.luck.picture.lib;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends PictureBaseActivity {
    /** Set when the user was sent to the app's settings to grant a permission. */
    public boolean isEnterSetting;
    private boolean capturing;

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        // The pick goes to the platform's ACTION_GET_CONTENT document picker, unlike
        // PictureSelector, whose own screen lists the device's media in a grid to choose from.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(PictureMimeType.filterOf(config.chooseMode));
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount(config) > 1);
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && capturing) return;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        if (requestCode == REQUEST_CAMERA) {
            LocalMedia photo = resultCode == RESULT_OK ? capturedPhoto(data) : null;
            if (photo != null) picked.add(photo);
        } else if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            picked = toMedia(uris(data), PictureSelectionConfig.getInstance());
        } else if (requestCode != REQUEST_PICK) {
            return;
        }
        returnResult(picked);
    }

    /** Takes the pick from the camera instead of the documents. */
    public void onTakePhoto() {
        capturing = true;
        finishActivity(REQUEST_PICK);
        startCapture();
    }

    private static int maxCount(PictureSelectionConfig config) {
        return config.selectionMode == 1 ? 1 : Math.max(1, config.maxSelectNum);
    }

    private static List<Uri> uris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private ArrayList<LocalMedia> toMedia(List<Uri> uris, PictureSelectionConfig config) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            // The platform picker has no upper limit on how many items are chosen, so any beyond
            // the pick's maximum are dropped here without notice, whereas PictureSelector stops
            // the user at the limit with a message.
            if (result.size() >= maxCount(config)) break;
            LocalMedia media = describe(uri);
            if (!accepts(config, media)) continue;
            media.position = result.size();
            result.add(media);
        }
        return result;
    }

    private static boolean accepts(PictureSelectionConfig config, LocalMedia media) {
        int mode = config.chooseMode;
        if (mode == PictureMimeType.ofImage() && !PictureMimeType.isHasImage(media.mimeType)) return false;
        if (mode == PictureMimeType.ofVideo() && !PictureMimeType.isHasVideo(media.mimeType)) return false;
        if (mode == PictureMimeType.ofAudio() && !PictureMimeType.isHasAudio(media.mimeType)) return false;
        if (config.maxFileSize > 0 && media.size > config.maxFileSize) return false;
        if (PictureMimeType.isHasVideo(media.mimeType) && media.duration > 0) {
            if (config.videoMinSecond > 0 && media.duration < config.videoMinSecond) return false;
            if (config.videoMaxSecond > 0 && media.duration > config.videoMaxSecond) return false;
        }
        return true;
    }

    private LocalMedia describe(Uri uri) {
        ContentResolver resolver = getContentResolver();
        boolean isFile = uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme());
        String path = isFile ? uri.getPath() : uri.toString();
        String realPath = isFile ? uri.getPath() : null;
        String mimeType = isFile ? null : resolver.getType(uri);
        long size = 0;
        if (!isFile) {
            try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (data >= 0) realPath = cursor.getString(data);
                    int sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (sizeColumn >= 0) size = cursor.getLong(sizeColumn);
                }
            } catch (RuntimeException ignored) {
                // a provider that can't be asked leaves the path as the uri
            }
        } else if (path != null) {
            size = new File(path).length();
        }
        if (mimeType == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(realPath != null ? realPath : path);
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        }
        if (realPath == null || !new File(realPath).isFile()) {
            realPath = copyToCache(uri, mimeType);
        }
        if (size == 0 && realPath != null) size = new File(realPath).length();
        // The callers read path as a file: it is the file on disk whenever there is one.
        LocalMedia media = new LocalMedia(realPath != null ? realPath : path, realPath, mimeType, 0, size);
        if (PictureMimeType.isHasVideo(mimeType) || PictureMimeType.isHasAudio(mimeType)) {
            media.duration = duration(uri);
        }
        return media;
    }

    /** Copies a picked item that has no file of its own into the cache; null if it can't be read. */
    private String copyToCache(Uri uri, String mimeType) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File dir = new File(getCacheDir(), "picture_selector");
        File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode())
                + (extension == null ? "" : "." + extension));
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
    }

    private long duration(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, uri);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
