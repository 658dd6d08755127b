package com.cynovio.android.ocr

/**
 * Interface for listening camera picture capture events.
 */
fun interface CaptureListener {

    /**
     * Called when capture of picture is started.
     */
    fun onStarted() {}

    /**
     * Called when capture of picture was completed successfully.
     *
     * @param byteArray The picture taken data.
     */
    fun onCompleted(byteArray: ByteArray)

    /**
     * Called when capture of picture is failed.
     *
     * @param cause The error when it failed to take picture.
     */
    fun onFailed(cause: Throwable) {}
}
