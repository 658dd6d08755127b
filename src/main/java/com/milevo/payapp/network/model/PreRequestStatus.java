package com.milevo.payapp.network.model;

/**
 * 요청을 보내기 전 점검 결과
 */
public enum PreRequestStatus {
    OK,
    INTERCEPTED,
    REQUEST_URL_NULL
}
