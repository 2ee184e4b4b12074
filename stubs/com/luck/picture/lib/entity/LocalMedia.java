// Stand-in for PictureSelector 2.x's LocalMedia (not served): one picked media file.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only these nine fields, and the Parcel constructor reads them back in the order
 * writeToParcel writes them. The library's LocalMedia holds and parcels many more, such as
 * compressPath and cutPath.
 */
public class LocalMedia implements Parcelable {
    public long id;
    /** What the picker handed back: a content:// uri or a file path. */
    public String path;
    /** The file's path on disk, where it is known. */
    public String realPath;
    public String mimeType;
    public long duration;
    public long size;
    public int width;
    public int height;
    public int position;

    public LocalMedia() {
    }

    public LocalMedia(String path, String realPath, String mimeType, long duration, long size) {
        this.path = path;
        this.realPath = realPath;
        this.mimeType = mimeType;
        this.duration = duration;
        this.size = size;
    }

    protected LocalMedia(Parcel in) {
        id = in.readLong();
        path = in.readString();
        realPath = in.readString();
        mimeType = in.readString();
        duration = in.readLong();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
        position = in.readInt();
    }

    public String getPath() { return path; }
    public String getRealPath() { return realPath; }
    public String getMimeType() { return mimeType; }
    public long getDuration() { return duration; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(mimeType);
        dest.writeLong(duration);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
