package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class PaymentRequests2 {
    private static final String KEY_STEP_KIND = "";
    private static final String KEY_TARGET_NUMBER = "";
    private static final String KEY_EXTRA = "";
    private static final String KEY_DESCRIPTION = "";
    private static final String KEY_ORDER_SHEET = "";
    private static final String KEY_DEVICE_ID = "";
    private static final String KEY_ORDER_NO = "";

    public static void requestAuthKeypad(Context context, String stepKind, String targetNumber, String extra, String description,
                                         BaseEventHandler handler) {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_STEP_KIND, stepKind);
        map.put(KEY_TARGET_NUMBER, targetNumber);
        map.put(KEY_EXTRA, extra);
        map.put(KEY_DESCRIPTION, description);
        new RequestParams3().sendRequest(context, RequestMethod.POST,
                ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_AUTHENTICATION_CONFIRM.getURL(), map, "", handler);
    }

    public static void requestPayKeyInfo(Context context, RequestParams3 requestParams, String orderSheet, String deviceId,
                                         BaseEventHandler handler) {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_ORDER_SHEET, orderSheet);
        map.put(KEY_DEVICE_ID, deviceId);
        requestParams.sendRequest(context, RequestMethod.POST,
                ApiEndpoints.PAYCO_PAYMENT_2_URL.ONLINE_PAYMENT_ORDER_SHEET_INFO_TO_APP_PAY_KEY.getURL(), map, "", handler);
    }

    public static void requestReportOrder(Context context, RequestParams3 requestParams, String orderNo, BaseEventHandler handler) {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_ORDER_NO, orderNo);
        requestParams.sendRequest(context, RequestMethod.POST,
                ApiEndpoints.PAYCO_PAYMENT_2_URL.ONLINE_PAYMENT_REPORT_ORDER.getURL(), map, "", handler);
    }

    public static void requestCardAuthCreate(Context context, RequestParams3 requestParams, String orderSheet, BaseEventHandler handler) {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_ORDER_SHEET, orderSheet);
        requestParams.sendRequest(context, RequestMethod.POST,
                ApiEndpoints.PAYCO_PAYMENT_2_URL.ONLINE_PAYMENT_CARD_AUTH_CREATE.getURL(), map, "", handler);
    }
}
