// Stand-in for the AWS Android SDK' RegionUtils (not served): the region of a name such as us-east-1.
package com.amazonaws.regions;

public final class RegionUtils {
    private RegionUtils() {
    }

    /**
     * Any name shaped like us-east-1 gives a region here, while the SDK gives null for a name
     * outside its list of regions.
     */
    public static Region getRegion(String regionName) {
        if (regionName == null || !regionName.matches("[a-z]+(-[a-z]+)+-\\d+")) return null;
        return new Region(regionName);
    }
}
