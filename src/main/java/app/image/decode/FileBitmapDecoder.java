/*
 * Gives BitmapDecoder a file path as its source through BitmapFactory.decodeFile, which returns
 * null when the file cannot be decoded; a null path fails the Kotlin null check.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

public final class FileBitmapDecoder extends BitmapDecoder<String> {
    public static final FileBitmapDecoder INSTANCE = new FileBitmapDecoder();

    @Override // app.image.decode.BitmapDecoder
    public Bitmap decode(String data, BitmapFactory.Options options) {
        Intrinsics.checkNotNullParameter(data, "data");
        return BitmapFactory.decodeFile(data, options);
    }
}
