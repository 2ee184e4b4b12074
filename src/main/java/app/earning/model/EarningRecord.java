/*
 * Carries one earning entry with its display state (checked, selected index, expanded, position,
 * enabled) and its child media list. It writes all of these to an Android Parcel and reads them
 * back, so a record can be passed in an Intent or Bundle.
 */
package app.earning.model;

import com.luck.picture.lib.entity.LocalMedia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EarningRecord implements Parcelable {
    /**
     * Defaults to -1 rather than 0 for a record built with the no-argument constructor.
     */
    public long recordId = -1;
    public String name;
    public String remark;
    public int count;
    public int level;
    public boolean checked;
    /**
     * -1 lies outside every list index, so a new record starts with no index chosen.
     */
    public int selectedIndex = -1;
    public boolean expanded;
    public List<LocalMedia> children = new ArrayList<>();
    public int position;
    public boolean enabled;

    /**
     * This is a raw Creator whose methods return Object, so assigning it to Creator<EarningRecord>
     * compiles with only an unchecked warning; newArray still returns a real EarningRecord[] of
     * the requested size.
     */
    public static final Creator<EarningRecord> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new EarningRecord(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new EarningRecord[size];
        }
    };

    public EarningRecord() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly, because a Parcel stores
        // values by position and not by name. Each boolean is written as one byte: 1 for true and
        // 0 for false.
        dest.writeLong(this.recordId);
        dest.writeString(this.name);
        dest.writeString(this.remark);
        dest.writeInt(this.count);
        dest.writeInt(this.level);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.selectedIndex);
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        dest.writeTypedList(children);
        dest.writeInt(this.position);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; any byte other than 0 reads as
     * true.
     */
    public EarningRecord(Parcel in) {
        this.recordId = in.readLong();
        this.name = in.readString();
        this.remark = in.readString();
        this.count = in.readInt();
        this.level = in.readInt();
        this.checked = in.readByte() != 0;
        this.selectedIndex = in.readInt();
        this.expanded = in.readByte() != 0;
        // children is rebuilt as a new list from LocalMedia.CREATOR.
        this.children = in.createTypedArrayList(LocalMedia.CREATOR);
        this.position = in.readInt();
        this.enabled = in.readByte() != 0;
    }
}
