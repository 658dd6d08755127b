/*
 * Pairs each supported language with a short code and a server locale code, and getLangType looks
 * up a constant by its short code.
 */
package com.pridalio.android.paycoid;

/**
 * Payco api 서버의 접속 지역 타입
 *
 */
public enum LangType {
    KOREAN("ko", "ko_KR"),
    ENGLISH("en", "en_US");

    public String code;
    public String serverCode;

    private LangType(String code, String serverCode) {
        this.code = code;
        this.serverCode = serverCode;
    }

    public String getCode() {
        return code;
    }

    public String getServerCode() {
        return serverCode;
    }

    public static LangType getLangType(String code) {
        for (LangType type : values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        // Any code with no match, including null, falls back to ENGLISH, so "ja" returns ENGLISH.
        return ENGLISH;
    }

}
