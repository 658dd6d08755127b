/*
 * Runs tasks on a shared scheduled thread pool. The pool is created by the first createWorker
 * call, and every worker made afterwards schedules onto that same pool. Each schedule call returns
 * a ScheduledTask that cancels the pool's future when disposed. shutdown and shutdownNow stop the
 * pool and clear the field, so a later createWorker starts a fresh pool.
 */
package com.cynovio.android.ocr.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * {@link Scheduler} that delegates tasks to an {@link ExecutorService}.
 */
public class ExecutorServiceScheduler extends Scheduler {
    public final int poolSize;
    /**
     * Null until the first createWorker call, and null again after either shutdown method.
     */
    public ScheduledExecutorService executor;

    public ExecutorServiceScheduler(int poolSize) {
        this.poolSize = poolSize;
    }

    @Override
    public Worker createWorker() {
        // The pool is created lazily, so a scheduler that is never asked for a worker starts no
        // threads.
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(poolSize);
        }

        return new ExecutorWorker(executor);
    }

    @Override
    public void shutdown() {
        ExecutorService executor = this.executor;
        if (executor != null) {
            executor.shutdown();
            this.executor = null;
        }
    }

    @Override
    public void shutdownNow() {
        ExecutorService executor = this.executor;
        if (executor != null) {
            executor.shutdownNow();
            this.executor = null;
        }
    }

    public static final class ExecutorWorker implements Worker {
        public final ScheduledExecutorService executor;

        public ExecutorWorker(ScheduledExecutorService executor) {
            this.executor = executor;
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
            ScheduledTask task = new ScheduledTask(runnable);
            // A positive delay uses a timed schedule; a delay of zero or less is submitted
            // straight away. The pool runs the raw runnable, while the task only keeps the
            // resulting future for cancelling.
            Future<?> future = delay > 0 ? executor.schedule(runnable, delay, unit) : executor.submit(runnable);
            task.setFuture(future);
            return task;
        }
    }

    public static final class ScheduledTask implements Runnable, Disposable {
        public final Runnable runnable;
        public Future<?> future;

        public ScheduledTask(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            Future<?> future = this.future;
            // Cancels with interruption only while the future is still pending; a finished or
            // already cancelled future is left as it is.
            if (future != null && ! future.isCancelled() && ! future.isDone()) {
                future.cancel(true);
            }
        }

        @Override
        public boolean isDisposed() {
            Future<?> future = this.future;
            // Counts as disposed once the future is done or cancelled, and never before a future
            // has been set.
            return future != null && (future.isCancelled() || future.isDone());
        }

        public void setFuture(Future<?> future) {
            this.future = future;
        }

        @Override
        public void run() {
            runnable.run();
        }
    }
}
