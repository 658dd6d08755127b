/*
 * Turns an ApiResponse27 into a result for a ResultListener. One case reports an unknown result.
 * The other parses the response body as PaymentResult2 with Gson and hands a valid result to
 * PaymentResultHandler. A failed response, or a body that is unreadable or invalid, is reported as
 * onResult(false).
 */
package app.ui;

import com.google.gson.GsonBuilder;

public class JsonResultCallback extends BaseEventHandler {
    public final ResultListener callback;

    public JsonResultCallback(ResultListener resultListener) {
        this.callback = resultListener;
    }

    private Object resultHandler(int id, Object... args) {
        // The case comes from id modulo a value from MersenneRandom.nextInt(), and other
        // remainders return null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                ResultListener callback = this.callback;
                // The listener may be null, in which case the event is dropped.
                if (callback != null) {
                    callback.onResultUnknown();
                }
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                if (response.success) {
                    try {
                        PaymentResult2 paymentResult = new GsonBuilder().create().fromJson(response.body, PaymentResult2.class);
                        // Gson returns null for an empty body. That null, or a result that fails
                        // isValid, goes on to the failure report below.
                        if (paymentResult != null && paymentResult.isValid()) {
                            PaymentResultHandler.handle(paymentResult.result, this.callback);
                            // The break skips the failure report, so a valid result is not also
                            // reported as failed.
                            break;
                        }
                    } catch (Exception e) {
                        // an unreadable body is reported as a failed result below
                    }
                }
                ResultListener callback = this.callback;
                if (callback != null) {
                    callback.onResult(false);
                }
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        this.resultHandler(97042, apiResponse27);
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        this.resultHandler(921881, apiResponse27);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.resultHandler(id, args);
    }
}
