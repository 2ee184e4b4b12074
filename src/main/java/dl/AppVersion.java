/*
 * Holds an immutable major.minor.patch version and packs the three parts into one int. That packed
 * int is used for ordering, equality and hashing. Each part must lie between 0 and 255, and the
 * constructor throws for anything outside that range.
 */
package dl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public final class AppVersion implements Comparable {
    public static final AppVersion BASELINE = new AppVersion(1, 7, 10);
    public final int major;
    public final int minor;
    public final int patch;
    // packed form used for comparison and hashing
    public final int code;

    public AppVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Each part must fit in 8 bits so the packed form below cannot mix parts. For example, 256
        // for minor is rejected.
        if (!(new IntRange(0, 255).contains(major) && new IntRange(0, 255).contains(minor) && new IntRange(0, 255).contains(patch))) {
            String str = "Version components are out of range: " + major + "." + minor + "." + patch;
            throw new IllegalArgumentException(str.toString());
        }
        // For example, 1.7.10 gives 65536 + 1792 + 10 = 67338. The order of major, then minor,
        // then patch is kept because each part sits in its own byte.
        this.code = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Object obj) {
        AppVersion other = (AppVersion) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Packed codes lie between 0 and 16777215, so this subtraction cannot overflow, and its
        // sign gives the order.
        return this.code - other.code;
    }

    @Override
    public boolean equals(Object obj) {
        boolean same = true;
        if (this == obj) {
            return true;
        }
        AppVersion appVersion = obj instanceof AppVersion ? (AppVersion) obj : null;
        if (appVersion == null) {
            return false;
        }
        // Only the packed code is compared, which matches comparing all three parts because the
        // packing is one-to-one within the checked range.
        if (this.code != appVersion.code) {
            same = false;
        }
        return same;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
