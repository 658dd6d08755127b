/*
 * Client for the recognition server. The constructor turns one endpoint and app key into fixed
 * URIs, and each call builds an HttpRequest2 for one of them, runs it on the shared HttpExecutor
 * and parses the body into an ApiResponse subclass. Every call sends the constructor's apiKey as
 * Authorization, and the image and authenticity calls also send the key version, the symmetric and
 * SDK-check keys in Base64, and the SDK version. Failures at any step, from the HTTP status
 * through the envelope's success flag to a null payload, surface as OcrApiException.
 * recognizeIdCard hands the response's Request-Key header to IdCardDocumentRecognitionResponse,
 * and authenticateIdCard sends a Request-Key header of its own.
 */
package com.cynovio.android.ocr.api;

import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.cynovio.android.ocr.Logger;
import com.cynovio.android.ocr.http.ByteArrayRequestBody;
import com.cynovio.android.ocr.http.HttpExecutor;
import com.cynovio.android.ocr.http.HttpRequest2;
import com.cynovio.android.ocr.http.HttpResponse2;
import com.cynovio.android.ocr.http.JsonRequestBody;
import com.cynovio.android.ocr.http.MultipartBody2;
import com.cynovio.android.ocr.http.RequestBody2;
import com.cynovio.android.ocr.http.ResponseBody2;

import java.io.IOException;

import org.json.JSONException;

public class OcrApiImpl implements OcrApi {

    public static final String LOG_TAG = "DocumentRecognitionApi";
    public static final String API_VERSION = "v2.0";

    /**
     * The timeout depends on the call: SHORT_TIMEOUT for the public-key fetch, IMAGE_TIMEOUT for
     * both image uploads and LONG_TIMEOUT for both authenticity checks, each passed unchanged to
     * HttpRequest2's timeout.
     */
    public static final int SHORT_TIMEOUT = 2000;
    public static final int MEDIUM_TIMEOUT = 5000;
    public static final int IMAGE_TIMEOUT = 5000;
    public static final int LONG_TIMEOUT = 10000;

    public final HttpExecutor httpClient;

    /**
     * These URIs are built once in the constructor, so a different endpoint or app key needs a new
     * instance.
     */
    public final Uri publicKeyUri;
    public final Uri creditCardUri;
    public final Uri idCardUri;
    public final Uri idCardAuthenticityUri;
    /**
     * Holds the constructor's apiKey, which is sent as the Authorization header on every request.
     */
    public final String authorization;
    public final Uri privateIdCardAuthenticityUri;

    /**
     * No argument is checked here; each builder parses the endpoint with Uri.parse and appends
     * appKey as one encoded path segment.
     */
    public OcrApiImpl(@NonNull HttpExecutor httpClient, @NonNull String endpoint, @NonNull String appKey, @NonNull String apiKey) {
        this.httpClient = httpClient;
        this.publicKeyUri = buildPublicKeysUri(endpoint, appKey);
        this.creditCardUri = buildCreditCardUri(endpoint, appKey);
        this.idCardUri = buildIdCardUri(endpoint, appKey);
        this.idCardAuthenticityUri = buildIdCardAuthenticityUri(endpoint, appKey, false);
        this.privateIdCardAuthenticityUri = buildIdCardAuthenticityUri(endpoint, appKey, true);
        this.authorization = apiKey;
    }

    /**
     * With endpoint E and appKey abc this yields E/v2.0/appkeys/abc/public-keys, and getPublicKey
     * appends the key version as one more segment.
     */
    public static Uri buildPublicKeysUri(@NonNull String endpoint, @NonNull String appKey) {
        return Uri.parse(endpoint).buildUpon()
                .appendPath(API_VERSION)
                .appendPath("appkeys")
                .appendPath(appKey)
                .appendPath("public-keys")
                .build();
    }

    /**
     * Follows the same pattern but ends in credit-card, e.g. E/v2.0/appkeys/abc/credit-card.
     */
    public static Uri buildCreditCardUri(@NonNull String endpoint, @NonNull String appKey) {
        return Uri.parse(endpoint).buildUpon()
                .appendPath(API_VERSION)
                .appendPath("appkeys")
                .appendPath(appKey)
                .appendPath("credit-card")
                .build();
    }

