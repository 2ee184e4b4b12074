// Stand-in for Google Play services' location's FusedLocationProviderClient (not served; the device is not rebuilt): hands on to Android's LocationManager and answers its newest last known fix, or null.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(newestFix());
    }

    /**
     * Ignores priority and asks for no new fix, unlike Play services, which gets a current fix;
     * the result is the newest cached fix.
     */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        if (token != null && token.isCancellationRequested()) {
            return Tasks.forException(new IllegalStateException("cancelled"));
        }
        return Tasks.forResult(newestFix());
    }

    private Location newestFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
            }
        } catch (SecurityException e) {
            return null;
        }
        return newest;
    }
}
