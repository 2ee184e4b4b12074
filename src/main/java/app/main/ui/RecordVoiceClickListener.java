/*
 * One click handler class serves the buttons of the voice recording screen, with the action code
 * given at construction choosing what a click does. Codes 1 to 5 form a cycle: start recording
 * through the shared OzoProfileVoiceRecordManager instance, stop it and hand the button to a timer
 * check, toggle playback of the recording, discard it, and upload it as multipart data. Code 0
 * closes the screen, and any other code shows the next reference tip. The activity holds the state
 * these steps read and write: the isRecording flag, the voice URI, and the tip list and index.
 * Each branch that completes ends by reporting the click to the analytics helper.
 */
package app.main.ui;

import android.media.AudioManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.user.api.AvatarApi;
import kotlin.collections.MapsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.network.RetrofitHolder;
import app.record.RecordFocusListener;
import app.viewmodel.EmptyViewModel;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.net.RetrofitClient;
import com.alroto.ozo.libozocommon.view.LineWaveVoiceView;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.RecordVoiceOzoActivity;
import com.alroto.ozo.module.main.activity.RecordVoiceTickTimerKt;
import com.alroto.ozo.module.main.activity.RecordVoiceUploadSuccessKt;
import com.alroto.ozo.module.main.activity.RecordVoiceUploadFailureKt;
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage;
import com.alroto.ozo.libozocommon.net.RequestFail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.alroto.ozo.module.main.util.OzoProfileVoiceRecordManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.rong.imkit.manager.AudioPlayManager;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;

public final class RecordVoiceClickListener implements View.OnClickListener {
    /**
     * Fixed per listener: 0 closes, 1 starts recording, 2 stops it, 3 toggles playback, 4
     * discards, 5 uploads, and any other value advances the tip.
     */
    public final int action;
    public final RecordVoiceOzoActivity activity;

