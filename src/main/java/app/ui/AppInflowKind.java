/*
 * Wraps terms requests and a multipart attachment upload for callers that receive results through
 * a BaseEventHandler. loadTerms and submitTerms pass their arguments straight to TermsApi.
 * uploadAttachment builds an OkHttp POST and sends it asynchronously on the shared client. Every
 * outcome of the upload, whether a build error, network failure, unreadable body or HTTP response,
 * goes through deliver, which posts an ApiResponse27 to the main thread.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixdatro.payco.api.ApiUrlV2;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AppInflowKind {
    private static final String PART_FILE = "";
    /**
     * Created once when the class loads and bound to the main looper, so handler callbacks run on
     * the UI thread even though OkHttp calls back on its own threads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppInflowKind() {
    }

    public static void loadTerms(Context context, String termsCode, String termsType, RequestParams3 requestParams, BaseEventHandler eventHandler) {
        TermsApi.requestTerms(context, termsCode, termsType, requestParams, eventHandler);
    }

    public static void submitTerms(Context context, String termsCode, List<String> terms, RequestParams3 requestParams, BaseEventHandler eventHandler) {
        TermsApi.agreeTerms(context, termsCode, terms, requestParams, eventHandler);
    }

    public static void uploadAttachment(Context context, FileAttachment attachment, RequestParams3 requestParams, BaseEventHandler eventHandler) {
        Request request;
        try {
            // A null contentType leaves the part without a media type, and MediaType.parse also
            // returns null for a malformed string.
            MediaType mediaType = attachment.contentType == null ? null : MediaType.parse(attachment.contentType);
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart(PART_FILE, attachment.name, RequestBody.create(attachment.data, mediaType))
                    .build();
            Request.Builder builder = new Request.Builder().url(ApiUrlV2.CARD_SIGNATURE_UPLOAD.getUrl(context)).post(body);
            // Copies the shared headers, skipping entries with a null key or value. header()
            // replaces any earlier value with the same name.
            for (Map.Entry<String, String> header : RequestParams3.createHeaders().entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            request = builder.build();
        } catch (RuntimeException e) {
            // Build errors are reported like network errors, with code -1, and still arrive
            // asynchronously through the main handler.
            deliver(eventHandler, false, -1, e.toString(), null);
            return;
        }
        RequestParams3.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(eventHandler, false, -1, e.toString(), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text = "";
                // try-with-resources closes the body after it is read. A read failure keeps the
                // HTTP code, for example 200, but reports failure.
                try (ResponseBody responseBody = response.body()) {
                    if (responseBody != null) {
                        text = responseBody.string();
                    }
                } catch (IOException e) {
                    deliver(eventHandler, false, response.code(), e.toString(), null);
                    return;
                }
                // success follows isSuccessful, so a 404 arrives as a failure that carries code
                // 404 and the response text.
                deliver(eventHandler, response.isSuccessful(), response.code(), response.message(), text);
            }
        });
    }

    private static void deliver(BaseEventHandler eventHandler, boolean success, int code, String message, String body) {
        ApiResponse27 result = new ApiResponse27();
        result.success = success;
        result.code = code;
        result.message = message;
        // A null body leaves result.body at whatever value ApiResponse27 gives it initially.
        if (body != null) {
            result.body = body;
        }
        mainHandler.post(() -> {
            // Successful results go to onEventEnd; all others go to onEventStart.
            if (success) {
                eventHandler.onEventEnd(result);
            } else {
                eventHandler.onEventStart(result);
            }
        });
    }
}
