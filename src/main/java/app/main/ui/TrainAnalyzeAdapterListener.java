/*
 * Responds to the training screen's audio list. Each finished clip is recorded once by url and
 * reported to Sensors Data with played and total counts. Once every clip has been played, the
 * answer screen opens for the selected profile with the activity's clear request code. Row
 * selection is tracked through the activity's pendingIndex and pendingPosition fields.
 */
package app.main.ui;

import android.content.Intent;

import app.anchor.chat.AudioAdapter;

import com.alroto.ozo.module.main.activity.AnswerActivity;
import com.alroto.ozo.module.main.activity.TrainAnalyzeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

import app.network2.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class TrainAnalyzeAdapterListener implements AudioAdapter.Listener {
    public final TrainAnalyzeActivity activity;

    public TrainAnalyzeAdapterListener(TrainAnalyzeActivity trainAnalyzeActivity) {
        this.activity = trainAnalyzeActivity;
    }

    @Override
    public void onPlayComplete(String url) {
        try {
            // selectedIds acts as a set of played urls, so replaying a clip does not raise the
            // count.
            if (!this.activity.selectedIds.contains(url)) {
                this.activity.selectedIds.add(url);
            }
            JSONObject json = JsonUtils.singleEntryJson("url", url);
            json.put("completeSize", this.activity.selectedIds.size());
            AudioAdapter audioAdapter = this.activity.audioAdapter;
            List list = audioAdapter == null ? null : audioAdapter.urls;
            // needSize is null when the adapter or its url list is missing, and JSONObject drops a
            // key that is put with a null value.
            json.put("needSize", list != null ? Integer.valueOf(list.size()) : null);
            SensorsDataAPI.sharedInstance().track("play_complete", json);
            try {
                AudioAdapter audioAdapter2 = this.activity.audioAdapter;
                List<String> urls = audioAdapter2 == null ? null : audioAdapter2.urls;
                // A missing list throws here and falls through to opening the answer screen
                Intrinsics.checkNotNull(urls);
                // The screen stays open only while fewer clips have been played than the list
                // holds. For example, with 3 urls, 2 played returns here and 3 played opens the
                // answer screen.
                if (!(urls.size() == this.activity.selectedIds.size()) && this.activity.selectedIds.size() <= urls.size()) {
                    return;
                }
                Intent intent = new Intent(this.activity, AnswerActivity.class);
                intent.putExtra("profileId", this.activity.selectedProfileId);
                TrainAnalyzeActivity trainAnalyzeActivity = this.activity;
                trainAnalyzeActivity.startActivityForResult(intent, trainAnalyzeActivity.requestClear);
            } catch (Exception unused) {
                Intent intent2 = new Intent(this.activity, AnswerActivity.class);
                intent2.putExtra("profileId", this.activity.selectedProfileId);
                TrainAnalyzeActivity trainAnalyzeActivity2 = this.activity;
                trainAnalyzeActivity2.startActivityForResult(intent2, trainAnalyzeActivity2.requestClear);
            }
        } catch (Throwable thrown) {
            // Passes on checked exceptions from the JSON puts without wrapping them.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onItemSelected(int position) {
        // Remembers the new pick, then redraws the previously selected row so only one stays
        // highlighted.
        this.activity.pendingIndex = position;
        // pendingPosition holds the last selected row, with -1 meaning none, so the first pick
        // skips the redraw.
        int i = this.activity.pendingPosition;
        if (position != i && i != -1) {
            AudioAdapter audioAdapter = this.activity.audioAdapter;
            if (audioAdapter != null) {
                audioAdapter.selectedPosition = position;
                audioAdapter.notifyItemChanged(i);
            }
        }
        TrainAnalyzeActivity trainAnalyzeActivity = this.activity;
        trainAnalyzeActivity.pendingPosition = trainAnalyzeActivity.pendingIndex;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
