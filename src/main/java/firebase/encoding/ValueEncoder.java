package firebase.encoding;

/**
 * An encoder that encodes a value into a {@link com.google.firebase.encoders.ValueEncoderContext}.
 */
public interface ValueEncoder<T>
    extends com.google.firebase.encoders.Encoder<T, com.google.firebase.encoders.ValueEncoderContext> {}
