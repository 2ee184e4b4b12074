// Stand-in for Google Play services' location's LocationRequest (not served): the priority that LocationManager asks for.
package com.google.android.gms.location;

/**
 * Only the priority constant is here; the public class also carries a request's settings, such as
 * its interval.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
}
