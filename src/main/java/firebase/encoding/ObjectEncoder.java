package firebase.encoding;

/**
 * An encoder capable of encoding an object matching the type it is typed for.
 */
public interface ObjectEncoder<T>
    extends com.google.firebase.encoders.Encoder<T, com.google.firebase.encoders.ObjectEncoderContext> {}
