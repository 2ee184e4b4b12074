// Stand-in for the Facebook SDK' ProfileTracker (sign-in is not rebuilt): told when the current profile changes, while tracking.
package com.facebook;

public abstract class ProfileTracker {
    private boolean tracking;

    public ProfileTracker() {
        startTracking();
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void startTracking() {
        tracking = true;
        Profile.addTracker(this);
    }

    public void stopTracking() {
        tracking = false;
        Profile.removeTracker(this);
    }

    public boolean isTracking() {
        return tracking;
    }
}
