/*
 * Full-screen activity routed at "/gift/show" that plays one SVGA animation and closes itself when
 * playback finishes. initView prepares the shared parser and cache and finds the image view.
 * initData reads an optional "url" extra and decodes from that URL, or from a bundled asset when
 * the extra is missing or empty. The parse callback built in the constructor attaches the decoded
 * video to the view, and that view's finish callback ends the activity. Back presses are ignored
 * while the animation runs.
 */
package com.zallevio.module.gift;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import giftsupport.GiftViewModel;

import app.authen.ServiceLocator;

import com.opensource.svgaplayer.SVGACallback;

import java.net.URL;

@Route(path = "/gift/show")
public final class GiftSvgaOzoActivity extends OzoBaseActivity {

    public String url;

    public SVGAImageView svgaImageView;

    /**
     * Built once per instance as an inner class, so it keeps a reference to this activity for the
     * decode's lifetime.
     */
    public final SVGAParser.ParseCompletion parserCallback;

    public GiftSvgaOzoActivity() {
        this.parserCallback = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                final GiftSvgaOzoActivity activity = GiftSvgaOzoActivity.this;
                SVGAImageView svgaImageView = activity.svgaImageView;
                // When the view has not been assigned, the decoded item is not shown and no finish
                // callback is set.
                if (svgaImageView != null) {
                    svgaImageView.setVideoItem(videoItem);
                    // Shows the first frame and, with the second argument true, starts playback
                    // from there.
                    svgaImageView.stepToFrame(0, true);
                    svgaImageView.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            // Reaching the end of playback closes the screen; step, repeat and
                            // pause events do nothing.
                            activity.finish();
                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onPause() {

                        }
                    });
                }
            }

            // On a decode failure nothing happens, so the screen stays open; back still works
            // because no animation is running.
            @Override
            public void onError() {

            }
        };
    }

    @Override
    public Object getLoadTarget() {
        return this;
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initData() {
        try {
            Bundle bundle = getIntent().getExtras();
            // Missing extras give a null url, which falls through to the asset branch below.
            this.url = bundle == null ? null : bundle.getString("url");

            SVGAParser.ParseCompletion callback = this.parserCallback;

            // 设置解析器上下文并初始化缓存
            SVGAParser parser = SVGAParser.shareParser();
            Context applicationContext = getApplicationContext();
            parser.init(applicationContext);
            SVGACache.onCreate(applicationContext);
            String url = this.url;
            // An empty string is treated the same as null.
            if (url != null && url.length() != 0) {
                // new URL can throw the checked MalformedURLException; the catch below rethrows it
                // unchanged.
                parser.decodeFromURL(new URL(this.url), callback, null);
            } else {
                // 没有地址时播放内置动画
                parser.decodeFromAssets("angel.svga", callback, null);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void handleCode(int code) {

    }

    @Override
    public void initView() {
        setTransparentStatusBar();

        SVGAParser parser = SVGAParser.shareParser();
        Context applicationContext = getApplicationContext();
        parser.init(applicationContext);
        SVGACache.onCreate(applicationContext);

        // The id comes from the layout returned by getLayoutId.
        svgaImageView = findViewById(R.id.svga_iv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_svga;
    }

    @Override
    public OzoBaseVM createViewModel() {
        return ServiceLocator.createViewModel(GiftViewModel.class);
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

    @Override
    public void onBackPressed() {
        SVGAImageView svgaImageView = this.svgaImageView;
        // Back is ignored while the animation plays; without a view, back always works.
        if (svgaImageView == null || svgaImageView != null && !svgaImageView.isAnimating()) {
            super.onBackPressed();
        }
    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime. T is inferred as an unchecked type
        // at the call site, so the original throwable, checked or not, propagates as is.
        throw (T) thrown;
    }
}
