package com.cynovio.android.ocr.scheduler;

/**
 * A manager for common {@link Scheduler} entities.
 */
public interface Schedulers {

    /**
     * Get a {@link Scheduler} to run I/O bound work.
     *
     * @return a Scheduler meant for I/O-bound work.
     */
    Scheduler io();

    /**
     * Get a {@link Scheduler} to Main thread.
     *
     * @return a Scheduler meant for UI work.
     */
    Scheduler main();
}
