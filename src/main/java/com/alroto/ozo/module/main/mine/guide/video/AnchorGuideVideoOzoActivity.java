/*
 * Plays one guide video whose title, thumbnail URL and video URL arrive as intent extras named
 * "title", "thumb" and "url". initView builds a StandardVideoController from prepare, complete,
 * error, title, on-demand control and gesture components and attaches it to the player view.
 * initData then fills the title and thumbnail views that initView stored and starts playback, so
 * it needs initView to have run first: otherwise those fields are null and the title, thumbnail
 * and playback steps are all skipped. The pause, resume and destroy overrides keep the player in
 * step with the activity's lifecycle.
 */
package com.alroto.ozo.module.main.mine.guide.video;

import android.content.Intent;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import main.detailpage.click.GenericClickListener;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.R;

import app.guide.video.AnchorGuideViewModel;
import app.guide.video.VideoSizeLoggingListener;

import image.GlideImageLoader;


import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

public final class AnchorGuideVideoOzoActivity extends OzoBaseActivity {

    public VideoView videoView;
    public ImageView thumbView;
    public TitleView titleView;

    @Override
    public Object getLoadTarget() {
        // Loading state is reported against the activity itself, since this layout has no separate
        // loading view.
        return this;
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            if (titleView != null) {
                titleView.setTitle(title);
            }
            String thumb = intent.getStringExtra("thumb");
            // The thumbnail is loaded only when the extra is present and the prepare overlay has a
            // thumb view.
            if (thumb != null && thumbView != null) {
                GlideImageLoader.getInstance().loadImageDefault(this, thumb, thumbView);
            }
            // A missing url extra passes null to the player, which is started once the url is set.
            String url = intent.getStringExtra("url");
            if (videoView != null) {
                videoView.setUrl(url);
                videoView.start();
            }
        }
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new GenericClickListener(this));
        // Every later use of the player checks for null, so a layout without the player view skips
        // playback without crashing.
        videoView = findViewById(R.id.player);
        StandardVideoController controller = new StandardVideoController(this);
        // Lets the controller change screen orientation, for example when playback goes full
        // screen.
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);

        // Tapping the prepare overlay starts playback.
        prepareView.setClickStart();

        // The thumbnail view sits inside the prepare overlay, so the image initData loads is shown
        // there before playback begins.
        thumbView = prepareView.findViewById(R.id.thumb);//初始化预览图
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));

        // Held in a field so initData can set its text from the "title" extra.
        titleView = new TitleView(this);//初始化标题

        controller.addControlComponent(titleView);
        controller.addControlComponent(new VodControlView(this));//点播控制条
        controller.addControlComponent(new GestureView(this));//滑动控制视图
        controller.setCanChangePosition(true);//设置视频可以改变进度

        if (videoView != null) {
            videoView.setVideoController(controller);//设置控制器
        }
        if (videoView != null) {
            // The listener is built with this activity and is told of each change in the player's
            // state.
            videoView.addOnStateChangeListener(new VideoSizeLoggingListener(this));
        }
    }

    @Override
    public void handleCode(int code) {
    }

    @Override
    public OzoBaseVM createViewModel() {
        // No observers are registered here, so the view model is created only because the base
        // activity asks for one.
        return new ViewModelProvider(this).get(AnchorGuideViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_mine_anchor_guide_video;
    }

    @Override
    public void onPause() {
        // A player still preparing is released when the screen goes to the background; a
        // playing one is paused.
        super.onPause();
        // release the player if it is still preparing (play state 1)
        if (videoView != null && videoView.getCurrentPlayState() == 1) {
            if (videoView != null) {
                videoView.release();
            }
        }
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // Continues playback that onPause paused.
            videoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The player is released once the activity is destroyed.
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }
}
