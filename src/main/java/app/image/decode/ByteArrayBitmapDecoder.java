/*
 * Gives BitmapDecoder the whole byte array as its source through BitmapFactory.decodeByteArray; a
 * null array fails the Kotlin null check, and INSTANCE is shared since it holds no state.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayBitmapDecoder extends BitmapDecoder<byte[]> {
    public static final ByteArrayBitmapDecoder INSTANCE = new ByteArrayBitmapDecoder();

    @Override // app.image.decode.BitmapDecoder
    public Bitmap decode(byte[] data, BitmapFactory.Options options) {
        Intrinsics.checkNotNullParameter(data, "data");
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
