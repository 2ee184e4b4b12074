/*
 * Carries one DataMatrix encoding run: the input held as one char per ISO-8859-1 byte, the
 * codewords produced so far, the read position and the chosen symbol size. Mode encoders read
 * characters at pos, append codewords and call updateSymbolInfo to keep the symbol large enough.
 */
package datamatrix.encoder;

import com.google.zxing.Dimension;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

/**
 * Holds the state of a DataMatrix encoding in progress.
 */
public final class EncoderContext {

  public final String msg;
  public final StringBuilder codewords;
  public SymbolShapeHint shapeHint;
  public Dimension minSymbolInfo;
  public Dimension maxSymbolInfo;

  public int pos;
  /**
   * -1 means no mode change has been requested yet.
   */
  public int newEncoding;
  public SymbolInfo symbolInfo;
  public int skipAtEnd;

  public EncoderContext(String msg) {
    byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(msgBinary.length);
    for (int i = 0, c = msgBinary.length; i < c; i++) {
      char ch = (char) (msgBinary[i] & 0xff);
      // Unmappable characters are encoded as '?', so a '?' byte where the input has a different
      // character means that character is outside ISO-8859-1.
      if (ch == '?' && msg.charAt(i) != '?') {
        throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
      }
      sb.append(ch);
    }
    this.msg = sb.toString();

    this.shapeHint = SymbolShapeHint.FORCE_NONE;
    this.codewords = new StringBuilder(msg.length());
    this.newEncoding = -1;
  }

  public int getCodewordCount() {
    return this.codewords.length();
  }

  public char getCurrentChar() {
    return msg.charAt(pos);
  }

  public int getRemainingCharacters() {
    // skipAtEnd leaves out trailing characters: a length of 10, skipAtEnd 2 and pos 5 leave 3.
    return msg.length() - skipAtEnd - pos;
  }

  public boolean hasMoreCharacters() {
    return pos < msg.length() - skipAtEnd;
  }

  // Updates the symbol info for the current codeword count
  public void updateSymbolInfo() {
    updateSymbolInfo(getCodewordCount());
  }

  public void updateSymbolInfo(int len) {
    // The lookup runs only when no symbol is chosen yet or len exceeds its capacity, so the symbol
    // can grow but never shrinks.
    if (this.symbolInfo == null || len > this.symbolInfo.getDataCapacity()) {
      this.symbolInfo = SymbolInfo.lookup(
          len, this.shapeHint, minSymbolInfo, maxSymbolInfo, true);
    }
  }

}
