/*
 * Encodes a run of X12 characters. Each character becomes one value in a buffer, and each full
 * triplet is written out, after which a look-ahead decides whether to leave the mode. handleEOD
 * then moves pos back by the buffered count and appends 0xFE unless the end condition rules it
 * out.
 */
package datamatrix.encoder;

import helper.EncodingHelper;
import support.EncoderSupport;

public final class X12Encoder extends EncoderSupport {

  public X12Encoder() {
    super(8);
  }

  @Override
  public int getEncodingMode() {
    return 3;
  }

  @Override
  public void encode(EncoderContext context) {
    StringBuilder buffer = new StringBuilder();
    while (context.hasMoreCharacters()) {
      char c = context.getCurrentChar();
      context.pos++;

      encodeChar(c, buffer);

      int count = buffer.length();

      if (count % 3 == 0) {
        EncoderSupport.writeNextTriplet(context, buffer);

        int newMode = EncodingHelper.lookAheadTest(context.msg,
            context.pos,
            this.getEncodingMode());
        if (newMode != this.getEncodingMode()) {
          // Another mode fits better; switch to mode 0
          context.newEncoding = 0;
          break;
        }
      }
    }

    handleEOD(context, buffer);
  }

  @Override
  public int encodeChar(char charPosition, StringBuilder buffer) {
    // Maps CR to 0, '*' to 1, '>' to 2, space to 3, digits to 4 through 13 and capitals to 14
    // through 39. For example, '7' gives 55-48+4 = 11 and 'C' gives 67-65+14 = 16.
    switch (charPosition) {
      case 13:
        buffer.append('\0');
        break;
      case '*':
        buffer.append('\1');
        break;
      case '>':
        buffer.append('\2');
        break;
      case ' ':
        buffer.append('\3');
        break;
      default:
        if (charPosition >= '0' && charPosition <= '9') {
          buffer.append((char) (charPosition - 48 + 4));
        } else if (charPosition >= 'A' && charPosition <= 'Z') {
          buffer.append((char) (charPosition - 65 + 14));
        } else {
          EncodingHelper.illegalCharacter(charPosition);
        }
    }
    return 1;
  }

  @Override
  public void handleEOD(EncoderContext context, StringBuilder buffer) {
    context.updateSymbolInfo();
    int available = context.symbolInfo.getDataCapacity() - context.getCodewordCount();

    int count = buffer.length();
    // Moves pos back by the number of buffered values, each of which stands for one input
    // character.
    context.pos -= count;
    // 0xFE is left out only when the remaining characters equal the available codewords and both
    // are 0 or 1. With 0 remaining and 2 available, it is appended.
    if (context.getRemainingCharacters() > 1 ||
        available > 1 ||
        context.getRemainingCharacters() != available) {
      // Append the 0xFE codeword
      context.codewords.append('\u00fe');
    }
    if (context.newEncoding < 0) {
      context.newEncoding = 0;
    }
  }

}
