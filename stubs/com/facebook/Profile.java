// Stand-in for the Facebook SDK' Profile (sign-in is not rebuilt): the signed-in user's profile, kept for this process; trackers hear of changes.
package com.facebook;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Profile {
    private static Profile current;
    private static final List<ProfileTracker> TRACKERS = new ArrayList<>();

    private final String id;
    private final String name;
    private final Uri linkUri;

    public Profile(String id, String name, Uri linkUri) {
        this.id = id;
        this.name = name;
        this.linkUri = linkUri;
    }

    public static synchronized Profile getCurrentProfile() {
        return current;
    }

    /**
     * Trackers are called at once on the caller's thread, even when the profile is unchanged, and
     * nothing is saved. The SDK saves the profile and broadcasts only an actual change.
     */
    public static void setCurrentProfile(Profile profile) {
        Profile old;
        List<ProfileTracker> trackers;
        synchronized (Profile.class) {
            old = current;
            current = profile;
            trackers = new ArrayList<>(TRACKERS);
        }
        for (ProfileTracker tracker : trackers) tracker.onCurrentProfileChanged(old, profile);
    }

    static synchronized void addTracker(ProfileTracker tracker) {
        if (!TRACKERS.contains(tracker)) TRACKERS.add(tracker);
    }

    static synchronized void removeTracker(ProfileTracker tracker) {
        TRACKERS.remove(tracker);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getLinkUri() {
        return linkUri;
    }
}
