package report;

/**
 * Whether uncaught errors are still reported; the application ends it when it terminates.
 */
public final class ErrorUncaughtReporter {
    private static volatile boolean ended;

    private ErrorUncaughtReporter() {
    }

    public static void end() {
        ended = true;
    }
}
