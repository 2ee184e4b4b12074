package com.zallevio.module.fu.base;

import java.util.concurrent.CountDownLatch;

/**
 * Run on the off-screen render thread: rates the device (2 high, 1 middle, 0 low) by its processor
 * count and memory, writes the level into level[0] and lets the waiting thread go.
 */
public final class DeviceLevelTask implements Runnable {
    /**
     * A one-element array used as the out value, read by the waiting thread after the latch opens.
     */
    public final int[] level;
    public final CountDownLatch latch;

    public DeviceLevelTask(int[] level, CountDownLatch latch) {
        this.level = level;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            int cores = Runtime.getRuntime().availableProcessors();
            // The app's heap limit, not device RAM: a 512 MiB limit gives 512.
            long memoryMb = Runtime.getRuntime().maxMemory() / (1024 * 1024);
            // 8 cores and 256 MB give 2, 8 cores and 128 MB give 1, and 2 cores give 0.
            if (cores >= 8 && memoryMb >= 256) {
                level[0] = 2;
            } else if (cores >= 4) {
                level[0] = 1;
            } else {
                level[0] = 0;
            }
        } finally {
            // In finally, so the waiting thread is released even if rating throws.
            latch.countDown();
        }
    }
}
