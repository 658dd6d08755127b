package com.cynovio.android.ocr.scheduler;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * A Scheduler is an object that schedules units of work to run now or later.
 */
public abstract class Scheduler {

    /**
     * Retrieves whether it is called in Main Thread context.
     * @return true if the current thread belongs to Main Thread.
     */
    public static boolean isMainThread() {
        // Compares the main looper's thread with the caller's, so the caller needs no looper of
        // its own.
        return (Looper.getMainLooper().getThread() == Thread.currentThread());
    }

    /**
     * Create a {@link Worker}.
     *
     * @return a Worker instance.
     */
    public abstract Worker createWorker();

    /**
     * Requests the scheduler to close any pooled resources.
     */
    public abstract void shutdown();

    /**
     * Requests the scheduler to close any pooled resources immediately.
     */
    public abstract void shutdownNow();

    /**
     * Schedules a Runnable for execution without any time delay.
     *
     * @param runnable the {@link Runnable}. Must not be {@code null}
     * @return the {@link Disposable} instance that allows cancelling the execution.
     */
    public Disposable schedule(Runnable runnable) {
        // A zero delay still schedules asynchronously: executor workers submit the task and
        // handler workers post it.
        return schedule(runnable, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Schedules a Runnable for execution at some point in the future.
     *
     * @param runnable the {@link Runnable}. Must not be {@code null}
     * @param delay Delay
     * @param unit Unit of delay
     * @return the {@link Disposable} instance that allows cancelling the execution.
     */
    public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        // Creates a new worker on every call; for ExecutorServiceScheduler this also creates the
        // pool on first use.
        return createWorker().schedule(runnable, delay, unit);
    }

    /**
     * A worker that schedules tasks for execution.
     */
    public interface Worker {

        /**
         * Schedules a Runnable for execution at some point in the future.
         *
         * @param runnable the {@link Runnable}. Must not be {@code null}
         * @param delay Delay
         * @param unit Unit of delay
         * @return the {@link Disposable} instance that allows cancelling the execution.
         */
        Disposable schedule(Runnable runnable, long delay, TimeUnit unit);
    }
}
