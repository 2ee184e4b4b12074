/*
 * Holds one static long shared across the process; Java starts it at zero.
 */
package app.perf;

public class StatsHolder {

    public static long baseline;
}
