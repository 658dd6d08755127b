package com.pridalio.android.paycoid;

/**
 * Paycoid 의 SDK 버전을 관리하기 위한 클래스 입니다.
 */
public final class PaycoIdSdkVersion {

    /**
     * Paycoid Sdk Version
     */
    public final static String BUILD = "1.6.11";

}
