package com.pridalio.android.fidouaf.rp;

/**
 * 
 *  FIDO 관련 에러
 */
public enum Errors {
    /**
     * Every code is negative and distinct. The network error sits at -8000; the rest run from
     * -9000 to -9005.
     */
    ERROR_NETWORK(-8000, "Network Error occurred"),
    // 임의의 Error를 지칭할 때 사용
    ERROR(-9000, "Error occurred"),
    // FP 등록이 안되어 있는 상태 error
    ERROR_FINGERPRINT_NO_ENROLLED(-9001, "There is no enrolled fingerprint"),
    // 인증 실패 error
    ERROR_INVALID_AUTHENTICATION(-9002, "invalid authentication"),
    // 요청 타임아웃
    ERROR_REQUEST_TIMEOUT(-9003, "The request timed out"),
    // 인증정보가 DB에 없는 error
    ERROR_FIDO_DB_NO_ENROLLED(-9004, "There is no enrolled database"),
    // 입력 파라미터가 없는 상태
    ERROR_NO_INPUT(-9005, "no input");

    public int errorCode;
    public String errorMessage;

    Errors(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
