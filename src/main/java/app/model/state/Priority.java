/*
 * Ordered levels, each a rank with an exclusive flag; VALUES lists all twelve in ascending rank,
 * with two entries at rank 10 that differ only in the flag.
 */
package app.model.state;

public class Priority {
    public static final Priority NONE = new Priority(0, false);
    public static final Priority LOW;
    public static final Priority MEDIUM;
    public static final Priority HIGH;
    public static final Priority MAX;
    public static final Priority[] VALUES;
    public final boolean exclusive;
    public final int rank;

    static {
        Priority rank1 = new Priority(1, true);
        LOW = new Priority(2, false);
        Priority rank3 = new Priority(3, true);
        MEDIUM = new Priority(4, false);
        Priority rank5 = new Priority(5, true);
        HIGH = new Priority(6, false);
        Priority rank7 = new Priority(7, true);
        Priority rank8 = new Priority(8, false);
        MAX = new Priority(9, true);
        VALUES = new Priority[]{NONE, rank1, LOW, rank3, MEDIUM, rank5, HIGH, rank7, rank8, MAX, new Priority(10, false), new Priority(10, true)};
    }

    /**
     * True for a lower rank, or for an equal rank when this is not exclusive or is the MAX
     * instance itself. LOW.isBefore(LOW) is true, VALUES[3].isBefore(VALUES[3]) is false,
     * MAX.isBefore(MAX) is true.
     */
    public boolean isBefore(Priority priority) {
        boolean before = false;
        int i = this.rank;
        int i2 = priority.rank;
        if (i < i2 || ((!this.exclusive || MAX == this) && i == i2)) {
            before = true;
        }
        return before;
    }

    public Priority(int i, boolean z) {
        this.exclusive = z;
        this.rank = i;
    }
}