    public static Uri buildIdCardUri(@NonNull String endpoint, @NonNull String appKey) {
        return Uri.parse(endpoint).buildUpon()
                .appendPath(API_VERSION)
                .appendPath("appkeys")
                .appendPath(appKey)
                .appendPath("id-card")
                .build();
    }

    /**
     * The private flag inserts one segment before the version: with endpoint E and appKey abc,
     * false gives E/v2.0/appkeys/abc/id-card/authenticity and true gives
     * E/private/v2.0/appkeys/abc/id-card/authenticity.
     */
    public static Uri buildIdCardAuthenticityUri(@NonNull String endpoint, @NonNull String appKey, boolean isPrivate) {
        Uri.Builder builder = Uri.parse(endpoint).buildUpon();

        if (isPrivate) {
            builder.appendPath("private");
        }

        return builder
                .appendPath(API_VERSION)
                .appendPath("appkeys")
                .appendPath(appKey)
                .appendPath("id-card")
                .appendPath("authenticity")
                .build();
    }

    @Override
    public PublicKeyData getPublicKey(@NonNull String keyVersion) throws OcrApiException {
        // keyVersion is appended as a segment, so version 3 gives .../public-keys/3.
        Uri uri = publicKeyUri.buildUpon()
                .appendPath(keyVersion)
                .build();
        // A plain GET with no body, where only Authorization identifies the caller.
        HttpRequest2 httpRequest = HttpRequest2.builder()
                .url(uri.toString())
                .header("Authorization", authorization)
                .get()
                .timeout(SHORT_TIMEOUT)
                .build();

        Logger.d(LOG_TAG, "Request: " + httpRequest);

        // The checks run in order: HTTP status, then a null body, then the envelope's success
        // flag, then a null payload. The status and envelope cases keep their own code, the others
        // use -1, and IO or JSON errors are wrapped with -1 and the cause.
        try {
            HttpResponse2 httpResponse = httpClient.execute(httpRequest);

            if (!httpResponse.isSuccessful()) {
                throw new OcrApiException(httpResponse.getStatusCode(), httpResponse.getMessage());
            }

            ResponseBody2 responseBody = httpResponse.getBody();

            if (responseBody == null) {
                throw new OcrApiException(-1, "Response body is null.");
            }

            String body = responseBody.readString();
            // Parsing throws JSONException when the header object is missing, and the catch below
            // reports it.
            PublicKeyResponse publicKeyResponse = new PublicKeyResponse(body);

            if (!publicKeyResponse.isSuccessful()) {
                throw new OcrApiException(publicKeyResponse.getResultCode(), publicKeyResponse.getResultMessage());
            }

            PublicKeyData data = publicKeyResponse.getData();

            if (data == null) {
                throw new OcrApiException(-1, "Data is null.");
            }

            return data;
        } catch (IOException | JSONException e) {
            // The cause is kept, so callers can tell an IO failure from a malformed reply.
            throw new OcrApiException(-1, e.getMessage(), e);
        }
    }

