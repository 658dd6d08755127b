/*
 * Holds an HTTP response body as a length plus a stream, and can drain that stream into one
 * string.
 */
package com.cynovio.android.ocr.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ResponseBody2 {

    public final long contentLength;

    public final InputStream stream;

    public ResponseBody2(long contentLength, InputStream stream) {
        this.contentLength = contentLength;
        this.stream = stream;
    }

    public long getContentLength() {
        return contentLength;
    }

    public InputStream getStream() {
        return stream;
    }

    public String readString() throws IOException {
        // Try-with-resources closes the underlying stream, so a body can be read this way only
        // once; bytes decode with the platform default charset.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(stream))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                // readLine drops line breaks, so "a\nb" returns as "ab".
                sb.append(line);
            }
            return sb.toString();
        }
    }
}
