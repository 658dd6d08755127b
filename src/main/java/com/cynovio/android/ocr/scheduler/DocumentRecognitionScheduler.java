package com.cynovio.android.ocr.scheduler;

/**
 * Internal scheduler for on-device document recognition.
 */
public interface DocumentRecognitionScheduler {

    /**
     * Adds the task to the scheduler.
     *
     * @param runnable the {@link Runnable}
     */
    void add(Runnable runnable);

    /**
     * Checks the queue for availability.
     *
     * @return true when there is no remaining capacity, false otherwise
     */
    boolean isFull();

    /**
     * Extracts a task out of the scheduler if one is available.
     *
     * @return a task or {@code null} if there is no additional work to do
     */
    Runnable remove();

    /**
     * Starts the scheduler.
     */
    void start();

    /**
     * Stops the scheduler and all threads associated with the scheduler.
     */
    void stop();
}
