package app.grid;

import kotlin.collections.ArraysKt;

public class GrowableGrid {
    public int capacity;
    public int head;
    /**
     * 1 for the growable object buffer, 0 for the byte grid.
     */
    public final int kind;
    public Object storage;

    /**
     * Creates a growable object buffer with room for 16 entries.
     */
    public GrowableGrid() {
        this.kind = 1;
        storage = new Object[16];
    }

    /**
     * Doubles the buffer, moving the entries from head onwards to the front.
     */
    public void grow() {
        Object[] old = (Object[]) storage;

        int oldCap = old.length;
        // Capacity doubles on each call: 16 slots become 32, then 64.
        Object[] newBaking = new Object[oldCap << 1];

        ArraysKt.copyInto(old, newBaking, 0, head, old.length);
        ArraysKt.copyInto(
                (Object[]) storage, newBaking, old.length - head, 0, head
        );

        storage = newBaking;
        // The entries now start at index 0, so head goes back to zero.
        head = 0;
        capacity = oldCap;
    }

    /**
     * Byte-grid kind only. Rows come first: y selects the row and x the column.
     */
    public byte get(int x, int y) {
        return ((byte[][]) storage)[y][x];
    }

    /**
     * Only the low 8 bits are kept, so 300 is stored as 44.
     */
    public void set(int x, int y, int value) {
        ((byte[][]) storage)[y][x] = (byte) value;
    }

    /**
     * Flags are stored as 1 or 0, which toString prints as " 1" and " 0".
     */
    public void setFlag(int x, int y, boolean value) {
        ((byte[][]) storage)[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        // For the byte grid, head holds the width and capacity holds the height.
        switch (kind) {
            case 0: {
                // Each cell takes two characters and each row ends with a newline. For width 3 and
                // height 2 that is 14 characters.
                StringBuilder builder = new StringBuilder(head * 2 * capacity + 2);
                for (int i = 0; i < capacity; i++) {
                    byte[] row = ((byte[][]) storage)[i];
                    for (int j = 0; j < head; j++) {
                        switch (row[j]) {
                            case 0:
                                builder.append(" 0");
                                break;
                            case 1:
                                builder.append(" 1");
                                break;
                            default:
                                // Values other than 0 and 1 print as two spaces, which keeps the
                                // columns aligned.
                                builder.append("  ");
                        }
                    }
                    builder.append('\n');
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Creates a byte grid of the given size.
     *
     * @param width  number of columns
     * @param height number of rows
     */
    public GrowableGrid(int width, int height) {
        this.kind = 0;
        storage = new byte[height][width];
        // grow() casts storage to Object[], so calling it on a byte grid throws
        // ClassCastException.
        head = width;
        capacity = height;
    }
}
