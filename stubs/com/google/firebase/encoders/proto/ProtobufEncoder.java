// Stand-in for Firebase encoders' ProtobufEncoder (not served): encodes objects with the encoders registered for their classes, each field as a length-delimited protobuf field numbered in the order written.
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.Encoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ProtobufEncoder {
    private final Map<Class<?>, Encoder<Object, ObjectEncoderContext>> encoders = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> ProtobufEncoder register(Class<T> type, Encoder<? super T, ObjectEncoderContext> encoder) {
        encoders.put(type, (Encoder<Object, ObjectEncoderContext>) (Encoder<?, ObjectEncoderContext>) encoder);
        return this;
    }

    public void encode(Object value, OutputStream out) throws IOException {
        Encoder<Object, ObjectEncoderContext> encoder = encoders.get(value.getClass());
        if (encoder == null) throw new IOException("No encoder for " + value.getClass());
        encoder.encode(value, new Context(out));
    }

    private final class Context implements ObjectEncoderContext {
        private final OutputStream out;
        private int field;

        Context(OutputStream out) {
            this.out = out;
        }

        @Override
        public ObjectEncoderContext add(String name, Object value) throws IOException {
            // Fields are numbered by call order (the first add is field 1, and a null still uses
            // up its number), not by the field's annotated number as in Firebase.
            field++;
            if (value == null) return this;
            byte[] bytes;
            if (encoders.containsKey(value.getClass())) {
                ByteArrayOutputStream nested = new ByteArrayOutputStream();
                encode(value, nested);
                bytes = nested.toByteArray();
            } else {
                // Other values are written as UTF-8 text rather than as varints.
                bytes = String.valueOf(value).getBytes(StandardCharsets.UTF_8);
            }
            writeVarint((field << 3) | 2);
            writeVarint(bytes.length);
            out.write(bytes);
            return this;
        }

        private void writeVarint(int value) throws IOException {
            while ((value & ~0x7F) != 0) {
                out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
            out.write(value);
        }
    }
}
