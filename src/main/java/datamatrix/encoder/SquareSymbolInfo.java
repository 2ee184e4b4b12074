/*
 * Describes one fixed symbol whose data is split into ten blocks, with indices 0 to 8 of length
 * 156 and higher indices of length 155.
 */
package datamatrix.encoder;

/**
 * Symbol info for a DataMatrix symbol.
 */
public final class SquareSymbolInfo extends SymbolInfo {

  public SquareSymbolInfo() {
    super(false, 1558, 620, 22, 22, 36, -1, 62);
  }

  @Override
  public int getBlockLength(int index) {
    return (index > 8) ? 155 : 156;
  }

  @Override
  public int getBlockCount() {
    return 10;
  }
}
