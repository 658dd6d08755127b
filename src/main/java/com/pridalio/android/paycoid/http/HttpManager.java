/*
 * Performs one blocking HTTP exchange with HttpURLConnection. It builds the URL from the base URL
 * plus the request's path and query parameters, applies timeouts, method and headers, writes any
 * body, and reads the reply. The status code, status message and body text go to the caller's
 * ResponseFactory, which turns them into an HttpResponse. The finally block closes every stream
 * that was opened and disconnects the connection, whether the call returns or throws.
 */
package com.pridalio.android.paycoid.http;

import android.net.Uri;

import com.pridalio.android.paycoid.http.request.HttpRequest;
import com.pridalio.android.paycoid.http.response.HttpResponse;
import com.pridalio.android.paycoid.http.response.factory.ResponseFactory;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.util.Validate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpManager {
    /**
     * Scheme, host and default path that each request URL starts from; fixed for the life of the
     * manager.
     */
    public final String mBaseUrl;
    public static String TAG = "HttpManager";

    public HttpManager(String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    /**
     * Blocks until the whole response is read, so it belongs off the main thread. An IOException
     * from connecting, writing or reading reaches the caller after cleanup.
     */
    public <T> HttpResponse execute(HttpRequest request, ResponseFactory<T> responseFactory) throws IOException {
        Validate.runningOnWorkerThread(HttpManager.class.getCanonicalName() + "#execute(HttpRequest, Class<T>) method should be called from the worker thread");
        Validate.notNull(request, "request cannot be null");

        HttpURLConnection connection = null;
        String responseBodyString = "";
        BufferedReader reader = null;
        InputStreamReader streamReader = null;
        InputStream responseInputStream = null;
        OutputStream outputStream = null;

        try {
            // Setting a path on the builder replaces any path already in the base URL rather than
            // appending to it; a null path keeps the base URL's path.
            Uri.Builder uriBuilder = Uri.parse(mBaseUrl).buildUpon();
            if (request.getPath() != null) {
                uriBuilder.path(request.getPath());
            }
            Map<String, String> queryParameters = request.getQueryParameters();
            if (queryParameters != null) {
                for (Map.Entry<String, String> parameter : queryParameters.entrySet()) {
                    // appendQueryParameter encodes each key and value; parameters follow the
                    // iteration order of the map the request returns.
                    uriBuilder.appendQueryParameter(parameter.getKey(), parameter.getValue());
                }
            }
            connection = (HttpURLConnection) new URL(uriBuilder.build().toString()).openConnection();
            connection.setReadTimeout(request.getReadTimeout());
            connection.setConnectTimeout(request.getConnectTimeout());
            connection.setRequestMethod(request.getMethod());
            connection.setDoInput(true);
            Logger.d(TAG,"request url : " + uriBuilder.build().toString());

            // Check request body exists
            if ("POST".equals(request.getMethod()) || "PUT".equals(request.getMethod()) || "PATCH".equals(request.getMethod())) {
                // Only these three methods open the connection for writing; the body itself is
                // written after connect.
                connection.setDoOutput(true);
            }
            // Add Request Header
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Request to server
            connection.connect();

            // Write Request Body
            if (request.getBody() != null) {
                // The body's toString form is what gets sent as bytes, so the body object has to
                // render as the serialized text, such as JSON.
                outputStream = connection.getOutputStream();
                if (outputStream != null) {
                    outputStream.write(request.getBody().toString().getBytes());
                    outputStream.flush();
                }
                Logger.d(TAG, "request body : " + request.getBody().toString());
            }

            // Response
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // Only a 200 status has its body read; any other code leaves the body as the empty
                // string handed to the factory.
                responseInputStream = connection.getInputStream();
                if (responseInputStream != null) {
                    streamReader = new InputStreamReader(responseInputStream);
                    reader = new BufferedReader(streamReader);

                    StringBuilder builder = new StringBuilder();
                    // readLine strips line terminators, so a multi-line body is joined into one
                    // string with no newlines.
                    for (String line; (line = reader.readLine()) != null; ) {
                        builder.append(line);
                    }

                    responseBodyString = builder.toString();
                }
            }
            Logger.d(TAG,"response code : "+connection.getResponseCode());
            Logger.d(TAG,"response body : "+responseBodyString);

            // The factory, not this class, decides how code, message and body become an
            // HttpResponse.
            return responseFactory.newResponse(connection.getResponseCode(), connection.getResponseMessage(), responseBodyString);
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }

            if (responseInputStream != null) {
                responseInputStream.close();
            }

            if (connection != null) {
                connection.disconnect();
            }

            if (reader != null) {
                reader.close();
            }

            if (streamReader != null) {
                streamReader.close();
            }
        }
    }
}
