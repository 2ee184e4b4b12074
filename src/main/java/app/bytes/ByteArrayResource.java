/*
 * Glide resource that holds a byte array as given; its size is the array length, and recycling
 * does nothing.
 */
package app.bytes;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        // Null data fails here, at construction, with a NullPointerException carrying this
        // message.
        this.data = Objects.requireNonNull(data, "Argument must not be null");
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() { }
}
