package com.telsarix.enginesdk;

/**
 * Told when an engine task has finished, with its result code (0 for success).
 */
public interface TaskObserver {

    void done(int err);
}
