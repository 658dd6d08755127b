package com.cynovio.android.logger.storage;

import com.cynovio.android.logger.LogBatch;

/**
 * Persistent store of log batches waiting to be sent.
 */
public interface LogStorage {

    /**
     * The oldest stored batch, or null when none is left.
     */
    LogBatch readNext() throws Exception;

    void write(LogBatch logBatch) throws Exception;

    boolean delete(LogBatch logBatch);

    int size();
}
