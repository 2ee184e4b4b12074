/*
 * Reports one download's end: an error with code, message and cause, a downloaded file, or a cache
 * hit.
 */
package download;

import java.io.File;

/**
 * 下载回调接口
 */
public interface DownloadCallback {

    void onError(int code, String msg, Throwable e);

    void onDownloaded(File file);

    void onCacheHit(File file);

}
