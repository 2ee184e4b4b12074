/*
 * Adds up the seven summary memory statistics that Android reports for the first process in the
 * array, and converts the sum to megabytes. Each statistic is a kilobyte count held as text, so a
 * total of 51200 gives 50.0. A missing or non-numeric statistic makes Integer.parseInt throw, and
 * the caller has to handle that.
 */
package app.perf;

import android.os.Debug;

public abstract class MemoryParser {
    public static double totalPssMb(Debug.MemoryInfo[] memInfo) {
        String javaHeap = memInfo[0].getMemoryStat("summary.java-heap");
        String nativeHeap = memInfo[0].getMemoryStat("summary.native-heap");
        String graphics = memInfo[0].getMemoryStat("summary.graphics");
        String stack = memInfo[0].getMemoryStat("summary.stack");
        String code = memInfo[0].getMemoryStat("summary.code");
        String systemPss = memInfo[0].getMemoryStat("summary.system");
        String privateOther = memInfo[0].getMemoryStat("summary.private-other");
        int total = Integer.parseInt(javaHeap)
                + Integer.parseInt(nativeHeap)
                + Integer.parseInt(graphics)
                + Integer.parseInt(stack)
                + Integer.parseInt(code)
                + Integer.parseInt(systemPss)
                + Integer.parseInt(privateOther);
        return total / 1024.0;
    }
}
