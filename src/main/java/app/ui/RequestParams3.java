/*
 * Sends HTTP requests through one shared OkHttp client and turns each outcome into an
 * ApiResponse27 for a BaseEventHandler. Every public send variant goes through call, which builds
 * an OkHttp Request with buildRequest and enqueues it asynchronously. Results are posted to the
 * main looper, so call returns before any callback runs. The client and the main-thread Handler
 * are static and shared by all instances, while instance fields only record constructor options.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.milevo.payapp.network.RequestMethod;
import com.milevo.payapp.network.common.CommonCodeEnum;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 서버 API 호출. 결과는 메인 스레드에서 BaseEventHandler 로 돌려준다:
 * 통신 실패와 HTTP 오류는 onEventStart, 응답 본문은 onEventEnd.
 */
public class RequestParams3 {

    public enum ConstructorParam {
        SKIP_COMMON_CODE_CHECK
    }

    /**
     * Content type used for every JSON body that buildRequest sends.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    private static final int TIMEOUT_SECONDS = 30;
    /**
     * Created lazily by getClient and reused by every request, so connections and dispatcher
     * threads are pooled; once built, it is never replaced.
     */
    private static OkHttpClient client;
    /**
     * Bound to the main looper, so every handler callback runs on the UI thread no matter which
     * OkHttp thread produced the result.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final List<CommonCodeEnum> handledCodes = new ArrayList<>();
    public boolean skipCommonCodeCheck;

    public RequestParams3() {
    }

    /**
     * A null varargs array, such as an explicit null argument, leaves the list empty instead of
     * failing in Arrays.asList.
     */
    public RequestParams3(CommonCodeEnum... codes) {
        if (codes != null) {
            handledCodes.addAll(Arrays.asList(codes));
        }
    }

    public RequestParams3(ConstructorParam param) {
        // The enum has a single constant, so any non-null argument sets the flag and null leaves
        // it false.
        skipCommonCodeCheck = param == ConstructorParam.SKIP_COMMON_CODE_CHECK;
    }

    /**
     * synchronized makes the null check and the assignment atomic, so several first calls made at
     * once still create only one client. The connect, read and write timeouts are each 30 seconds.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static HashMap<String, String> createHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // The platform user agent is sent when this system property is set; otherwise no
        // User-Agent is added here and OkHttp supplies its own.
        String agent = System.getProperty("http.agent");
        if (agent != null) {
            headers.put("User-Agent", agent);
        }
        // Language tag of the current default locale, for example en-US. It is read on every call,
        // so a locale change applies to the next request.
        headers.put("Accept-Language", Locale.getDefault().toLanguageTag());
        return headers;
    }

    public static HashMap<String, String> buildHeaders(Context context, String merchantCode) {
        return createHeaders();
    }

    /**
     * Sends params with the default headers; the method decides whether they go in the query
     * string or in the body.
     */
    public void sendRequest(Context context, RequestMethod method, String url, Map<?, ?> params, String tag, BaseEventHandler handler) {
        call(context, null, method, url, params, null, tag, handler);
    }

    public void send(Context context, int requestTag, RequestMethod method, String url, Map<?, ?> params, String tag, BaseEventHandler handler) {
        call(context, null, method, url, params, null, tag, handler);
    }

    public void sendWithHeaders(Context context, Map<?, ?> headers, RequestMethod method, String url, Map<?, ?> params, String tag, BaseEventHandler handler) {
        call(context, headers, method, url, params, null, tag, handler);
    }

    /**
     * Sends a JSON body with the default headers. With GET, buildRequest drops the body.
     */
    public void send(Context context, RequestMethod method, String url, JSONObject body, String tag, BaseEventHandler handler) {
        call(context, null, method, url, null, body, tag, handler);
    }

    public void sendRequest(Context context, RequestMethod method, String url, JSONObject body, String tag, boolean flag, BaseEventHandler handler) {
        call(context, null, method, url, null, body, tag, handler);
    }

    /**
     * Always uses POST, with the JSON body and the default headers.
     */
    public void sendRequest(Context context, String url, JSONObject body, String tag, boolean flag, BaseEventHandler handler) {
        call(context, null, RequestMethod.POST, url, null, body, tag, handler);
    }

    /**
     * POST with a JSON body. Any non-null header map replaces the defaults entirely.
     */
    public void sendJsonRequest(Context context, Map<?, ?> headers, String url, JSONObject body, String tag, BaseEventHandler handler) {
        call(context, headers, RequestMethod.POST, url, null, body, tag, handler);
    }