    @Override
    public CreditCardDocumentRecognitionData recognizeCreditCard(@NonNull byte[] imageData, @NonNull byte[] symmetricKey, @NonNull byte[] sdkCheckKey, @NonNull String keyVersion, @NonNull String sdkVersion)
            throws OcrApiException {
        // The image goes as one multipart part named image, with a fixed file name and the
        // image/jpg type whatever the bytes actually encode.
        RequestBody2 requestBody =
                MultipartBody2.createBuilder()
                        .setSubtype("multipart/form-data")
                        .addPart("image", "credit_card.jpg", ByteArrayRequestBody.create(imageData, "image/jpg"))
                        .build();

        // NO_WRAP keeps each Base64 key on one line, since a line break is not allowed inside a
        // header value.
        HttpRequest2 httpRequest = HttpRequest2.builder()
                .url(creditCardUri.toString())
                .header("Authorization", authorization)
                .header("X-Key-Version", keyVersion)
                .header("Symmetric-Key", Base64.encodeToString(symmetricKey, Base64.NO_WRAP))
                .header("Sdk-Check-Key", Base64.encodeToString(sdkCheckKey, Base64.NO_WRAP))
                .header("Sdk-Version", sdkVersion)
                .post(requestBody)
                .timeout(IMAGE_TIMEOUT)
                .build();

        Logger.d(LOG_TAG, "Request: " + httpRequest);

        try {
            HttpResponse2 httpResponse = httpClient.execute(httpRequest);

            if (!httpResponse.isSuccessful()) {
                throw new OcrApiException(httpResponse.getStatusCode(), httpResponse.getMessage());
            }

            ResponseBody2 responseBody = httpResponse.getBody();

            if (responseBody == null) {
                throw new OcrApiException(-1, "Response body is null.");
            }

            String body = responseBody.readString();
            // Runs the same status, body, envelope and payload checks as getPublicKey.
            CreditCardDocumentRecognitionResponse creditCardResponse = new CreditCardDocumentRecognitionResponse(body);

            if (!creditCardResponse.isSuccessful()) {
                throw new OcrApiException(creditCardResponse.getResultCode(), creditCardResponse.getResultMessage());
            }

            CreditCardDocumentRecognitionData data = creditCardResponse.getData();

            if (data == null) {
                throw new OcrApiException(-1, "Data is null.");
            }

            return data;
        } catch (IOException | JSONException e) {
            throw new OcrApiException(-1, e.getMessage(), e);
        }
    }

    @Override
    public IdCardDocumentRecognitionData recognizeIdCard(
            @NonNull byte[] imageData,
            @NonNull byte[] symmetricKey,
            @NonNull byte[] sdkCheckKey,
            @NonNull String keyVersion,
            @NonNull String sdkVersion)
            throws OcrApiException {
        // Builds the same single-part upload as recognizeCreditCard, but with the file name
        // id_card.jpg.
        RequestBody2 requestBody = MultipartBody2.createBuilder()
                .setSubtype("multipart/form-data")
                .addPart("image", "id_card.jpg", ByteArrayRequestBody.create(imageData, "image/jpg"))
                .build();

        // The headers match recognizeCreditCard; only the URI differs.
        HttpRequest2 httpRequest = HttpRequest2.builder()
                .url(idCardUri.toString())
                .header("Authorization", authorization)
                .header("X-Key-Version", keyVersion)
                .header("Symmetric-Key", Base64.encodeToString(symmetricKey, Base64.NO_WRAP))
                .header("Sdk-Check-Key", Base64.encodeToString(sdkCheckKey, Base64.NO_WRAP))
                .header("Sdk-Version", sdkVersion)
                .post(requestBody)
                .timeout(IMAGE_TIMEOUT)
                .build();

        Logger.d(LOG_TAG, "Request: " + httpRequest);

        try {
            HttpResponse2 httpResponse = httpClient.execute(httpRequest);

            if (!httpResponse.isSuccessful()) {
                throw new OcrApiException(httpResponse.getStatusCode(), httpResponse.getMessage());
            }

            ResponseBody2 responseBody = httpResponse.getBody();
            if (responseBody == null) {
                throw new OcrApiException(-1, "Response body is null.");
            }

            String body = responseBody.readString();
            // The header is read before the success check but validated after it, so a server-side
            // failure is reported with its own result code even when the header is also missing.
            // The response object is built with this value even if it is null.
            String requestKey = httpResponse.getHeader("Request-Key");
            IdCardDocumentRecognitionResponse idCardResponse = new IdCardDocumentRecognitionResponse(requestKey, body);

            if (!idCardResponse.isSuccessful()) {
                throw new OcrApiException(idCardResponse.getResultCode(), idCardResponse.getResultMessage());
            }

            // A reply with a successful envelope but no Request-Key header is still treated as a
            // failure, with code -1.
            if (requestKey == null) {
                throw new OcrApiException(-1, "Request-Key not exist in the header.");
            }

            IdCardDocumentRecognitionData data = idCardResponse.getData();

            if (data == null) {
                throw new OcrApiException(-1, "Data is null.");
            }

            return data;
        } catch (IOException | JSONException e) {
            throw new OcrApiException(-1, e.getMessage(), e);
        }
    }

