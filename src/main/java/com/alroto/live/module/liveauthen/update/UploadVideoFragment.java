/*
 * Lets the user pick a video, previews it in a looping player and keeps its path for uploading
 * through the shared AmazonS3Manager. initView binds the views and attaches
 * UploadVideoClickListener instances, and initData observes the submit result and message of an
 * activity-scoped view model. A click on btn_up_next_video stops any transfer, pauses playback and
 * opens the picker. onActivityResult then switches the screen from its pre-selection layout to a
 * preview of the chosen file and stores the file's path in videoPath. onPause pauses the player;
 * onDestroy cancels the transfer, clears the upload callback and releases the player.
 */
package com.alroto.live.module.liveauthen.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import app.pelrilio.dialog.VideoTipDialog;

import com.alroto.lib.amazon.s3.AmazonS3Manager;
import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;
import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import ui.click.UploadVideoClickListener;
import ui.click.UploadVideoObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.luck.picture.lib.PictureSelector;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.VideoView;

public final class UploadVideoFragment extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    public ViewGroup selectVideoBefore;
    public VideoView player;
    public VideoTipDialog helper;
    public AppCompatTextView btnUpVideo;
    public AppCompatTextView tvVideoBottomTip;
    public AppCompatTextView btnNextVideo;
    public AppCompatTextView tvRetakeVideo;
    public AppCompatImageView ivVideoPlay;
    /**
     * This class never adds entries here; it only clears them, in both onDestroyView and
     * clearViews.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Stays empty until a video is picked; onActivityResult sets it from the same source it gives
     * the player.
     */
    public String videoPath = "";

    @Override
    public void initData() {
        // Each LiveData is observed only when the view model and that field are non-null.
        // Observing with the view lifecycle owner detaches the observers when the view is
        // destroyed. The index passed to UploadVideoObserver, 0 or 1, is the only difference
        // between the two observers.
        LiveAucthenViewModel model = (LiveAucthenViewModel) this.viewModel;
        if (model != null && model.submitResult != null) {
            model.submitResult.observe(getViewLifecycleOwner(), new UploadVideoObserver(this, 0));
        }
        LiveAucthenViewModel model1 = (LiveAucthenViewModel) this.viewModel;
        if (model1 != null && model1.message != null) {
            model1.message.observe(getViewLifecycleOwner(), new UploadVideoObserver(this, 1));
        }
    }

    @Override
    public void initObserver() {
        // The application context is passed because the manager is a shared instance that outlives
        // this fragment.
        Context applicationContext = requireContext().getApplicationContext();
        AmazonS3Manager.getInstance().initTransferUtility(applicationContext);
        if (tvVideoBottomTip != null) {
            // String.format with no arguments returns the literal unchanged, so the tip reads as a
            // red asterisk followed by the string resource.
            String vipText = String.format("<font color=\"#E02020\">*</font>") + getString(R.string.authen_video_bottom_tip);
            Spanned html;
            // API 24 and later need the flags overload; older releases only have the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                html = Html.fromHtml(vipText, Html.FROM_HTML_MODE_LEGACY);
            } else {
                html = Html.fromHtml(vipText);
            }
            tvVideoBottomTip.setText(html);
        }
    }

    @Override
    public void initBeforeView() {
    }

    @Override
    public void initView(View view) {
        btnUpVideo = (AppCompatTextView) view.findViewById(R.id.btn_up_video);
        tvVideoBottomTip = (AppCompatTextView) view.findViewById(R.id.tv_video_bottom_tip);
        btnNextVideo = (AppCompatTextView) view.findViewById(R.id.btn_next_video);
        tvRetakeVideo = (AppCompatTextView) view.findViewById(R.id.tv_retake_video);
        ivVideoPlay = (AppCompatImageView) view.findViewById(R.id.iv_video_play);
        selectVideoBefore = (ViewGroup) view.findViewById(R.id.select_video_before);
        player = (VideoView) view.findViewById(R.id.player);
        helper = new VideoTipDialog(requireContext(), this);
        // The four listeners differ only by index: 0 for next, 1 for retake, 2 for upload and 3
        // for the player. Each one is attached only if its view was found.
        if (btnNextVideo != null) {
            btnNextVideo.setOnClickListener(new UploadVideoClickListener(this, 0));
        }
        if (tvRetakeVideo != null) {
            tvRetakeVideo.setOnClickListener(new UploadVideoClickListener(this, 1));
        }
        if (btnUpVideo != null) {
            btnUpVideo.setOnClickListener(new UploadVideoClickListener(this, 2));
        }
        if (player != null) {
            player.setOnClickListener(new UploadVideoClickListener(this, 3));
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only this id starts the picker. The tracking call below runs for every click.
        if (v.getId() == R.id.btn_up_next_video) {
            // Stopping the running transfer and playback first means re-picking does not race an
            // upload of the previous file.
            AmazonS3Manager.getInstance().cancelTransfer();
            if (player != null) {
                player.pause();
            }
            PictureSelector selector = new PictureSelector(getActivity(), this);
            PictureSelectionModel selectionModel = new PictureSelectionModel(selector, 2);
            PictureSelectionConfig config = selectionModel.config;
            config.themeStyleId = R.style.picture_white_style;
            // The upper and lower limits are handed to the picker in whatever unit its config
            // uses.
            config.videoMaxSecond = 15000;
            config.videoMinSecond = 10000;
            config.selectionMode = 1;
            // 97 is the request code handled in onActivityResult
            selectionModel.forResult(97);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 97) {
            ArrayList<LocalMedia> list = (ArrayList) PictureSelector.obtainMultipleResult(data);
            // An empty selection leaves the screen in its current state.
            if (!list.isEmpty()) {
                String path = list.get(0).path;
                // After a pick, the upload button is enabled with its label reset, and the player
                // and retake link are shown. The placeholder and play icon are hidden but keep
                // their space, and the next button is removed from the layout.
                if (btnUpVideo != null) {
                    btnUpVideo.setEnabled(true);
                }
                if (btnUpVideo != null) {
                    btnUpVideo.setText(R.string.upload_video);
                }
                if (player != null) {
                    player.setVisibility(View.VISIBLE);
                }
                if (tvRetakeVideo != null) {
                    tvRetakeVideo.setVisibility(View.VISIBLE);
                }
                if (selectVideoBefore != null) {
                    selectVideoBefore.setVisibility(View.INVISIBLE);
                }
                if (ivVideoPlay != null) {
                    ivVideoPlay.setVisibility(View.INVISIBLE);
                }
                if (btnUpVideo != null) {
                    btnUpVideo.setVisibility(View.VISIBLE);
                }
                if (btnNextVideo != null) {
                    btnNextVideo.setVisibility(View.GONE);
                }
                // Releasing before setUrl tears down whatever the player held from an earlier
                // pick.
                if (player != null) {
                    player.release();
                }

                // realPath is used when present, otherwise path, so videoPath and the player URL
                // always name the same file.
                if (list.get(0).realPath != null) {
                    videoPath = list.get(0).realPath;
                    if (player != null) {
                        player.setUrl(list.get(0).realPath);
                    }
                } else {
                    videoPath = list.get(0).path;
                    if (player != null) {
                        player.setUrl(list.get(0).path);
                    }
                }

                if (player != null) {
                    player.setLooping(true);
                }
                // Starting and then pausing at once loads the new source without leaving it
                // playing; the user resumes it.
                if (player != null) {
                    player.start();
                }
                if (player != null) {
                    player.pause();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the fragment leaves the foreground, not only on destroy.
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The upload is cancelled and the upload callback cleared because AmazonS3Manager is a shared
        // instance and would otherwise keep a reference back to this destroyed fragment.
        AmazonS3Manager.getInstance().cancelTransfer();
        AmazonS3Manager.getInstance().setUploadCallbackListener(null);
        // The player is released after the transfer is cancelled and before the superclass tears
        // down.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public OzoBaseVM createViewModel() {
        LiveAucthenViewModel model;
        // The activity scope shares one LiveAucthenViewModel with the activity's other fragments.
        // When the fragment is not attached, it falls back to a model scoped to this fragment
        // alone.
        if (getActivity() != null) {
            model = new ViewModelProvider(requireActivity()).get(LiveAucthenViewModel.class);
        } else {
            model = new ViewModelProvider(this).get(LiveAucthenViewModel.class);
        }
        return model;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload_video;
    }

    @Override
    public void clearViews() {
        // Mirrors onDestroyView so the cache is also emptied when the base class asks for view
        // cleanup.
        viewCache.clear();
    }

    @Override
    public void onStatusChanged(int errorCode) {
    }
}
