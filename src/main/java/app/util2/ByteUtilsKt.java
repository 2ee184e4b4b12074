/*
 * Gathers unrelated stateless static helpers. They cover OkHttp task logging, offset and count
 * bounds checks, coroutine exception handling and resumption, nanosecond duration formatting, ARGB
 * colour blending, byte-order reversal, byte range comparison and read-only StateFlow exposure.
 */
package app.util2;

import kotlin.ExceptionsKt;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

public class ByteUtilsKt {

    /**
     * Builds "queueName message: taskName", with the message left-aligned and padded to 22
     * characters, and logs it at FINE level on TaskRunner's logger.
     */
    public static final void logFine(Task task, TaskQueue queue, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(queue.getName$okhttp());
        sb.append(' ');
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1));
        sb.append(format);
        sb.append(": ");
        sb.append(task.getName());
        TaskRunner.Companion.getLogger().fine(sb.toString());
    }

    public static final void checkOffsetAndCount(long j, long j2, long j3) {
        // OR-ing offset and count yields a negative value when either is negative. For example,
        // size 10, offset 4, count 7 throws because only 10 - 4 = 6 bytes remain.
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            throw new ArrayIndexOutOfBoundsException("size=" + j + " offset=" + j2 + " byteCount=" + j3);
        }
    }

    /**
     * If the context's CoroutineExceptionHandler accepts the throwable, nothing else happens. With
     * no handler, the global uncaught handler gets it.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable th) {
        try {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) coroutineContext.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(coroutineContext, th);
                return;
            }
        } catch (Throwable th2) {
            // If the handler throws something new, that is wrapped with the original attached as
            // suppressed. If it rethrows the same throwable, the original passes on unchanged.
            if (th != th2) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                ExceptionsKt.addSuppressed(runtimeException, th);
                th = runtimeException;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(coroutineContext, th);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(coroutineContext, th);
    }

    /**
     * Rounds to the nearest unit by adding half a unit before integer division, and subtracts it
     * for negatives, because division truncates toward zero. For example, 1,500,000 ns gives
     * (1,500,000 + 500,000) / 1,000,000 = 2, printed right-aligned in six characters as "  2 ms".
     * The 999,500 thresholds move values that would round to 1000 into the next unit.
     */
    public static final String formatDuration(long durationNs) {
        Object[] args;
        String str;
        if (durationNs <= -999500000) {
            args = new Object[]{(durationNs - 500000000) / 1000000000 + " s "};
            str = "java.lang.String.format(format, *args)";
        } else if (durationNs <= -999500) {
            args = new Object[]{(durationNs - 500000) / 1000000 + " ms"};
            str = "java.lang.String.format(format, *args)";
        } else if (durationNs <= 0) {
            args = new Object[]{(durationNs - 500) / 1000 + " µs"};
            str = "java.lang.String.format(format, *args)";
        } else if (durationNs < 999500) {
            args = new Object[]{(durationNs + 500) / 1000 + " µs"};
            str = "java.lang.String.format(format, *args)";
        } else if (durationNs < 999500000) {
            args = new Object[]{(durationNs + 500000) / 1000000 + " ms"};
            str = "java.lang.String.format(format, *args)";
        } else {
            args = new Object[]{(durationNs + 500000000) / 1000000000 + " s "};
            str = "java.lang.String.format(format, *args)";
        }
        String a = String.format("%6s", Arrays.copyOf(args, 1));
        return a;
    }

    /**
     * Resumes the intercepted continuation with Unit through cancellable dispatch. If that throws,
     * completion is resumed with the failure and the throwable propagates out of
     * resumeWithException.
     */
    public static final void resumeWithUnit(Continuation<? super Unit> continuation, Continuation<?> completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE, null);
        } catch (Throwable th) {
            resumeWithException(completion, th);
            throw null;
        }
    }

    /**
     * Always throws: it rethrows th after delivering it as a failure result, or rethrows whatever
     * resumeWith threw.
     */
    public static final void resumeWithException(Continuation<?> continuation, Throwable th) {
        try {
            continuation.resumeWith(ResultKt.createFailure(th));
            throw th;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Interpolates each channel linearly, so ratio 0 returns color1 and 1 returns color2. For
     * example, ratio 0.5 on a red channel going from 0 to 255 gives 0 + (int) 127.5 = 127, since
     * the cast truncates.
     */
    public static int blendArgb(float ratio, int color1, int color2) {
        int color2R = (color2 >> 16) & 0xff;
        int color1R = (color1 >> 16) & 0xff;
        int color2G = (color2 >> 8) & 0xff;
        int color1G = (color1 >> 8) & 0xff;
        int color2B = color2 & 0xff;
        int color1B = color1 & 0xff;
        int color2A = (color2 >> 24) & 0xff;
        int color1A = (color1 >> 24) & 0xff;

        int a = color1A + (int) (ratio * (color2A - color1A));
        int r = color1R + (int) (ratio * (color2R - color1R));
        int g = color1G + (int) (ratio * (color2G - color1G));
        int b = color1B + (int) (ratio * (color2B - color1B));

        int result = (a << 24) | (r << 16) | (g << 8) | b;
        return result;
    }

    /**
     * Swaps byte order, so 0x11223344 becomes 0x44332211. The unsigned shifts keep the sign bit
     * from spreading.
     */
    public static final int reverseBytesInt(int i2) {
        return ((i2 & 255) << 24) | ((-16777216 & i2) >>> 24) | ((16711680 & i2) >>> 8) | ((65280 & i2) << 8);
    }

    public static final long reverseBytesLong(long j) {
        return ((-72057594037927936L & j) >>> 56) | ((71776119061217280L & j) >>> 40) | ((280375465082880L & j) >>> 24) | ((1095216660480L & j) >>> 8) | ((4278190080L & j) << 8) | ((16711680 & j) << 24) | ((65280 & j) << 40) | ((255 & j) << 56);
    }

    /**
     * Compares the i4 bytes starting at i2 in the first array and i3 in the second. A count of
     * zero or less returns true without reading, and an index past either end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(byte[] bArr, int i2, byte[] bArr2, int i3, int i4) {
        for (int i5 = 0; i5 < i4; i5++) {
            if (bArr[i5 + i2] != bArr2[i5 + i3]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a read-only StateFlow view, so holders of the result cannot set its value.
     */
    public static final <T> StateFlow<T> toBuffered(MutableStateFlow<T> flow) {
        return FlowKt.asStateFlow(flow);
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
