/*
 * Pairs a scheduler for main-thread work with one for background work and hands them out through
 * main and io. The default constructor uses a main-looper handler scheduler and an eight-thread
 * pool scheduler.
 */
package com.cynovio.android.ocr.scheduler;

/**
 * Default implementation of {@link Schedulers} interface.
 */
public class ProcessorSchedulers implements Schedulers {
    /**
     * Thread count of the default io pool.
     */
    public static final int POOL_SIZE = 8;
    public final Scheduler mainScheduler;
    public final Scheduler ioScheduler;

    public ProcessorSchedulers() {
        this(new MainScheduler(), new ExecutorServiceScheduler(POOL_SIZE));
    }

    public ProcessorSchedulers(Scheduler mainScheduler, Scheduler ioScheduler) {
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Scheduler io() {
        return ioScheduler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Scheduler main() {
        return mainScheduler;
    }
}
