package com.pridalio.android.paycoid;

/**
 * Payco api 서버의 접속 환경 타입..
 *
 */
public enum EnvType {
    /**
     * Builder and configuration default to ALPHA when no env type is set.
     */
    DEMO,           // 검증서버
    ALPHA,          // 개발서버
    REAL            // 실서버
}
