/*
 * Receives a file download's start, its progress, and then the file or an error message.
 */
package app.download;

import java.io.File;

public interface DownloadCallback {

    // 文件下载的回调
    public void onProgress(float fraction, long totalSize);

    public void onSuccess(File file);

    public void onError(String message);

    public void onStart();
}