    /**
     * Order: build the request, then enqueue it. No handler callback runs synchronously inside
     * this method.
     */
    public void call(Context context, Map<?, ?> headers, RequestMethod method, String url, Map<?, ?> params, JSONObject body,
                     String tag, final BaseEventHandler handler) {
        Request request;
        try {
            request = buildRequest(headers, method, url, params, body, tag);
        } catch (RuntimeException e) {
            deliverFailure(handler, -1, e.toString(), null);
            return;
        }
        // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks below run off
        // the main thread.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection, timeout and cancellation failures have no HTTP status, so -1 marks
                // them.
                deliverFailure(handler, -1, e.toString(), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Stays empty when the response has no body, so a successful empty response
                // delivers an empty string, never null.
                String text = "";
                // try-with-resources closes the body on every path, which releases the connection.
                // The whole body is read here on the network thread rather than on the main
                // thread.
                try (ResponseBody responseBody = response.body()) {
                    if (responseBody != null) {
                        text = responseBody.string();
                    }
                } catch (IOException e) {
                    // A failure while reading the body carries the HTTP status rather than -1,
                    // because a response did arrive.
                    deliverFailure(handler, response.code(), e.toString(), null);
                    return;
                }
                // Statuses outside 200 to 299 count as errors. The body text read above is passed
                // along so the handler can inspect server error details.
                if (!response.isSuccessful()) {
                    deliverFailure(handler, response.code(), response.message(), text);
                    return;
                }
                // The result is filled in completely before it is posted, so the runnable only
                // hands over a finished object.
                final ApiResponse27 result = new ApiResponse27();
                result.success = true;
                result.code = response.code();
                result.message = response.message();
                result.body = text;
                mainHandler.post(() -> {
                    // With a null handler the response is still read, but nothing is delivered.
                    if (handler != null) {
                        handler.onEventEnd(result);
                    }
                });
            }
        });
    }

    private static void deliverFailure(final BaseEventHandler handler, int code, String message, String body) {
        final ApiResponse27 result = new ApiResponse27();
        result.success = false;
        result.code = code;
        result.message = message;
        // body is assigned only when it is non-null, leaving the default of ApiResponse27
        // otherwise.
        if (body != null) {
            result.body = body;
        }
        mainHandler.post(() -> {
            if (handler != null) {
                handler.onEventStart(result);
            }
        });
    }

    public static Request buildRequest(Map<?, ?> headers, RequestMethod method, String url, Map<?, ?> params, JSONObject body, String tag) {
        if (method == null) {
            method = RequestMethod.GET;
        }
        Request.Builder builder = new Request.Builder();
        // Explicit headers replace the defaults entirely, so a caller that passes a map loses
        // User-Agent and Accept-Language unless it includes them.
        Map<?, ?> allHeaders = headers != null ? headers : createHeaders();
        for (Map.Entry<?, ?> entry : allHeaders.entrySet()) {
            // Entries with a null key or value are skipped. The rest are converted to strings, and
            // header replaces any earlier value with the same name.
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.header(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        if (tag != null && !tag.isEmpty()) {
            // The tag is attached only when it is non-empty and can be read back from the Request
            // as a String tag.
            builder.tag(String.class, tag);
        }
        // GET sends params in the query string and ignores any JSON body. For example, {q=null}
        // yields ?q= because a null value becomes an empty string.
        if (method == RequestMethod.GET) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<?, ?> entry : params.entrySet()) {
                    if (entry.getKey() != null) {
                        urlBuilder.addQueryParameter(String.valueOf(entry.getKey()),
                                entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                    }
                }
            }
            return builder.url(urlBuilder.build()).get().build();
        }
        RequestBody requestBody;
        // A JSON body takes precedence over params: when both are given, params are dropped, even
        // for MULTIPART.
        if (body != null) {
            requestBody = RequestBody.create(body.toString(), JSON_MEDIA_TYPE);
        } else if (method == RequestMethod.MULTIPART) {
            // Multipart form with each parameter as a text part; a null value is sent as an empty
            // string.
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<?, ?> entry : params.entrySet()) {
                    if (entry.getKey() != null) {
                        multipart.addFormDataPart(String.valueOf(entry.getKey()),
                                entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                    }
                }
            }
            requestBody = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<?, ?> entry : params.entrySet()) {
                    if (entry.getKey() != null) {
                        form.add(String.valueOf(entry.getKey()), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                    }
                }
            }
            requestBody = form.build();
        }
        // Unlike the GET branch, the URL is passed as a string here. An invalid URL makes this
        // throw, and call reports that as a failure with code -1.
        builder.url(url);
        switch (method) {
            case PUT:
                builder.put(requestBody);
                break;
            case DELETE:
                builder.delete(requestBody);
                break;
            // MULTIPART, POST and any method not listed above send their body with POST.
            default:
                builder.post(requestBody);
                break;
        }
        return builder.build();
    }
}
