// Stand-in for the Facebook SDK' app events' FlushResult (app events are not rebuilt).
package com.facebook.appevents;

public enum FlushResult {
    SUCCESS, SERVER_ERROR, NO_CONNECTIVITY, UNKNOWN_ERROR
}
