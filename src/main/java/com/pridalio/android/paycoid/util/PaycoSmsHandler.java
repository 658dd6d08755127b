/*
 * Connects a WebView's auth pages to native phone-number and SMS-code autofill. callJsByPaycoAuth
 * reads the host of the request URL, stores the JavaScript callback name from its query, and then
 * either fills in the device number or starts the SMS receiver. JavascriptInvoker sends each
 * result back to the stored callback. The callback fields must be set by callJsByPaycoAuth before
 * the fill methods can deliver anything, and registerSmsReceiver and unregisterSmsReceiver handle
 * the receiver's broadcast registration separately.
 */
package com.pridalio.android.paycoid.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.pridalio.android.paycoid.auth.PaycoIdConstants;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.sms.PaycoIdSmsReceiver;
import com.pridalio.android.paycoid.sms.SmsReceiver;

import java.util.Locale;

public class PaycoSmsHandler {

    public static final String TAG = PaycoSmsHandler.class.getSimpleName();


    /**
     * Taken from the request's callback query parameter. It stays null until a phone-number
     * request arrives, and until then callJsByFillMobileNumber logs and returns.
     */
    public String mPhoneNumberJsCallback = null;

    public String mSmsAuthNumberJsCallback = null;

    public PaycoIdSmsReceiver mSmsReceiver = null;

    /**
     * Also sent as the last argument of the phone-number callback. A null or empty value
     * constructs the receiver with false for hash support.
     */
    public String mSmsHash = null;


    public PaycoSmsHandler(Activity activity, String smsHash) {
        mSmsHash = smsHash;
        boolean isSupportedSmsHash = !TextUtils.isEmpty(mSmsHash);
        mSmsReceiver = new PaycoIdSmsReceiver(activity, isSupportedSmsHash);
        Logger.d(TAG, "activity : " + activity.getLocalClassName() + ", IsSupportedSmsHash : " + isSupportedSmsHash + ", SmsReceiver : " + mSmsReceiver);
    }

    /** js에서 전달하는 이벤트 처리 */
    public void callJsByPaycoAuth(Context context, String url, final WebView webView) {
        if (webView == null) {
            Logger.e(TAG, "webView is null.");
            return;
        }

        Uri uri = Uri.parse(url);
        if (PaycoIdConstants.AUTH_SMS_INFO_BY_PHONE_NUMBER_HOST.equals(uri.getHost())) {
            mPhoneNumberJsCallback = uri.getQueryParameter(PaycoIdConstants.AUTH_SMS_INFO_CALLBACK_KEY);
            // Without the permission the callback stays stored, so a later public call to
            // callJsByFillMobileNumber can still answer it.
            if (PermissionUtils.hasPermission(context, PermissionUtils.getPhoneNumberPermission(context))) {
                callJsByFillMobileNumber(webView);
            }
        } else if (PaycoIdConstants.AUTH_SMS_INFO_BY_SMS_AUTH_NUMBER_HOST.equals(uri.getHost())) {
            mSmsAuthNumberJsCallback = uri.getQueryParameter(PaycoIdConstants.AUTH_SMS_INFO_CALLBACK_KEY);
            mSmsReceiver.start(new SmsReceiver.AuthCodeListener() {
                @Override
                public void onReceive(String authNumber) {
                    // Empty codes are dropped and the page gets no callback; timeouts are only
                    // logged.
                    if (!TextUtils.isEmpty(authNumber)) {
                        callJsBySmsAuthNumber(webView, authNumber);
                    }
                }

                @Override
                public void onTimeout() {
                    Logger.e(TAG, "Timeout when retrieving SMS auth code");
                }
            });
        }
    }

    /**
     * 자동입력 처리 결과 반환
     * status
     *      0 : 자동입력 전송 성공
     *      -1 : 자동 입력 정보 전송 실패
     */
    public void callJsByFillMobileNumber(WebView webView) {
        if (mPhoneNumberJsCallback == null) {
            Logger.e(TAG, "Not found javascript callback for filling phone number");
            return;
        }

        // Example: the device number 01012345678 is sent as status 0 with +821012345678. When no
        // number is found, status -1 is sent with an empty string.
        String status = "0";
        String mobileNumber = null;
        String mobileNumberValue = AppInfoUtils.getValidMobileNumber();
        if (StringUtils.isNotBlank(mobileNumberValue)) {
            mobileNumber = PhoneNumberUtils.withCountryCallingCode(Locale.KOREA, mobileNumberValue);
        } else {
            status = "-1";
            mobileNumber = "";
        }

        JavascriptInvoker.invoke(webView, mPhoneNumberJsCallback, status, mobileNumber, mSmsHash);
    }

    /**
     * SMS 인증번호 자동입력 처리 결과 반환
     * status
     *      0 : 자동입력 전송 성공
     */
    private void callJsBySmsAuthNumber(WebView webView, String smsAuthNumber) {
        if (mSmsAuthNumberJsCallback == null) {
            Logger.e(TAG, "Not found javascript callback for filling sms auth number");
            return;
        }

        String status = "0";
        JavascriptInvoker.invoke(webView, mSmsAuthNumberJsCallback, status, smsAuthNumber);
    }

    public void registerSmsReceiver(Context context) {
        mSmsReceiver.registerBroadcastReceiver(context);
    }

    public void unregisterSmsReceiver(Context context) {
        mSmsReceiver.unregisterBroadcastReceiver(context);
    }
}
