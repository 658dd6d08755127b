/*
 * Builds and streams a multipart request body. The Builder gathers form-data parts and fixes a
 * boundary. writeTo emits each part as a delimiter line, headers, a blank line and the body, then
 * the closing delimiter. Content-Type and Content-Length lines for each part come from its own
 * body, while the overall length is reported as unknown.
 */
package com.cynovio.android.ocr.http;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class MultipartBody2 implements RequestBody2 {

    public static final byte[] DASH_BOUNDARY = toBytes("--");
    public static final byte[] HEADER_SEPARATOR = toBytes(": ");
    public static final byte[] CRLF = toBytes("\r\n");

    public final String boundary;
    public final String subtype;
    public final List<Part> parts;

    public MultipartBody2(String boundary, String subtype, List<Part> parts) {
        this.boundary = boundary;
        this.subtype = subtype;
        this.parts = parts;
    }

    @Override
    public String contentType() {
        // Gives the full header value, e.g. subtype multipart/form-data with boundary abc becomes
        // "multipart/form-data; boundary=abc".
        return subtype + "; boundary=" + boundary;
    }

    @Override
    public long contentLength() {
        // -1 marks the length as unknown; writeTo checks the same sentinel to decide whether a
        // part gets a Content-Length line.
        return -1;
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        // Each part starts with --boundary and CRLF; with no parts, only the closing delimiter is
        // written.
        for (Part part : parts) {
            outputStream.write(DASH_BOUNDARY);
            outputStream.write(toBytes(boundary));
            outputStream.write(CRLF);

            Map<String, String> headers = part.getHeaders();
            Set<String> headerKeys = headers.keySet();

            for (String headerKey : headerKeys) {
                outputStream.write(toBytes(headerKey));
                outputStream.write(HEADER_SEPARATOR);
                outputStream.write(toBytes(Objects.requireNonNull(headers.get(headerKey))));
                outputStream.write(CRLF);
            }

            RequestBody2 body = part.getBody();
            String contentType = body.contentType();
            if (contentType != null) {
                outputStream.write(toBytes(HttpUrlExecutor.CONTENT_TYPE));
                outputStream.write(HEADER_SEPARATOR);
                outputStream.write(toBytes(contentType));
                outputStream.write(CRLF);
            }
            long contentLength = body.contentLength();
            // A part whose body reports -1, such as a nested multipart body, gets no
            // Content-Length line.
            if (contentLength != -1) {
                outputStream.write(toBytes("Content-Length"));
                outputStream.write(HEADER_SEPARATOR);
                outputStream.write(toBytes(String.valueOf(contentLength)));
                outputStream.write(CRLF);
            }
            // The empty line ends the part's headers; the CRLF after the body separates it from
            // the next delimiter.
            outputStream.write(CRLF);
            body.writeTo(outputStream);
            outputStream.write(CRLF);
        }
        // The closing delimiter is --boundary-- then CRLF, e.g. --abc--.
        outputStream.write(DASH_BOUNDARY);
        outputStream.write(toBytes(boundary));
        outputStream.write(DASH_BOUNDARY);
        outputStream.write(CRLF);
    }

    /**
     * Surrounds the value with double quotes and appends its characters unchanged.
     */
    public static void appendQuotedString(StringBuilder target, String key) {
        target.append('"');
        target.append(key);
        target.append('"');
    }

    public static byte[] toBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    public static Builder createBuilder() {
        return new Builder(null);
    }

    public static Builder createBuilderWithBoundary(String boundary) {
        return new Builder(boundary);
    }

    public static final class Builder {
        public String subtype;
        public final String boundary;
        public final ArrayList<Part> parts = new ArrayList<>();

        public Builder(String boundary) {
            if (boundary == null) {
                // A random UUID string becomes the boundary when none is given, as with
                // createBuilder.
                boundary = UUID.randomUUID().toString();
            }
            this.boundary = boundary;
        }

        public Builder setSubtype(String subtype) {
            this.subtype = subtype;
            return this;
        }

        public Builder addPart(String key, String fileName, RequestBody2 body) {
            addPart(Part.create(key, fileName, body));
            return this;
        }

        private void addPart(Part part) {
            parts.add(part);
        }

        public MultipartBody2 build() {
            // A null subtype makes requireNonNull throw NullPointerException; the builder's own
            // part list is handed over, not copied.
            return new MultipartBody2(boundary, Objects.requireNonNull(subtype), parts);
        }

    }

    public static class Part {
        public final Map<String, String> headers;
        public final RequestBody2 body;

        public Part(Map<String, String> headers, RequestBody2 body) {
            this.headers = headers;
            this.body = body;
        }

        public static Part create(String key, String fileName, RequestBody2 body) {
            return createFormData(key, fileName, body);
        }

        /**
         * Builds a value such as form-data; name="image"; filename="a.jpg", leaving out the
         * filename clause when fileName is null.
         */
        public static Part createFormData(String key, String fileName, RequestBody2 body) {
            StringBuilder disposition = new StringBuilder();
            disposition.append("form-data; name=");
            appendQuotedString(disposition, key);
            if (fileName != null) {
                disposition.append("; filename=");
                appendQuotedString(disposition, fileName);
            }

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Disposition", disposition.toString());

            return new Part(headers, body);
        }

        private Map<String, String> getHeaders() {
            return headers;
        }

        private RequestBody2 getBody() {
            return body;
        }
    }

}
