package com.pridalio.android.paycoid.auth;

import com.pridalio.android.paycoid.util.StringUtils;
import com.pridalio.android.paycoid.util.Version;

/**
 * Request codes for auth callbacks. A new code is CALLBACK_REQUEST_CODE_OFFSET plus offset, for
 * example LOGIN 41750 and ONETIME 41754. Offsets must stay unique so that codes do not collide.
 */
public enum AuthCallbackRequestCodeOffset {

    LOGIN(0, 100),
    JOIN(1, 101),
    AGREEMENT(2, 102),
    VIEW_LOGOUT(3, 103),
    ONETIME(4, 1000);

    public static final int CALLBACK_REQUEST_CODE_OFFSET = 41750;

    public final int offset;

    // 오픈 SDK 버전 1.0.2에서 사용하던 값
    public final int oldRequestCode;

    AuthCallbackRequestCodeOffset(int offset, int oldRequestCode) {
        this.offset = offset;
        this.oldRequestCode = oldRequestCode;
    }

    public int toRequestCode() {
        return CALLBACK_REQUEST_CODE_OFFSET + offset;
    }

    public int getOldRequestCode() {
        return oldRequestCode;
    }

    // 전달된 버전이 1.0.2 포함 이전 버전인 경우 기존 request code를 리턴하고, 그 이외의 경우는 신규 request code를 리턴한다.
    public int toRequestCode(String version) {
        // A blank version is treated as 1.0.2, so it gets the old request code.
        version = StringUtils.isBlank(version) ? "1.0.2" : version;

        if ((new Version(version)).compareTo(new Version("1.0.2")) <= 0) {
            return oldRequestCode;

        } else {
            return CALLBACK_REQUEST_CODE_OFFSET + offset;
        }
    }
}
