package com.cynovio.android.ocr.scheduler;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * Implementation of {@link DocumentRecognitionScheduler} class.
 * The processing of image data requested by the user is sent to the internal queue by the scheduler
 * and the thread takes it out and performs processing on the device.
 */
public class DocumentRecognitionSchedulerImpl implements DocumentRecognitionScheduler {
    public static final String TAG = "OcrScheduler";
    /**
     * One pending task at a time; add throws while one is waiting. A task already taken by the
     * worker doesn't count.
     */
    public static final int QUEUE_CAPACITY = 1;
    /**
     * Minimum time in milliseconds between one cycle's end and the next task run.
     */
    public static final int IDLE_WAIT_MILLIS = 350;

    public final BlockingQueue<Runnable> queue;
    public final long waitMillis;

    public Thread thread;

    /**
     * Initializes the scheduler.
     */
    public DocumentRecognitionSchedulerImpl() {
        this(QUEUE_CAPACITY, IDLE_WAIT_MILLIS);
    }

    public DocumentRecognitionSchedulerImpl(int queueCapacity, long waitMillis) {
        this.queue = new ArrayBlockingQueue<>(queueCapacity);
        this.waitMillis = waitMillis;
    }

    /**
     * Adds the task to the scheduler.
     *
     * @param runnable the {@link Runnable}
     * @throws IllegalStateException if capacity is full
     */
    @Override
    public void add(Runnable runnable) {
        // Checking and offering under one lock stops two callers from both passing the capacity
        // check.
        synchronized (queue) {
            if (queue.remainingCapacity() == 0) {
                throw new IllegalStateException("Queue is full.");
            }

            queue.offer(runnable);
        }
    }

    /**
     * Checks the queue for availability.
     *
     * @return true when there is no remaining capacity, false otherwise
     */
    @Override
    public boolean isFull() {
        return queue.remainingCapacity() == 0;
    }

    /**
     * Extracts a task out of the scheduler if one is available.
     *
     * @return a task or {@code null} if there is no additional work to do
     */
    @Override
    public Runnable remove() {
        // Does not block; returns null when the queue is empty.
        return queue.poll();
    }

    /**
     * Starts the scheduler.
     */
    @Override
    public void start() {
        if (thread == null) {
            thread = new Thread(new QueueWorker());
        }

        // A Thread can start only once, so calling start again without stop throws
        // IllegalThreadStateException.
        thread.start();
    }

    /**
     * Stops the scheduler and all threads associated with the scheduler.
     */
    @Override
    public void stop() {
        Thread thread = this.thread;
        if (thread != null) {
            // Interrupting ends the worker while it is blocked in take or wait. A running task
            // stops only if it checks interruption. Clearing the field lets the next start build a
            // new thread.
            thread.interrupt();
            this.thread = null;
        }

        // Pending tasks are dropped and never run.
        queue.clear();
    }

    /**
     * Internal worker class for extracting items from the queue to be processed by the OCR engine.
     */
    public final class QueueWorker implements Runnable {
        public final Object lock = new Object();

        public QueueWorker() {
        }

        @Override
        public void run() {
            long lastMillis = System.currentTimeMillis();

            while (true) {
                try {
                    Runnable runnable = (Runnable) getQueue(DocumentRecognitionSchedulerImpl.this).take();
                    log("Run (" + (System.currentTimeMillis() - lastMillis) + " ms)");

                    // An exception thrown by the task isn't caught here, so it ends the worker
                    // thread.
                    runnable.run();

                    // Pacing is measured from the previous cycle's end. For example, waitMillis
                    // 350 with 100 ms spent in take and 200 ms running gives a 50 ms wait.
                    long remainingMillis = computeRemainingWait(lastMillis);
                    if (remainingMillis > 0) {
                        log("Wait (" + remainingMillis + " ms)");
                        synchronized (lock) {
                            // Nothing notifies this lock, so the wait acts as an interruptible
                            // sleep.
                            lock.wait(remainingMillis);
                        }
                    }

                    lastMillis = System.currentTimeMillis();
                } catch (InterruptedException e) {
                    return; // interrupted
                }
            }
        }

        private long computeRemainingWait(long lastMillis) {
            if (lastMillis == 0) {
                return getWaitMillis(DocumentRecognitionSchedulerImpl.this);
            }

            long nowMillis = System.currentTimeMillis();
            return getWaitMillis(DocumentRecognitionSchedulerImpl.this) + lastMillis - nowMillis;
        }
    }

    public static void log(String message) {
        debug(message);
    }

    public static void debug(String message) {
    }

    public static BlockingQueue getQueue(DocumentRecognitionSchedulerImpl scheduler) {
        return scheduler.queue;
    }

    public static long getWaitMillis(DocumentRecognitionSchedulerImpl scheduler) {
        return scheduler.waitMillis;
    }
}
