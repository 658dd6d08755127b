/*
 * Network callback that logs a decoded tag and message on error, and on a successful response
 * parses the body into a UsableAvailableList with Gson and shows the coupon list for the stored
 * activity, ArsCallInfo and PaymentGatewayInfo. onError, onResponse and dispatch all route through
 * handle with fixed request codes, and handle switches on their remainder modulo a
 * DispatchSeed-derived value.
 */
package app.ui;

import android.app.Activity;

import com.google.gson.GsonBuilder;

public class CouponResponseHandler extends BaseEventHandler {
    public final Activity activity;
    public final ArsCallInfo settings;
    public final PaymentGatewayInfo listener;

    public CouponResponseHandler(Activity activity, ArsCallInfo arsCallInfo, PaymentGatewayInfo paymentGatewayInfo) {
        this.activity = activity;
        this.settings = arsCallInfo;
        this.listener = paymentGatewayInfo;
    }

    /**
     * Remainder 1 is the error path and remainder 2 the response path; every other remainder
     * returns null.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 1:
                ApiResult apiResult = (ApiResult) objArr[0];
                int seed = MessageSeed.value();
                short key = (short) (~16688 & seed | ~seed & 0x4130);
                int seed2 = MessageSeed.value();
                short offset = (short) (~11673 & seed2 | ~seed2 & 0x2d99);
                // Decode the log tag
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                // Each char of the source text is shifted down by key plus its position plus
                // offset through the ShiftStrategy chosen for that char, and the collected codes
                // become the log tag.
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    codes[index] = strategy.transform(strategy.measure(ch) - (key + index) - offset);
                    index++;
                }
                String logTag = new String(codes, 0, index);
                int seed3 = LogSeed.value();
                ErrorLogger.info(logTag, MessageDecoder.decodeMessage("", (short) ((seed3 | 0x6e47) & (~seed3 | ~28231))));
                break;
            case 2:
                apiResult = (ApiResult) objArr[0];
                // An unsuccessful result, a null parse, or a list whose isAvailable is false all
                // end without showing anything.
                if (apiResult.success) {
                    try {
                        UsableAvailableList usableAvailableList = new GsonBuilder().create().fromJson(apiResult.body, UsableAvailableList.class);
                        if (usableAvailableList != null && usableAvailableList.isAvailable()) {
                            CouponHelper.showCouponList(this.activity, this.settings, usableAvailableList, this.listener);
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(ApiResult apiResult) {
        handle(97041, apiResult);
    }

    @Override
    public void onResponse(ApiResult apiResult) {
        handle(1176612, apiResult);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
