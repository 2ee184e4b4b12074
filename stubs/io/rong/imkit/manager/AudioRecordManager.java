// Stand-in for the IM kit's AudioRecordManager (not served): the voice recording settings: the
// longest clip and the app's hook that sends a finished recording instead of the kit.
package io.rong.imkit.manager;

import android.net.Uri;

public class AudioRecordManager {
    public interface VoiceSendIntercept {
        void sendInstead(Uri uri, int duration);
        boolean isIntercept();
    }

    private static final AudioRecordManager instance = new AudioRecordManager();
    private int maxVoiceDuration = 60;
    private VoiceSendIntercept sendIntercept;

    public static AudioRecordManager getInstance() {
        return instance;
    }

    public int getMaxVoiceDuration() { return maxVoiceDuration; }
    public void setMaxVoiceDuration(int seconds) { maxVoiceDuration = seconds; }
    public VoiceSendIntercept getSendIntercept() { return sendIntercept; }
    public void setSendIntercept(VoiceSendIntercept intercept) { sendIntercept = intercept; }
}
