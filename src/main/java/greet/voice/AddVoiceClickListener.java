/*
 * Handles clicks on the add-voice screen, choosing the work by the action code fixed at
 * construction. Code 0 navigates back. Code 1 releases the shared voice recorder and then
 * navigates back. Code 2 uploads the fragment's recorded audio file through the view model. Any
 * other code plays that audio. Every branch reports the click to the analytics helper just before
 * returning.
 */
package greet.voice;

import kotlin.collections.MapsKt;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.jalrivio.module.greet.VoiceRecordManager;
import com.jalrivio.module.greet.addvoice.AddVoiceFragment;
import com.jalrivio.module.greet.addvoice.RequestFailCallback;
import com.jalrivio.module.greet.addvoice.UserImageCallback;
import com.alroto.ozo.libozocommon.net.RetrofitClient;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.network.RetrofitHolder;
import app.user.api.AvatarApi;

import io.rong.imkit.manager.AudioPlayManager;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Map;

import kotlin.Pair;


import okhttp3.MultipartBody;

import retrofit2.Retrofit;

public final class AddVoiceClickListener implements View.OnClickListener {
	/**
	 * Selects the onClick branch: 0, 1, 2, or any other value.
	 */
	public final int action;
	public final AddVoiceFragment fragment;

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				Fragment fragment = this.fragment;
				int i2 = AddVoiceFragment.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				ComponentActivity fragmentActivity = fragment.getActivity();
				if (fragmentActivity != null) {
					fragmentActivity.onBackPressed();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				return;
			case 1:
				Fragment fragment2 = this.fragment;
				int i4 = AddVoiceFragment.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(fragment2, "this$0");
				// Releasing the recorder before going back is the only difference from action 0.
				VoiceRecordManager.Holder.INSTANCE.release();
				ComponentActivity fragmentActivity2 = fragment2.getActivity();
				if (fragmentActivity2 != null) {
					fragmentActivity2.onBackPressed();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				return;
			case 2:
				AddVoiceFragment fragment3 = this.fragment;
				int i6 = AddVoiceFragment.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(fragment3, "this$0");
				Uri uri = fragment3.audioUri;
				// With no recorded audio, or no view model, nothing is uploaded, but the click is
				// still tracked.
				if (uri != null) {
					AddVoiceViewModel addVoiceViewModel = (AddVoiceViewModel) fragment3.viewModel;
					if (addVoiceViewModel != null) {
						// File(URI) needs an absolute file: URI; any other scheme throws
						// IllegalArgumentException.
						File file = new File(URI.create(String.valueOf(uri)));
						UserImageCallback success = new UserImageCallback(fragment3);
						RequestFailCallback error = RequestFailCallback.INSTANCE;
						Intrinsics.checkNotNullParameter(error, "fail");
						// The upload=audio pair travels with the file as extra form data.
						Map arrayMap = MapsKt.mapOf(new Pair("upload", "audio"));
						RetrofitClient internalClient = RetrofitClient.Companion.getInstance();
						String name = file.getName();
						Intrinsics.checkNotNullExpressionValue(name, "file.name");
						// The file goes into the request as multipart parts under the form field
						// "file", keeping its own name.
						List<MultipartBody.Part> fileList = internalClient.buildMultipartParts("file", name, file, arrayMap);
						Retrofit retrofit = RetrofitHolder.retrofit;
						// A null RetrofitHolder.retrofit aborts the click with
						// IllegalStateException instead of skipping the upload.
						if (retrofit != null) {
							// The upload call is wrapped by applyLoading and then run by request;
							// success is handled by UserImageCallback and failure by the shared
							// RequestFailCallback.
							addVoiceViewModel.request(addVoiceViewModel.applyLoading(retrofit.create(AvatarApi.class).uploadMedia(fileList)), success, error);
						} else {
							throw new IllegalStateException("Required value was null.".toString());
						}
					}
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				return;
			default:
				AddVoiceFragment fragment4 = this.fragment;
				int i8 = AddVoiceFragment.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(fragment4, "this$0");
				Uri uri2 = fragment4.audioUri;
				if (uri2 != null) {
					// Playback events are reported to a VoicePlayListener that holds the fragment.
					AudioPlayManager.getInstance().startPlay(fragment4.getContext(), uri2, true, new VoicePlayListener(fragment4));
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				return;
		}
	}

	public AddVoiceClickListener(AddVoiceFragment addVoiceFragment, int i) {
		this.action = i;
		this.fragment = addVoiceFragment;
	}
}
