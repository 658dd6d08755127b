/*
 * Runs one blocking HTTP exchange over HttpURLConnection. It applies the request's timeouts,
 * method and headers, writes any body as UTF-8, reads the status and, only for 200, the body. It
 * then closes every stream and disconnects, and finally builds a response of the requested class
 * by reflection and fills it. Calls must come from a worker thread.
 */
package com.pridalio.android.http;

import com.cynovio.android.util.Validate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.Map;

/**
 * @hidden
 */
public class HttpClient {

    public static HttpResponse execute(final HttpRequest request)
            throws IOException {
        // Convenience form that returns a DefaultHttpResponse.
        return execute(request, DefaultHttpResponse.class);
    }

    /**
     * Executes the specified {@link HttpRequest} and returns the {@link HttpResponse}.
     * This method is designed to be executed in the worker thread.
     *
     * @param request the http request
     * @param responseClass the response class
     * @return http response
     * @throws IOException the io exception
     */
    public static <T extends HttpResponse> T execute(
            final HttpRequest request, Class<T> responseClass) throws IOException {

        Validate.runningNotOnUiThread(HttpClient.class.getCanonicalName()
                + "#execute(HttpRequest, Class<T>) method should be called from the worker thread");

        Validate.notNull(request, "request cannot be null");

        HttpURLConnection urlConnection = null;
        OutputStream outputStream = null;
        OutputStreamWriter outputStreamWriter = null;
        BufferedWriter bufferedWriter = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        int code;
        String message = null;
        String body = null;
        String responseBody = null;

        try {
            // Create connection
            urlConnection = (HttpURLConnection) request.getUrl().openConnection();
            urlConnection.setReadTimeout(request.getReadTimeout());
            urlConnection.setConnectTimeout(request.getConnectTimeout());
            // Create request
            urlConnection.setRequestMethod(request.getMethod());
            urlConnection.setDoInput(true);
            // Output is enabled only for the exact string "POST"; the comparison is
            // case-sensitive.
            if("POST".equals(request.getMethod())) {
                urlConnection.setDoOutput(true);
            }
            // add request header
            Map<String, String> headers = request.getHeaders();
            if(headers != null) {
                Iterator<Map.Entry<String, String>> ite = headers.entrySet().iterator();
                Map.Entry<String, String> entry;
                while(ite.hasNext()) {
                    entry = ite.next();
                    // setRequestProperty replaces any earlier value for the same header name.
                    urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // Do request
            urlConnection.connect();
            // request body
            body = request.getBody();
            if (body != null) {
                outputStream = urlConnection.getOutputStream();
                if (outputStream != null) {
                    // The body is encoded as UTF-8, but no Content-Type or charset header is added
                    // here; callers must supply one through addHeader if the server needs it.
                    outputStreamWriter = new OutputStreamWriter(outputStream,"UTF-8");
                    bufferedWriter = new BufferedWriter(outputStreamWriter);
                    bufferedWriter.write(body);
                    bufferedWriter.flush();
                }
            }
            // Get response status
            code = urlConnection.getResponseCode();
            message = urlConnection.getResponseMessage();
            // Get response body
            if(code == 200) {
                inputStream = urlConnection.getInputStream();
                if(inputStream != null) {
                    // Decodes with the platform default charset, not the UTF-8 used for writing.
                    inputStreamReader = new InputStreamReader(inputStream);
                    bufferedReader = new BufferedReader(inputStreamReader);

                    StringBuilder builder = new StringBuilder();
                    String line;
                    // readLine drops line terminators, so multi-line bodies are joined without
                    // them, e.g. "a\nb" becomes "ab".
                    while((line = bufferedReader.readLine()) != null) {
                        builder.append(line);
                    }
                    responseBody = builder.toString();
                }
            }
        } finally {
            // Streams are closed from the outermost wrapper inward, each in its own try, so one
            // failed close does not skip the rest; close errors are only printed.
            if(bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(outputStreamWriter != null) {
                try {
                    outputStreamWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Disconnect comes last, after every stream on the connection is closed.
            if(urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        // Reached only when the exchange finished without exception, so code is assigned.
        T res = null;
        try {
            // responseClass needs an accessible no-argument constructor; any failure in creating
            // or filling it is rethrown wrapped in IllegalStateException.
            res = responseClass.newInstance();
            res.setCode(code);
            res.setMessage(message);
            res.setBody(responseBody);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        return res;
    }
}
