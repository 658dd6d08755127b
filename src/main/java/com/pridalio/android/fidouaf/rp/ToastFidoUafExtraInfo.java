package com.pridalio.android.fidouaf.rp;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * FIDO 등록 및 인증에 필요한 파라미터를 담기 위한 데이터 및 array를 저장하는 객체
 *
 */
public class ToastFidoUafExtraInfo implements Serializable {
    // hashtable의 key
    public static final String PARAM_EXTRA_KEY = "EXTRA_KEY";

    /**
     * These two keys are upper snake case while the four below are lower camel case. Hashtable
     * lookups are case-sensitive.
     */
    public static final String PARAM_REG_CERT_KEY = "REG_CERT_KEY"; // AuthData 파라미터 값
    public static final String PARAM_PAYMENT_KEY = "PAYMENT_KEY"; // Payload 파라미터 값

    public static final String PARAM_USER_NAME = "userName";
    public static final String PARAM_ACCESS_TOKEN = "accessToken";
    public static final String PARAM_PURPOSE = "purpose";
    public static final String PARAM_TC = "tc";
    // hashtable - key, value 파라미터를 담는 저장소
    public Hashtable<String, String> extraInfo;

    /**
     * Starts with an empty table so callers can put entries directly through getExtraInfo().
     * Hashtable throws NullPointerException for a null key or a null value.
     */
    public ToastFidoUafExtraInfo() {
        this.extraInfo = new Hashtable<>();
    }

    public Hashtable<String, String> getExtraInfo() {
        return extraInfo;
    }

    /**
     * Replaces the whole table. After a null is passed here, getExtraInfo().put throws
     * NullPointerException.
     */
    public void setExtraInfo(Hashtable<String, String> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
