package datamatrix.encoder;

/**
 * Encoder for one DataMatrix encodation mode.
 */
public interface Encoder {

  /**
   * Works on the shared context; X12Encoder advances pos and appends codewords to it.
   */
  void encode(EncoderContext context);

}
