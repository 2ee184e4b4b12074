// Stand-in for the IM kit's LocalMedia (not served): a picked media file.
package io.rong.imkit.picture.entity;

public class LocalMedia {
    private final String path;
    private final String mimeType;
    private final long duration;

    public LocalMedia(String path, String mimeType, long duration) {
        this.path = path;
        this.mimeType = mimeType;
        this.duration = duration;
    }

    public String getPath() { return path; }
    public String getMimeType() { return mimeType; }
    public long getDuration() { return duration; }
    /** The platform's picker offers no "send the original" choice, so no pick is marked so. */
    public boolean isOriginal() { return false; }
}