    public RecordVoiceClickListener(RecordVoiceOzoActivity recordVoiceOzoActivity, int i) {
        this.action = i;
        this.activity = recordVoiceOzoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                {
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 1:
                {
                    // Switch to the recording state
                    AppCompatImageView clickStartRecord = (AppCompatImageView) activity.findViewCached(R.id.click_start_record);
                    if (clickStartRecord != null) {
                        clickStartRecord.setVisibility(View.GONE);
                    }
                    AppCompatTextView tvStartTip = (AppCompatTextView) activity.findViewCached(R.id.tv_start_tip);
                    if (tvStartTip != null) {
                        tvStartTip.setVisibility(View.GONE);
                    }
                    AppCompatImageView clickStopRecord = (AppCompatImageView) activity.findViewCached(R.id.click_stop_record);
                    if (clickStopRecord != null) {
                        clickStopRecord.setVisibility(View.VISIBLE);
                    }
                    LineWaveVoiceView linWaveVoice = (LineWaveVoiceView) activity.findViewCached(R.id.lin_wave_voice);
                    if (linWaveVoice != null) {
                        linWaveVoice.setVisibility(View.VISIBLE);
                    }
                    AppCompatImageView voicePlay = (AppCompatImageView) activity.findViewCached(R.id.voice_play);
                    if (voicePlay != null) {
                        voicePlay.setVisibility(View.GONE);
                    }
                    AppCompatImageView voiceRepeal = (AppCompatImageView) activity.findViewCached(R.id.voice_repeal);
                    if (voiceRepeal != null) {
                        voiceRepeal.setVisibility(View.GONE);
                    }
                    AppCompatImageView voiceUpdate = (AppCompatImageView) activity.findViewCached(R.id.voice_update);
                    if (voiceUpdate != null) {
                        voiceUpdate.setVisibility(View.GONE);
                    }
                    LineWaveVoiceView linWavePlay = (LineWaveVoiceView) activity.findViewCached(R.id.lin_wave_play);
                    if (linWavePlay != null) {
                        linWavePlay.setVisibility(View.GONE);
                    }
                    AppCompatTextView tvPlayDuration = (AppCompatTextView) activity.findViewCached(R.id.tv_play_duration);
                    if (tvPlayDuration != null) {
                        tvPlayDuration.setVisibility(View.GONE);
                    }
                    // The manager is a shared static instance, so the wave view, application
                    // context and AudioManager set here overwrite whatever an earlier use left in
                    // it. The application context is stored rather than the activity itself.
                    OzoProfileVoiceRecordManager.Holder.INSTANCE.waveView = (LineWaveVoiceView) activity.findViewCached(R.id.lin_wave_voice);
                    OzoProfileVoiceRecordManager manager = OzoProfileVoiceRecordManager.Holder.INSTANCE;
                    manager.context = activity.getApplicationContext();
                    // "audio" is the string value of Context.AUDIO_SERVICE.
                    manager.audioManager = (AudioManager) manager.context.getSystemService("audio");
                    LineWaveVoiceView waveView = manager.waveView;
                    if (waveView != null) {
                        waveView.start();
                        manager.waveView.setText(" 00:00 ");
                    }
                    // Replace any previous audio focus listener
                    AudioManager.OnAudioFocusChangeListener focusListener = manager.focusListener;
                    if (focusListener != null) {
                        // Focus is abandoned through the old listener before the field is cleared;
                        // dropping the reference alone would leave that listener's focus request
                        // registered with the AudioManager.
                        manager.audioManager.abandonAudioFocus(focusListener);
                        manager.focusListener = null;
                    }
                    manager.focusListener = new RecordFocusListener(manager);
                    // The new focus listener and the wave view are both in place before the
                    // manager is moved to state 1.
                    manager.updateState(1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 2:
                {
                    // The loading indicator is shown before the manager stops recording.
                    activity.showLoading("Loading...");
                    OzoProfileVoiceRecordManager.Holder.INSTANCE.stopRecord();
                    // Disabling v blocks repeated stop taps. The view is then handed to
                    // startRecordTimerCheck along with the activity, and this branch does not
                    // re-enable it.
                    v.setEnabled(false);
                    RecordVoiceTickTimerKt.startRecordTimerCheck(activity, v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 3:
                {
                    // When isRecording is already set, the tap returns the screen to its play UI
                    // and stops any audio that is playing. Otherwise the flag is set, the controls
                    // switch to playback mode, and the recording plays.
                    if (activity.isRecording) {
                        activity.showPlayUi();
                        if (AudioPlayManager.getInstance().isPlaying()) {
                            AudioPlayManager.getInstance().stopPlay();
                        }
                    } else {
                        activity.isRecording = true;
                        AppCompatImageView clickStartRecord = (AppCompatImageView) activity.findViewCached(R.id.click_start_record);
                        if (clickStartRecord != null) {
                            clickStartRecord.setVisibility(View.GONE);
                        }
                        AppCompatTextView tvStartTip = (AppCompatTextView) activity.findViewCached(R.id.tv_start_tip);
                        if (tvStartTip != null) {
                            tvStartTip.setVisibility(View.GONE);
                        }
                        LineWaveVoiceView linWaveVoice = (LineWaveVoiceView) activity.findViewCached(R.id.lin_wave_voice);
                        if (linWaveVoice != null) {
                            linWaveVoice.setVisibility(View.GONE);
                        }
                        AppCompatImageView clickStopRecord = (AppCompatImageView) activity.findViewCached(R.id.click_stop_record);
                        if (clickStopRecord != null) {
                            clickStopRecord.setVisibility(View.GONE);
                        }
                        AppCompatImageView voicePlay = (AppCompatImageView) activity.findViewCached(R.id.voice_play);
                        if (voicePlay != null) {
                            voicePlay.setVisibility(View.VISIBLE);
                        }
                        // This is the same voice_play view looked up again; this step swaps its
                        // image to the stop icon.
                        AppCompatImageView voicePlayIcon = (AppCompatImageView) activity.findViewCached(R.id.voice_play);
                        if (voicePlayIcon != null) {
                            voicePlayIcon.setImageResource(R.mipmap.icon_stop_record_main);
                        }
                        AppCompatImageView voiceRepeal = (AppCompatImageView) activity.findViewCached(R.id.voice_repeal);
                        if (voiceRepeal != null) {
                            voiceRepeal.setVisibility(View.VISIBLE);
                        }
                        AppCompatImageView voiceUpdate = (AppCompatImageView) activity.findViewCached(R.id.voice_update);
                        if (voiceUpdate != null) {
                            voiceUpdate.setVisibility(View.VISIBLE);
                        }
                        LineWaveVoiceView linWavePlay = (LineWaveVoiceView) activity.findViewCached(R.id.lin_wave_play);
                        if (linWavePlay != null) {
                            linWavePlay.setVisibility(View.VISIBLE);
                        }
                        AppCompatTextView tvPlayDuration = (AppCompatTextView) activity.findViewCached(R.id.tv_play_duration);
                        if (tvPlayDuration != null) {
                            tvPlayDuration.setVisibility(View.GONE);
                        }
                        Uri recordUri = activity.getVoiceUri();
                        // Playback starts only when the activity has a voice URI. Without one, the
                        // controls still switch and isRecording stays set. RecordVoicePlayListener
                        // then drives the waveform and timer through the playback callbacks.
                        if (recordUri != null) {
                            AudioPlayManager.getInstance().startPlay(activity.getMContext(), recordUri, false,
                                    new RecordVoicePlayListener(activity));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 4:
                {
                    // Any playback is stopped before the UI is reset and the manager discards the
                    // recording.
                    if (AudioPlayManager.getInstance().isPlaying()) {
                        AudioPlayManager.getInstance().stopPlay();
                    }
                    activity.resetRecordUi();
                    OzoProfileVoiceRecordManager.Holder.INSTANCE.discardRecord();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 5:
                {
                    // Before uploading, the screen returns to its play UI and any playback is
                    // stopped. With no voice URI, the branch only reports the click.
                    activity.showPlayUi();
                    if (AudioPlayManager.getInstance().isPlaying()) {
                        AudioPlayManager.getInstance().stopPlay();
                    }
                    if (activity.getVoiceUri() == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    } else {
                        // Upload the recorded audio file
                        OzoBaseVM vm = (EmptyViewModel) activity.getViewModel();
                        // File(URI) accepts only a file: URI; a voice URI with any other scheme
                        // makes this line throw IllegalArgumentException.
                        File file = new File(URI.create(String.valueOf(activity.getVoiceUri())));
                        Function1<OzoUserImage, Unit> success = image -> {
                            RecordVoiceUploadSuccessKt.onUploadSuccess(activity, image);
                            return Unit.INSTANCE;
                        };
                        Function1<RequestFail, Unit> fail = error -> {
                            RecordVoiceUploadFailureKt.onUploadFailure(activity, error);
                            return Unit.INSTANCE;
                        };
                        // Sends a form field upload=audio alongside the file part named "file".
                        Map map = MapsKt.mapOf(new Pair<>("upload", "audio"));
                        RetrofitClient client = RetrofitClient.getInstance();
                        String name = file.getName();
                        List<MultipartBody.Part> parts = client.buildMultipartParts("file", name, file, map);
                        Retrofit retrofit = RetrofitHolder.retrofit;
                        // The shared Retrofit instance must be set up before an upload. If it is
                        // null, the click throws IllegalStateException, and the request and the
                        // tracking call never run.
                        if (retrofit == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // The result goes to the success callback, which passes the returned image
                        // to onUploadSuccess; errors go to onUploadFailure.
                        vm.request(vm.applyIoMainTo(retrofit.create(AvatarApi.class).uploadMedia(parts)), success, fail);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                    return;
                }
            default:
                {
                    // Show the next tip, wrapping around at the end
                    List<String> tips = activity.audioReferences;
                    // When audioReferences is null, the index is left unchanged and no text is
                    // set.
                    if (tips != null) {
                        // The index is incremented first and then wrapped: with 3 tips, index 2
                        // becomes 3 and resets to 0. An empty list also resets to 0 and shows no
                        // tip.
                        int index = ++activity.referenceIndex;
                        if (index >= tips.size()) {
                            activity.referenceIndex = 0;
                        }
                        AppCompatTextView anotherTip = (AppCompatTextView) activity.findViewCached(R.id.another_tip);
                        if (anotherTip != null) {
                            List<String> currentTips = activity.audioReferences;
                            anotherTip.setText(currentTips != null && !currentTips.isEmpty() ? currentTips.get(activity.referenceIndex) : null);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
        }
    }
}
