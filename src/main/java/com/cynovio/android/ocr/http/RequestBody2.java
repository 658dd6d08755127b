package com.cynovio.android.ocr.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This is the payload of a request. contentType() must never return null. contentLength() and
 * writeTo() describe the same bytes.
 */
public interface RequestBody2 {
    /**
     * Write body data to output stream.
     *
     * @param outputStream output stream
     * @throws IOException I/O exception
     */
    void writeTo(OutputStream outputStream) throws IOException;

    /**
     * Returns the length of the body's content.
     *
     * @return Content length
     */
    long contentLength();

    /**
     * Returns the content type of the body's content.
     *
     * @return Content type
     */
    @NonNull
    String contentType();
}
