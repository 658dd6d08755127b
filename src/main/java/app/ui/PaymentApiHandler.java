/*
 * Turns the outcome of a network request into a call on ResultCallback33: onSuccess(null) when the
 * body parses and carries a success code, and onError otherwise. onEventStart treats its response
 * as a failure, logs its error field and reports code -1 with the network protocol error text.
 * onEventEnd parses the body with Gson into JsonResponseWrapper. A server failure code is passed
 * on with the server's message, while a failed transport, a null parse or any exception yields -1
 * with that same text. The error text comes from Resources obtained reflectively from
 * owner.context.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 결제 API 응답을 처리하는 핸들러
 */
public class PaymentApiHandler extends BaseEventHandler {

    /**
     * Supplies the context from which resolveResources reads the error string.
     */
    public final PointCardRequests owner;
    public final ResultCallback33 callback;

    public PaymentApiHandler(PointCardRequests owner, ResultCallback33 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 responseBody) {
        // The log entry carries only the response's error value; the body is not included.
        ErrorLogger.reportSimple(
                "",
                NeloThrowableEnum.PAYCO_POINT_CARD,
                "" + responseBody.error
        );

        // 오류 코드: -1
        this.callback.onError(
                -1,
                resolveResources().getString(R.string.network_protocol_error),
                new Bundle()
        );
    }

    @Override
    public void onEventEnd(ApiResponse27 responseBody) {
        try {
            // The success flag covers only the transport, so a successful response can still hold
            // a server error code that is checked below.
            if (responseBody.success) {
                // Gson parses the raw body text, so a malformed body throws and lands in the catch
                // below, which reports -1.
                JsonResponseWrapper response = (JsonResponseWrapper) new GsonBuilder()
                        .create()
                        .fromJson(responseBody.body, new TypeToken<JsonResponseWrapper>() {}.getType());

                // A body that parses to nothing gets the same -1 treatment as a transport failure,
                // and the early return keeps the success-code check from reading a null response.
                if (response == null) {
                    ErrorLogger.reportSimple(
                            "",
                            NeloThrowableEnum.PAYCO_POINT_CARD,
                            ""
                    );

                    // 오류 코드: -1
                    this.callback.onError(
                            -1,
                            resolveResources().getString(R.string.network_protocol_error),
                            new Bundle()
                    );
                    return;
                }

                // onSuccess receives null, so callers learn only that the request succeeded and
                // get no payload from this handler.
                if (response.isSuccessCode()) {
                    this.callback.onSuccess(null);
                } else {
                    // On a server failure the whole body is logged, unlike the -1 paths, which log
                    // the error field or an empty string.
                    ErrorLogger.reportSimple(
                            "",
                            NeloThrowableEnum.PAYCO_POINT_CARD,
                            "" + responseBody.body
                    );

                    // 오류 코드: response.code, 메시지: response.message
                    this.callback.onError(
                            Integer.valueOf(response.code),
                            response.message,
                            new Bundle()
                    );
                }
            } else {
                // Reached when the transport itself failed; the body is logged and the caller gets
                // -1.
                ErrorLogger.reportSimple(
                        "",
                        NeloThrowableEnum.PAYCO_POINT_CARD,
                        "" + responseBody.body
                );

                // 오류 코드: -1
                this.callback.onError(
                        -1,
                        resolveResources().getString(R.string.network_protocol_error),
                        new Bundle()
                );
            }
        } catch (Exception e) {
            // Any exception from parsing, converting the code or the callbacks ends here. If
            // resolveResources throws at this point, that throwable leaves onEventEnd, because
            // this block is not guarded.
            ErrorLogger.reportWithCause(
                    "",
                    NeloThrowableEnum.PAYCO_POINT_CARD,
                    "" + e.getMessage(),
                    e
            );

            // 오류 코드: -1
            this.callback.onError(
                    -1,
                    resolveResources().getString(R.string.network_protocol_error),
                    new Bundle()
            );
        }
    }

    // 리플렉션으로 context 의 Resources 를 얻는다. 호출 대상의 예외는 원인 예외 그대로 전달된다.
    private Resources resolveResources() {
        // Looks up a class and a no-argument method by name, then invokes it on owner.context and
        // casts the result to Resources. An InvocationTargetException is unwrapped so the invoked
        // method's own exception propagates, and every Throwable, checked ones included, is
        // rethrown unchanged through sneakyThrow.
        try {
            Method method = Class.forName("").getMethod("", new Class[0]);
            try {
                method.setAccessible(true);
                return (Resources) method.invoke(this.owner.context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked exception is thrown without being
     * declared; the RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
