/*
 * Checked wrapper that carries a storage task's failure as its cause.
 */
package com.cynovio.android.logger.storage;

public class LogStorageException extends Exception {
    public static final long serialVersionUID = 1025979229626794627L;

    public LogStorageException(Throwable throwable) {
        super(throwable);
    }
}
