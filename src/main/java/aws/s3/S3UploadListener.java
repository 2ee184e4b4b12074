/*
 * Receives an upload's final URL, its failure, or byte progress.
 */
package aws.s3;

public interface S3UploadListener {
    void onComplete(String url);

    void onFailure();

    void onProgress(int id, long current, long total);
}
