/*
 * Layout that plays queued gift events one at a time as SVGA animations. setContent appends an
 * event to pendingEvents and calls playNext, which asks SvgaCacheHelper to load the head of the
 * queue unless something is already playing. A successful load returns through onLoaded, which
 * shows the view and starts the animation with a GiftSvgaCallback that has this view as its
 * listener. A finished animation or a failed load hides the view, clears playing, removes the
 * event and calls playNext again. The playing flag and the queue are the state shared by these
 * calls.
 */
package com.zallevio.module.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alroto.ozo.libozocommon.im.event.OzoIMEvent;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.zallevio.module.gift.R;

import giftsupport.GiftSvgaCallback;

import java.util.ArrayList;

import svga.SvgaCacheHelper;

import com.opensource.svgaplayer.SVGADrawable;

public final class OzoGiftSvgaView extends RelativeLayout implements SvgaCacheHelper.SvgaCallback, GiftSvgaCallback.Listener {
    public SVGAImageView animationView;

    public Context baseContext;

    public View layoutView;

    public boolean playing;

    /**
     * This constructor and the two-argument one do not call init, so animationView and baseContext
     * stay null until init is called; only the one-argument constructor calls it.
     */
    public OzoGiftSvgaView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void init(Context context) {
        this.baseContext = context;
        new SVGAParser(baseContext);
        layoutView = LayoutInflater.from(baseContext).inflate(R.layout.layout_gift_svga, this);

        animationView = layoutView.findViewById(R.id.gift_video_animation);
    }

    public final ArrayList<OzoIMEvent> pendingEvents = new ArrayList<>();

    @Override
    public void onFailed(OzoIMEvent ozoIMEvent) {
        setVisibility(GONE);
        this.playing = false;
        // remove(Object) drops the first equal element; if the event is not in the list, the list
        // is unchanged.
        pendingEvents.remove(ozoIMEvent);
        playNext();
    }

    @Override
    public void onLoaded(SVGADrawable drawable, OzoIMEvent event) {
        setVisibility(VISIBLE);
        this.playing = true;
        animationView.setImageDrawable(drawable);
        // The callback carries the event so that the finish notification can remove the right
        // entry from the queue.
        animationView.setCallback(new GiftSvgaCallback(event, this));
        animationView.startAnimation();
    }

    public final void playNext() {
        // Starts at most one animation at a time: a playing animation or an empty queue stops
        // here.
        if (playing || pendingEvents.size() <= 0) {
            return;
        }
        // The head is read but not removed; it stays queued until onAnimFinished or onFailed
        // removes it.
        OzoIMEvent ozoIMEvent = pendingEvents.get(0);
        try {
            // If play throws, playing stays false and the event stays at the head, so the next
            // setContent call tries it again.
            SvgaCacheHelper.getInstance(baseContext).play(ozoIMEvent.message, ozoIMEvent, this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onAnimFinished(OzoIMEvent ozoIMEvent) {
        setVisibility(GONE);
        this.playing = false;
        pendingEvents.remove(ozoIMEvent);
        playNext();
    }

    public final Context getBaseContext() {
        return this.baseContext;
    }

    public final void setBaseContext(Context context) {
        this.baseContext = context;
    }

    public final void setContent(OzoIMEvent ozoIMEvent) {
        if (ozoIMEvent != null) {
            pendingEvents.add(ozoIMEvent);
            playNext();
        }
    }

    public OzoGiftSvgaView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public OzoGiftSvgaView(final Context context) {
        super(context);
        init(context);
    }
}
