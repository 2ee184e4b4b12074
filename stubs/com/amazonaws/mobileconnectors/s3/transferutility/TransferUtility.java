// Stand-in for the AWS Android SDK' transfer utility's TransferUtility (not served; S3 can't be had): an upload copies the file into a local folder (files/s3/BUCKET/KEY) on its own thread and reports progress and its end.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Never contacts S3: the client given to the builder is kept but never used, and each upload runs
 * on a new thread named after its id, with ids drawn from one counter shared by all instances.
 * cancel interrupts that thread, which stops between 64 KiB chunks and leaves any part already
 * copied in the local folder.
 */
public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final Context context;
    private final AmazonS3Client s3Client;
    private final String defaultBucket;
    private final Map<Integer, TransferObserver> transfers = new HashMap<>();
    private final Map<Integer, Thread> running = new HashMap<>();

    private TransferUtility(Context context, AmazonS3Client s3Client, String defaultBucket) {
        this.context = context;
        this.s3Client = s3Client;
        this.defaultBucket = defaultBucket;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private AmazonS3Client s3Client;
        private AWSConfiguration awsConfiguration;

        public Builder context(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            return this;
        }

        public Builder s3Client(AmazonS3Client s3Client) {
            this.s3Client = s3Client;
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration awsConfiguration) {
            this.awsConfiguration = awsConfiguration;
            return this;
        }

        public TransferUtility build() {
            if (context == null) throw new IllegalArgumentException("Context is required please set using .context(applicationContext)");
            String bucket = null;
            if (awsConfiguration != null) {
                JSONObject section = awsConfiguration.optJsonObject("S3TransferUtility");
                if (section != null) bucket = section.optString("Bucket", null);
            }
            return new TransferUtility(context, s3Client, bucket);
        }
    }

    /** The local folder that stands for the bucket. */
    public File getBucketFolder(String bucket) {
        return new File(new File(context.getFilesDir(), "s3"), bucket);
    }

    public TransferObserver upload(String key, File file) {
        if (defaultBucket == null) throw new IllegalArgumentException("TransferUtility has not been configured with a default bucket.");
        return upload(defaultBucket, key, file);
    }

    public synchronized TransferObserver upload(String bucket, String key, File file) {
        if (file == null || file.isDirectory()) throw new IllegalArgumentException("Invalid file: " + file);
        TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), bucket, key, file);
        transfers.put(observer.getId(), observer);
        start(observer);
        return observer;
    }

    /** Runs a transfer that failed or was paused again; the same observer reports it. */
    public synchronized TransferObserver resume(int id) {
        TransferObserver observer = transfers.get(id);
        if (observer == null) return null;
        TransferState state = observer.getState();
        if (state == TransferState.FAILED || state == TransferState.PAUSED || state == TransferState.CANCELED) {
            observer.changeState(TransferState.RESUMED_WAITING);
            start(observer);
        }
        return observer;
    }

    public synchronized boolean cancel(int id) {
        TransferObserver observer = transfers.get(id);
        if (observer == null) return false;
        Thread thread = running.remove(id);
        if (thread != null) thread.interrupt();
        if (observer.getState() != TransferState.COMPLETED) observer.changeState(TransferState.CANCELED);
        return true;
    }

    public synchronized TransferObserver getTransferById(int id) {
        return transfers.get(id);
    }

    private void start(TransferObserver observer) {
        Thread thread = new Thread(() -> copy(observer), "s3-transfer-" + observer.getId());
        running.put(observer.getId(), thread);
        thread.start();
    }

    private void copy(TransferObserver observer) {
        File source = observer.getFile();
        File target = new File(getBucketFolder(observer.getBucket()), observer.getKey());
        observer.changeState(TransferState.IN_PROGRESS);
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("Can't create " + parent);
            long total = source.length();
            long done = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (Thread.currentThread().isInterrupted()) return;
                    out.write(buffer, 0, n);
                    done += n;
                    observer.progress(done, total);
                }
            }
            // An empty file still reports progress once, as 0 of 0, before completing.
            if (done == 0) observer.progress(0, 0);
            observer.changeState(TransferState.COMPLETED);
        } catch (IOException e) {
            observer.error(e);
            observer.changeState(TransferState.FAILED);
        } finally {
            synchronized (this) {
                running.remove(observer.getId());
            }
        }
    }
}
