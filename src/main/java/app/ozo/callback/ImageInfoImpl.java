/*
 * Holds an immutable tag bundle, timestamp and rotation and returns them through
 * DismissibleDialogA's getters. Equality and hashing use all three values, so two instances
 * holding the same data are equal.
 */
package app.ozo.callback;

import java.util.Objects;

public final class ImageInfoImpl extends DismissibleDialogA {
    public final n.w_2 tagBundle;
    public final int rotationDegrees;
    public final long timestamp;

    @Override
    public n.w_2 getTagBundle() {
        return tagBundle;
    }
    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Parameter order is tagBundle, timestamp, rotation, unlike the field order. A null tagBundle
     * throws NullPointerException with "Null tagBundle".
     */
    public ImageInfoImpl(n.w_2 tagBundle, long timestamp, int rotationDegrees) {
        Objects.requireNonNull(tagBundle, "Null tagBundle");
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Compares through the getters, so any DismissibleDialogA subclass holding equal values
        // counts as equal.
        if (object instanceof DismissibleDialogA) {
            DismissibleDialogA other = (DismissibleDialogA) object;
            return tagBundle.equals(other.getTagBundle())
                    && timestamp == other.getTimestamp()
                    && rotationDegrees == other.getRotationDegrees();
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Mixes each field with the multiplier 1000003. The long timestamp is folded by XOR of its
        // halves, e.g. 1L<<32 becomes 1.
        int result = (tagBundle.hashCode() ^ 1000003) * 1000003;
        return (result ^ (int) (timestamp ^ (timestamp >>> 32))) * 1000003 ^ rotationDegrees;
    }
    @Override
    public String toString() {
        // The label "ImmutableImageInfo" is fixed text and does not follow the class name.
        return "ImmutableImageInfo{tagBundle=" +
                this.getTagBundle() +
                ", timestamp=" +
                this.getTimestamp() +
                ", rotationDegrees=" +
                this.getRotationDegrees() +
                "}";
    }
}
