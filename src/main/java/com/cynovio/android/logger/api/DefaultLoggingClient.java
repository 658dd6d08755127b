/*
 * Sends one LoggingRequest over HTTP and turns the outcome into an ApiResponse or a
 * LoggingException coded by LoggingResult. A non-2xx status becomes RESULT_FAILURE. A JSON error,
 * whether from building the body or parsing the reply, becomes RESULT_DEVELOPER_ERROR. Each of the
 * three HTTP client exception types maps to its own network error code.
 */
package com.cynovio.android.logger.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.android.http.HttpResponse;
import com.cynovio.android.http.LoggingHttpClient;

import java.net.HttpURLConnection;
import java.util.Locale;

import org.json.JSONException;

public class DefaultLoggingClient implements LoggingClient {
    public static final String TAG = "LoggingClient";

    @Nullable
    @Override
    public ApiResponse send(@NonNull LoggingRequest request) throws LoggingException {
        try {
            LoggingHttpRequest loggingHttpRequest = new LoggingHttpRequest(request);
            LoggingDebug.debug(TAG, "Logging request: " + loggingHttpRequest);

            LoggingResponse response = execute(loggingHttpRequest);
            LoggingDebug.debug(TAG, "Logging response: " + response);

            if (!isSuccessful(response)) {
                // Example: message "Bad Request" with code 400 gives "Bad Request (400)".
                String message = String.format(Locale.getDefault(), "%s (%d)", response.getMessage(), response.getCode());
                throw new LoggingException(LoggingResult.RESULT_FAILURE, message);
            }

            // A 2xx response with a null body surfaces as a JSONException and is therefore
            // reported as a developer error.
            return response.toApiResponse();
        } catch (JSONException e) {
            // Covers failures both from serializing the request data in the LoggingHttpRequest
            // constructor and from parsing the response body.
            throw new LoggingException(LoggingResult.RESULT_DEVELOPER_ERROR, e.getMessage(), e);
        } catch (LoggingHttpClient.ConnectionException e) {
            throw new LoggingException(LoggingResult.RESULT_NETWORK_CONNECTION_ERROR, e.getMessage(), e);
        } catch (LoggingHttpClient.TransmissionException e) {
            throw new LoggingException(LoggingResult.RESULT_NETWORK_TRANSMISSION_ERROR, e.getMessage(), e);
        } catch (LoggingHttpClient.ResponseException e) {
            throw new LoggingException(LoggingResult.RESULT_NETWORK_RESPONSE_ERROR, e.getMessage(), e);
        }
    }

    private LoggingResponse execute(LoggingHttpRequest httpRequest) throws LoggingHttpClient.ConnectionException, LoggingHttpClient.TransmissionException, LoggingHttpClient.ResponseException {
        return LoggingHttpClient.execute(httpRequest, LoggingResponse.class);
    }

    public static boolean isSuccessful(final HttpResponse response) {
        int statusCode = response.getCode();
        // Accepts codes 200 through 299 inclusive. For example, 204 passes, while 300 and 301
        // fail.
        return statusCode >= HttpURLConnection.HTTP_OK && statusCode < HttpURLConnection.HTTP_MULT_CHOICE;
    }
}