    @Override
    public boolean authenticateIdCard(
            @NonNull byte[] symmetricKey,
            @NonNull byte[] sdkCheckKey,
            @NonNull String keyVersion,
            @NonNull String sdkVersion,
            @NonNull String requestKey,
            @NonNull IdCardAuthenticityRequestData data)
            throws OcrApiException {

        // The request data is serialized before any network work, so a JSON error fails fast as
        // OcrApiException.
        RequestBody2 requestBody = createRequestBody(data);

        // Differs from authenticateIdCardWithApiKey only in its URI and in sending requestKey as
        // the Request-Key header.
        HttpRequest2 request = HttpRequest2.builder()
                .url(idCardAuthenticityUri.toString())
                .header("Authorization", authorization)
                .header("X-Key-Version", keyVersion)
                .header("Symmetric-Key", Base64.encodeToString(symmetricKey, Base64.NO_WRAP))
                .header("Sdk-Check-Key", Base64.encodeToString(sdkCheckKey, Base64.NO_WRAP))
                .header("Sdk-Version", sdkVersion)
                .header("Request-Key", requestKey)
                .post(requestBody)
                .timeout(LONG_TIMEOUT)
                .build();

        return sendAuthenticityRequest(request);
    }

    @Override
    public boolean authenticateIdCardWithApiKey(
            @NonNull byte[] symmetricKey,
            @NonNull byte[] sdkCheckKey,
            @NonNull String keyVersion,
            @NonNull String sdkVersion,
            @NonNull String apiKey,
            @NonNull IdCardAuthenticityRequestData data)
            throws OcrApiException {

        RequestBody2 requestBody = createRequestBody(data);

        // Targets the private authenticity URI and sends the caller's apiKey in its own header,
        // next to the Authorization header that still carries the constructor's key.
        HttpRequest2 request = HttpRequest2.builder()
                .url(privateIdCardAuthenticityUri.toString())
                .header("Authorization", authorization)
                .header("X-Key-Version", keyVersion)
                .header("Symmetric-Key", Base64.encodeToString(symmetricKey, Base64.NO_WRAP))
                .header("Sdk-Check-Key", Base64.encodeToString(sdkCheckKey, Base64.NO_WRAP))
                .header("Sdk-Version", sdkVersion)
                .header("x-nhn-apikey", apiKey)
                .post(requestBody)
                .timeout(LONG_TIMEOUT)
                .build();

        return sendAuthenticityRequest(request);
    }

    // Authenticity 호출 후에 응답을 처리하는 부분에 대하여 공통으로 사용
    private boolean sendAuthenticityRequest(HttpRequest2 request) throws OcrApiException {

        // Runs the same status, body, envelope and payload checks as the other calls; here the
        // payload is the server's Boolean verdict.
        Logger.d(LOG_TAG, "Request: " + request);

        try {
            HttpResponse2 response = httpClient.execute(request);

            if (!response.isSuccessful()) {
                throw new OcrApiException(response.getStatusCode(), response.getMessage());
            }

            ResponseBody2 responseBody = response.getBody();

            if (responseBody == null) {
                throw new OcrApiException(-1, "Response body is null.");
            }

            String json = responseBody.readString();
            IdCardAuthenticityResponse authenticityResponse = new IdCardAuthenticityResponse(json);

            if (!authenticityResponse.isSuccessful()) {
                throw new OcrApiException(authenticityResponse.getResultCode(), authenticityResponse.getResultMessage());
            }

            // getData returns a Boolean, so checking it for null before returning avoids a
            // NullPointerException when it is auto-unboxed.
            Boolean result = authenticityResponse.getData();

            if (result == null) {
                throw new OcrApiException(-1, "Data is null.");
            }

            // A false verdict is returned as false, not thrown; only transport, parse, envelope or
            // null-payload failures become exceptions.
            return result;

        } catch (IOException | JSONException e) {
            throw new OcrApiException(-1, e.getMessage(), e);
        }
    }

    /**
     * toJsonObject can throw JSONException, which becomes OcrApiException with code -1 because
     * both callers build the body outside any catch.
     */
    private RequestBody2 createRequestBody(@NonNull IdCardAuthenticityRequestData data) throws OcrApiException {
        try {
            return JsonRequestBody.create(data.toJsonObject());
        } catch (JSONException e) {
            throw new OcrApiException(-1, e.getMessage(), e);
        }
    }
}
