package giftsupport;

import com.alroto.ozo.libozocommon.im.event.OzoIMEvent;
import com.opensource.svgaplayer.SVGACallback;

/**
 * Playback callback of one gift animation: tells its listener when the animation of the event
 * has finished, so the next queued gift can play.
 */
public final class GiftSvgaCallback implements SVGACallback {

    public interface Listener {
        void onAnimFinished(OzoIMEvent event);
    }

    public final OzoIMEvent event;
    public final Listener listener;

    public GiftSvgaCallback(OzoIMEvent event, Listener listener) {
        this.event = event;
        this.listener = listener;
    }

    @Override
    public void onFinished() {
        // Only finishing is reported. Pause, repeat and step do nothing, so a repeat does not
        // count as the end of the animation.
        listener.onAnimFinished(event);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
