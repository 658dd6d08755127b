/*
 * Sends a fixed byte array unchanged with a caller-chosen content type. Its length is the array
 * length, so it is known before writing, unlike a multipart body.
 */
package com.cynovio.android.ocr.http;

import java.io.IOException;
import java.io.OutputStream;

public class ByteArrayRequestBody implements RequestBody2 {

    public final byte[] data;
    public final String contentType;

    public ByteArrayRequestBody(byte[] data, String contentType) {
        this.data = data;
        this.contentType = contentType;
    }

    @Override
    public String contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return data.length;
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        outputStream.write(data);
    }

    public static RequestBody2 create(byte[] data, String contentType) {
        return new ByteArrayRequestBody(data, contentType);
    }

}
