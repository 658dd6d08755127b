package com.cynovio.android.ocr.scheduler;

/**
 * Interface representing a disposable.
 */
public interface Disposable {

    /**
     * Dispose.
     */
    void dispose();

    /**
     * Checks dispose status.
     *
     * @return true if disposed, false otherwise
     */
    boolean isDisposed();
}
