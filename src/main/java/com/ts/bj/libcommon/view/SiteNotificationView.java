/*
 * A horizontal banner that shows the first queued OzoIMEvent: an optional avatar image and
 * HTML-rendered text in a marquee, sliding in from the right and later out to the left. The
 * constructor inflates the layout into this view, looks up the marquee, site layout and avatar,
 * hides itself and starts with an empty event list. Callers set activity and add events before
 * calling showNotification. That method fills the views, derives rndDuration from the measured
 * text width and starts the show animation, whose AnimationListener schedules the hide.
 * onDetachedFromWindow stops either running animation, hides the view and clears showing.
 */
package com.ts.bj.libcommon.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.earning.adapter.TextLengthUtils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent;
import com.alroto.ozo.libozocommon.view.MarqueeTextView;
import com.alroto.ozo.libozocommon.widget.CustomImageView;

import image.GlideImageLoader;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import thumb.ThumbUrlBuilder;

public final class SiteNotificationView extends LinearLayout {
    public AppCompatActivity activity;
    public CustomImageView avatarView;
    public Context context;
    public List<OzoIMEvent> events;
    public YoYo.YoYoString hideAnimation;
    public MarqueeTextView marqueeText;
    /**
     * Milliseconds the banner stays before sliding out. It is 3000 by default and raised by
     * showNotification for text wider than 240 dp.
     */
    public int rndDuration;
    public YoYo.YoYoString showAnimation;
    public LinearLayout siteLayout;
    public SiteLin siteLin;
    /**
     * Set when a banner starts; while true, showNotification returns at once.
     */
    public boolean showing;

    public interface SiteLin {
    }

    public SiteNotificationView(Context context) {
        this(context, null);
    }

    public final SiteLin getSiteLin() {
        return this.siteLin;
    }

    public final void setSiteLin(SiteLin siteLin) {
        this.siteLin = siteLin;
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        YoYo.YoYoString yoYoString = this.showAnimation;
        if (yoYoString != null && yoYoString.isRunning()) {
            yoYoString.stop();
        }
        YoYo.YoYoString yoYoString2 = this.hideAnimation;
        if (yoYoString2 != null && yoYoString2.isRunning()) {
            yoYoString2.stop();
        }
        // 8 is View.GONE and 0 is View.VISIBLE.
        setVisibility(8);
        this.showing = false;
        super.onDetachedFromWindow();
    }

    public SiteNotificationView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SiteNotificationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        new LinkedHashMap<>();
        this.rndDuration = 3000;
        this.context = context;
        // Because this view is passed as the root, the layout's children are attached here, and
        // the lookups below search them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_slide_move, this);
        view.setBackgroundColor(0);
        this.marqueeText = view != null ? (MarqueeTextView) view.findViewById(R.id.marqueeView) : null;
        this.siteLayout = view != null ? (LinearLayout) view.findViewById(R.id.lin_site) : null;
        this.avatarView = view != null ? (CustomImageView) view.findViewById(R.id.user_avatar) : null;
        setVisibility(8);
        if (this.events == null) {
            this.events = new ArrayList<>();
        }
        List<OzoIMEvent> list = this.events;
        if (list != null) {
            list.clear();
        }
    }

    public final void showNotification() {
        AppCompatActivity appCompatActivity = this.activity;
        // Does nothing without an activity, while a banner is already showing, or when the
        // activity is finishing.
        if (appCompatActivity == null || this.showing || appCompatActivity.isFinishing()) {
            return;
        }
        Integer valueOf = this.events != null ? Integer.valueOf(this.events.size()) : null;
        // Throws NullPointerException if events is null.
        Intrinsics.checkNotNull(valueOf);
        if (valueOf.intValue() > 0) {
            setVisibility(0);
            this.showing = true;
            // Always shows the head of the list; this method does not remove it.
            OzoIMEvent ozoIMEvent = this.events != null ? this.events.get(0) : null;
            if (ozoIMEvent == null) {
                return;
            }
            String message = ozoIMEvent.message;
            // A non-blank message is used to build a thumbnail URL with ThumbUrlBuilder, and that
            // image is loaded into the avatar; a blank message hides the avatar.
            if (message != null && TextLengthUtils.trimmedLength(message) != 0) {
                CustomImageView avatar = this.avatarView;
                if (avatar != null) {
                    avatar.setVisibility(0);
                }
                String imageSize = ThumbUrlBuilder.build(30, new StringBuilder(), 'x', 40, '/');
                String loadImgLastUrl = ThumbUrlBuilder.build(30, new StringBuilder("/thumb_"), '_', 40, '/',
                        imageSize, "release", "debug", ozoIMEvent.message);
                GlideImageLoader glideImageLoader = GlideImageLoader.getInstance();
                Context context2 = this.context;
                // Both context and avatarView must be non-null here, or checkNotNull throws.
                Intrinsics.checkNotNull(context2);
                CustomImageView customImageView = this.avatarView;
                Intrinsics.checkNotNull(customImageView);
                glideImageLoader.loadImage(context2, loadImgLastUrl, customImageView);
            } else {
                CustomImageView avatar = this.avatarView;
                if (avatar != null) {
                    avatar.setVisibility(8);
                }
            }
            MarqueeTextView marqueeTextView = this.marqueeText;
            if (marqueeTextView != null) {
                // The event text is parsed as HTML, so its tags style the marquee.
                marqueeTextView.setText(Html.fromHtml(ozoIMEvent.event));
            }
            MarqueeTextView marqueeTextView2 = this.marqueeText;
            String text = String.valueOf(marqueeTextView2 != null ? marqueeTextView2.getText() : null);
            // Width is measured with a fresh Paint at the marquee's own text size in pixels, so it
            // only estimates the rendered width.
            float f = 0;
            Float valueOf2 = Float.valueOf(f);
            if (!TextUtils.isEmpty(text)) {
                Paint paint = new Paint();
                // Falls back to 16 px when the marquee is missing.
                paint.setTextSize(marqueeTextView2 != null ? marqueeTextView2.getTextSize() : 16.0F);
                valueOf2 = Float.valueOf(paint.measureText(text));
            }
            int floatValue = (int) valueOf2.floatValue();
            int dpToPx = AppUtils.dpToPx(240);
            // Text wider than the visible area stays one extra second per 100 px of overflow
            if (floatValue < dpToPx) {
                this.rndDuration = 3000;
            } else {
                // Integer division floors the overflow to whole 100 px steps. For example, a width
                // of 1000 px against a limit of 720 px gives an overflow of 280, which floors to
                // 2, so rndDuration is 5000. Any overflow under 100 px keeps 3000.
                this.rndDuration = (((floatValue - dpToPx) / 100) * 1000) + 3000;
            }
            MarqueeTextView marqueeTextView3 = this.marqueeText;
            if (marqueeTextView3 != null) {
                marqueeTextView3.clearFocus();
            }
            // Slides siteLayout in over 1200 ms. The listener reveals the layout and chains the
            // exit, and the handle is kept so onDetachedFromWindow can stop it.
            this.showAnimation = YoYo.with(Techniques.SlideInRight).duration(1200L).repeat(0).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new AnimationListener(ozoIMEvent, this)).playOn(this.siteLayout);
        }
    }
}
