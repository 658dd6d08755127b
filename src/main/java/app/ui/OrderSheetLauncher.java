/*
 * Intercepts navigation to the order sheet by requesting the payment-method list, with an
 * OrderSheetListCallback holding the context and the list URL. intercept, launchOrderSheet and
 * dispatch feed dispatchLaunch, while handleOrderSheet feeds the static dispatchHandle; both
 * switch on their key modulo a MersenneRandom-derived value. handleOrderSheet picks a destination
 * from the order summaries in a ResultResponse24. One summary with a reserve order number goes to
 * OnlinePaymentLauncher.reportPaymentError, and several summaries or none open
 * ActivityLauncher7.openMembershipSettings.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

public class OrderSheetLauncher implements ActivityInterceptor {
    /**
     * Set once at class load; since x & x and x | x both equal x, each character is its measure
     * minus (twice the control mask plus its position).
     */
    public static final String decodedLiteral;

    static {
        int key = 0xa79344c2 ^ MersenneRandom.nextInt();
        int controlMask = (int)(short)(key ^ SeedHolder.seedInt());
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");

        int index;
        for (index = 0; cursor.hasNext(); ++index) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            chars[index] = strategy.transform(strategy.measure(code) - ((controlMask & controlMask) + (controlMask | controlMask) + index));
        }
        decodedLiteral = new String(chars, 0, index);
    }

    public static void handleOrderSheet(OrderSheetLauncher launcher, Activity activity, ResultResponse24 response) {
        dispatchHandle(12134, launcher, activity, response);
    }

    private void launchOrderSheet(Context context) {
        dispatchLaunch(1091703, context);
    }

    /**
     * Returns a Boolean: true from case 10885 after the request starts, and null from case 3 and
     * from any other case.
     */
    private Object dispatchLaunch(int key, Object... parameters) {
        Boolean result;
        switch(key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                Context context = (Context)parameters[0];
                String listUrl = ApiEndpoints.PAYCO_PAYMENT_2_URL.APP_ORDERSHEET_LIST.getURL();
                RequestParams3 requestParams = new RequestParams3();
                // PaymentRequests2 sends the request, and the callback receives this launcher, the
                // context and the list URL.
                PaymentRequests2.requestPaymentMethodList(context, requestParams, new OrderSheetListCallback(this, context, listUrl));
                result = (Boolean)null;
                break;
            case 10885:
                // Sends the same request as case 3 and reports the navigation as handled by
                // returning true.
                boolean handled = true;
                Activity activity = (Activity)parameters[0];
                String path = (String)parameters[1];
                Bundle extras = (Bundle)parameters[2];

                String url = ApiEndpoints.PAYCO_PAYMENT_2_URL.APP_ORDERSHEET_LIST.getURL();
                PaymentRequests2.requestPaymentMethodList(activity, new RequestParams3(), new OrderSheetListCallback(this, activity, url));
                result = handled;
                break;
            default:
                result = (Boolean)null;
        }
        return result;
    }

    public static Object dispatchHandle(int key, Object... parameters) {
        switch(key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4:
                OrderSheetLauncher launcher = (OrderSheetLauncher)parameters[0];
                Activity activity = (Activity)parameters[1];
                ResultResponse24 response = (ResultResponse24)parameters[2];
                // A null response or a null result does nothing.
                if(response != null && response.result != null) {
                    List items = response.result.orderSummaries;
                    if(items != null && items.size() != 0) {
                        if(items.size() == 1) {
                            OrderSummary summary = (OrderSummary)items.get(0);
                            String reserveOrderNo = summary.reserveOrderNo;
                            String orderSheetType = summary.orderSheetType;
                            int seed = SeedProviderQ.getSeed();
                            // Whether or not orderSheetType matches the decoded text, a non-empty
                            // reserveOrderNo leads to reportPaymentError and an empty one leads to
                            // nothing.
                            if (ByteUtils4.decodeText("", (short)((seed | 0xffffc758) & (~seed | ~-14504))).equals(orderSheetType)) {
                                if(!TextUtils.isEmpty(reserveOrderNo)) {
                                    OnlinePaymentLauncher.reportPaymentError(activity, reserveOrderNo);
                                }
                            } else if(!TextUtils.isEmpty(reserveOrderNo)) {
                                OnlinePaymentLauncher.reportPaymentError(activity, reserveOrderNo);
                            }
                        } else {
                            // Two or more summaries pass the whole result to the settings screen.
                            ActivityLauncher7.openMembershipSettings(activity, response.result);
                        }
                    } else {
                        // A null or empty summary list opens the settings screen with a null
                        // result.
                        ActivityLauncher7.openMembershipSettings(activity, (ResultResponse2)null);
                    }
                }
            // Case 4 falls through to here, so handling a response always returns null.
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String path, Bundle extras) {
        // Unboxing requires dispatchLaunch to reach case 10885; a null result would throw
        // NullPointerException here.
        return (Boolean)this.dispatchLaunch(932765, activity, path, extras);
    }

    @Override
    public Object dispatch(int key, Object... parameters) {
        return this.dispatchLaunch(key, parameters);
    }
}
