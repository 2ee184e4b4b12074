/*
 * Receives download events: start, total size, progress, pause, the resume position and stop.
 */
package download;

/**
 * 进度监听器
 */
public interface ProgressListener {
    /**
     * 进度改变
     */
    void onProgress(float progress);

    void onStart();

    /**
     * 总大小
     */
    void onTotalSize(long totalSize);

    void onPause();

    /**
     * 恢复 多次下载
     */
    void onResumeAt(long position);

    void onStop();

}
