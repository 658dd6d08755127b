/*
 * Maps each authentication outcome to the result code an activity reports. New codes are
 * CALLBACK_RESPONSE_CODE_OFFSET plus the constant's offset, while legacy codes are fixed values.
 * toResultCode(String) picks between the two by comparing the caller's version with 1.0.2.
 */
package com.pridalio.android.paycoid.auth;

import com.pridalio.android.paycoid.util.StringUtils;
import com.pridalio.android.paycoid.util.Version;

public enum AuthCallbackResultCodeOffset {

    SIMPLE_ACCOUNT_FAIL(0, 200),
    LOGIN_FAIL(1, 201),
    JOIN_FAIL(2, 202),
    AGREEMENT_SUCCESS(3, 203),
    VIEW_LOGOUT_SUCCESS(4, 204),
    VIEW_LOGOUT_FAIL(5, 205),

    ONETIME_SUCCESS(6, 2000),
    JOIN_PAYCOAPP_SUCCESS(7, 2001),
    ENV_MATCH_FAIL(9, 2003);

    public static final int CALLBACK_RESPONSE_CODE_OFFSET = 49942;

    public final int offset;

    // 오픈 SDK 버전 1.0.2에서 사용하던 값
    public final int oldResultCode;

    AuthCallbackResultCodeOffset(int offset, int oldResultCode) {
        this.offset = offset;
        this.oldResultCode = oldResultCode;
    }

    public int toResultCode() {
        return CALLBACK_RESPONSE_CODE_OFFSET + offset;
    }

    public int getOldResultCode() {
        return oldResultCode;
    }

    // 전달된 버전이 1.0.2 포함 이전 버전인 경우 기존 result code를 리턴하고, 그 이외의 경우는 신규 result code를 리턴한다.
    public int toResultCode(String version) {
        // A blank version counts as 1.0.2 and gets the legacy code, so LOGIN_FAIL yields 201. A
        // version that Version ranks above 1.0.2 gets 49942 + 1 = 49943.
        version = StringUtils.isBlank(version) ? "1.0.2" : version;

        if ((new Version(version)).compareTo(new Version("1.0.2")) <= 0) {
            return oldResultCode;

        } else {
            return CALLBACK_RESPONSE_CODE_OFFSET + offset;
        }
    }
}
