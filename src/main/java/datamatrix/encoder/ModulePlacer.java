/*
 * Places codeword bits into a width-by-height module grid, stored row by row in one byte array,
 * where -1 marks an empty module and 0 or 1 a placed bit.
 */
package datamatrix.encoder;

import java.util.Arrays;

/**
 * Symbol character placement.
 */
public class ModulePlacer {

  public final CharSequence text;
  public final int width;
  public final int height;
  public final byte[] modules;

  public ModulePlacer(CharSequence text, int width, int height) {
    this.text = text;
    this.width = width;
    this.height = height;
    // Contents initialized to 0xff, but Java initializes to 0 so meh.
    modules = new byte[width * height];
    Arrays.fill(modules, (byte) 0xFF);
  }

  public final boolean isFilled(int col, int row) {
    // Empty modules hold 0xFF, which is -1 as a byte, so any value written by setModule counts as
    // filled. The arguments come column first.
    return modules[row * width + col] >= 0;
  }

  public final void placeBit(int row, int col, int bitIdx, int pos) {
    if (row < 0) {
      row += height;
      // Wraps a negative row to the bottom and shifts the column. For height 10, (10+4)%8 = 6, so
      // row -1 becomes 9 and the column moves by -2.
      col += 4 - ((height + 4) % 8);
    }
    if (col < 0) {
      col += width;
      row += 4 - ((width + 4) % 8);
    }
    // pos 1 selects the codeword's highest bit (1<<7) and pos 8 its lowest (1<<0).
    setModule(col, row, (text.charAt(bitIdx) & (1 << (8 - pos))) != 0);
  }

  public final void setModule(int col, int row, boolean val) {
    modules[row * width + col] = (byte) (val ? 1 : 0);
  }

  public final void placeUtahBlock(int row, int col, int bitIdx) {
    int col2 = col - 2, col1 = col - 1;
    row -= 2;
    placeBit(row, col2, bitIdx, 1);
    placeBit(row, col1, bitIdx, 2);
    row++;
    placeBit(row, col2, bitIdx, 3);
    placeBit(row, col1, bitIdx, 4);
    placeBit(row, col, bitIdx, 5);
    row++;
    placeBit(row, col2, bitIdx, 6);
    placeBit(row, col1, bitIdx, 7);
    placeBit(row, col, bitIdx, 8);
  }

}
