/*
 * Shared no-op SVGA play callback for decodes whose cached file list is not needed.
 */
package svga;

import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.util.List;

public final class EmptyParseCallback implements SVGAParser.PlayCallback {
    public static final EmptyParseCallback instance = new EmptyParseCallback();

    @Override
    public final void onPlay(List<? extends File> list) {
    }
}
