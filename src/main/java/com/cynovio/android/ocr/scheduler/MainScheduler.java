/*
 * Posts tasks to an Android Handler, by default one on the main looper, so they run on that
 * looper's thread after an optional delay. Each schedule call wraps the runnable in a HandlerTask
 * that becomes the message callback. Disposing the task removes its pending callbacks from the
 * handler.
 */
package com.cynovio.android.ocr.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * {@link Scheduler} that delegates tasks to Main thread.
 */
public class MainScheduler extends Scheduler {
    public final Handler handler;

    public MainScheduler() {
        this(new Handler(Looper.getMainLooper()));
    }

    public MainScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler);
    }

    /**
     * Nothing to release, because this scheduler starts no threads of its own.
     */
    @Override
    public void shutdown() {
    }

    @Override
    public void shutdownNow() {
    }

    public static final class HandlerWorker implements Worker {
        public final Handler handler;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
            HandlerTask task = new HandlerTask(handler, runnable);
            // The task itself is the message callback, which is what lets dispose find it through
            // removeCallbacks.
            Message message = Message.obtain(handler, task);
            message.obj = this;
            // The delay is converted to whole milliseconds. For example, 500 microseconds becomes
            // 0, so the message goes out with no delay.
            handler.sendMessageDelayed(message, unit.toMillis(delay));
            return task;
        }
    }

    public static final class HandlerTask implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;
        public volatile boolean disposed;

        public HandlerTask(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            handler.removeCallbacks(this);
            // The flag is set even if the task has already run. A task that ran is not reported as
            // disposed until this is called.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            runnable.run();
        }
    }
}
