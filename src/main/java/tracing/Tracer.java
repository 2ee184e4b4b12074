package tracing;

import android.os.Trace;

/** Marks each start-up task's run as a section of the system trace. */
public final class Tracer {
    /** The trace level the start-up tasks are recorded at. */
    public static int traceLevel;

    private Tracer() {
    }

    public static final class Section {
        private Section() {
        }

        public static void begin(String name) {
            // Each begin needs an end on the same thread; sections nest.
            Trace.beginSection(name);
        }

        public static void end() {
            Trace.endSection();
        }
    }
}
