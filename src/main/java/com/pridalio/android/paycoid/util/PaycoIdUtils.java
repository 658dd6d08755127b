package com.pridalio.android.paycoid.util;

import android.app.Activity;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.model.ApiGwResponse;

import java.util.regex.Pattern;

import org.json.JSONObject;

/** Provides common functions for SDK. */
public class PaycoIdUtils {

    public static final String TAG = PaycoIdUtils.class.getSimpleName();

    /** 6자리 숫자 (자리수로만 검증) */
    public static String REG_PHONE_AUTH_SMS_NUMBER = "\\d{6}";

    /**
     * Returns {@link ApiGwResponse} of passed {@code apiGwResultObj}.
     *
     * @param apiGwResultObj The {@link JSONObject} returned from API gateway server
     * @return apiGwResponse
     */
    public static ApiGwResponse getApiGwResponse(JSONObject apiGwResultObj) {
        try {
            return new ApiGwResponse(apiGwResultObj);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            return new ApiGwResponse();
        }
    }

    public static boolean checkPhoneSmsAuthNumber(String smsPhoneNum) {
        boolean checkFlag = false;

        // 인증번호 6자리 입력 확인
        checkFlag = Pattern.matches(REG_PHONE_AUTH_SMS_NUMBER, smsPhoneNum);
        if (checkFlag) {
            return true;
        }

        return false;
    }

    /**
     * Shows message when network is not available.
     *
     * @param activity    The instance of {@link Activity}
     * @param currentLang The current language of SDK
     */
    public static void showMsgNetworkAvailableOnUiThread(final Activity activity, final LangType currentLang) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NetworkStateUtils.showMsgNetworkAvailable(activity, currentLang);
            }
        });
    }
}
