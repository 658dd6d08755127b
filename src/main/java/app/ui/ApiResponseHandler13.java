/*
 * Turns a raw API response into a typed result and hands it to a PayListener. onEventEnd parses
 * the body with Gson into the subclass-chosen PaymentResultActivity type and branches on its
 * resultCode. onEventStart passes the network-error text to the same listener. Subclasses handle
 * only the zero-code path through onSuccess, and a class-level log tag is built once when the
 * class loads.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;

/**
 * API 응답 처리 핸들러
 * onEventStart/onEventEnd에서 모두 결과를 처리합니다.
 *
 * @param <T> 응답 데이터 타입 (PaymentResultActivity 서브클래스)
 */
public abstract class ApiResponseHandler13<T extends PaymentResultActivity> extends BaseEventHandler {
    /**
     * Class token that Gson uses to pick the concrete result type, so it must match the JSON shape
     * of the body.
     */
    public final Class<T> responseType;
    public PayListener callback;

    public static final String logTag;

    static {
        // 인코딩된 문자열 복원
        int seed = StringSeed.get();
        short key = (short) (seed ^ 0x176d);
        int seed1 = StringSeed.get();
        short key1 = (short) (seed1 ^ 0x17b7);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharTransform transform = CharTransform.of(ch);
            int value = transform.toValue(ch);
            // Each character value is lowered by key plus its position and then by key1, so equal
            // characters at different positions map to different results.
            int offset = key + index;
            codes[index] = transform.fromValue(value - offset - key1);
            index++;
        }
        logTag = new String(codes, 0, index);
    }

    /**
     * @param responseType 응답을 파싱할 PaymentResultActivity 서브클래스
     * @param callback 결과 콜백
     */
    public ApiResponseHandler13(Class<T> responseType, PayListener callback) {
        this.responseType = responseType;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        callback.onSuccess3(PaycoApplication.instance.getString(ResourceIds6.string.common_error_network));
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            Gson gson = new GsonBuilder().create();
            T result = gson.fromJson(response.body, responseType);

            // Code 0 goes to the subclass, 4702 goes to onProgress with the extra code and value,
            // and any other code goes to onResult together with the raw body.
            if (result.resultCode == 0) {
                // 성공
                onSuccess(result);
            } else if (result.resultCode == 4702) {
                callback.onProgress(result.extraCode, result.extraValue);
            } else {
                // 에러 응답
                callback.onResult(result.resultCode, result.resultMessage, response.body);
            }
        } catch (Exception e) {
            // Any exception here, such as malformed JSON or a null parse result failing on the
            // resultCode read, is logged and turned into the generic unknown-error message.
            ErrorLogger.logError(EncodedString.decodeTextAlt("", (short) (StringSeed.get() ^ 0x6ec8)), "", e);
            callback.onError(PaycoApplication.instance.getString(ResourceIds6.string.common_error_unknown));
        }
    }

    /**
     * 성공 응답 처리 (서브클래스에서 구현)
     * @param result 파싱된 응답 데이터
     */
    public abstract void onSuccess(T result);

    @Override
    public Object dispatch(int n, Object... args) {
        // Returns null for every n and ignores args.
        return null;
    }
}
