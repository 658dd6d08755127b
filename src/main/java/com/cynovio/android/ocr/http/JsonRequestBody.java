/*
 * Serialises a JSONObject and sends it as application/json; the length and the payload each come
 * from a fresh toString call.
 */
package com.cynovio.android.ocr.http;

import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONObject;

public class JsonRequestBody implements RequestBody2 {

    public final JSONObject json;

    public JsonRequestBody(JSONObject json) {
        this.json = json;
    }

    @Override
    public String contentType() {
        return ContentTypes.APPLICATION_JSON;
    }

    @Override
    public long contentLength() {
        // Both this and writeTo encode with the platform default charset, so the reported length
        // matches the bytes written.
        return json.toString().getBytes().length;
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        outputStream.write(json.toString().getBytes());
    }

    public static JsonRequestBody create(JSONObject json) {
        return new JsonRequestBody(json);
    }
}
