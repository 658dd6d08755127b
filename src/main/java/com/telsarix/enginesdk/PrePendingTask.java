package com.telsarix.enginesdk;

import java.util.concurrent.CountDownLatch;

/**
 * Work that must finish before a pending task runs; the task waits on its latch.
 */
public interface PrePendingTask {

    CountDownLatch getLock();
}
