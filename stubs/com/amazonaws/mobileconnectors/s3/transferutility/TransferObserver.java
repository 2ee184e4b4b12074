// Stand-in for the AWS Android SDK' transfer utility's TransferObserver (not served): one transfer's state and progress; its listener hears them on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class TransferObserver {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int id;
    private final String bucket;
    private final String key;
    private final File file;
    private volatile TransferListener listener;
    private volatile TransferState state = TransferState.WAITING;
    private volatile long bytesTransferred;
    private volatile long bytesTotal;

    TransferObserver(int id, String bucket, String key, File file) {
        this.id = id;
        this.bucket = bucket;
        this.key = key;
        this.file = file;
    }

    public int getId() {
        return id;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public String getAbsoluteFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    public TransferState getState() {
        return state;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    /** A listener set after the transfer ended hears its last state at once. */
    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
        TransferState now = state;
        if (listener != null && (now == TransferState.COMPLETED || now == TransferState.FAILED)) {
            MAIN.post(() -> listener.onStateChanged(id, now));
        }
    }

    public void cleanTransferListener() {
        listener = null;
    }

    File getFile() {
        return file;
    }

    void changeState(TransferState newState) {
        state = newState;
        MAIN.post(() -> {
            TransferListener current = listener;
            if (current != null) current.onStateChanged(id, newState);
        });
    }

    void progress(long current, long total) {
        bytesTransferred = current;
        bytesTotal = total;
        MAIN.post(() -> {
            TransferListener l = listener;
            if (l != null) l.onProgressChanged(id, current, total);
        });
    }

    void error(Exception e) {
        MAIN.post(() -> {
            TransferListener l = listener;
            if (l != null) l.onError(id, e);
        });
    }
}
