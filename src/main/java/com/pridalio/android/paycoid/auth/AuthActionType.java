package com.pridalio.android.paycoid.auth;

/**
 * 각각의 액션이 들어 있어야 함. AuthActivity에 전달 하여 각각의 액션별 플로우를 수행을 함.
 */
public enum AuthActionType {

    LOGIN,
    JOIN,
    FIND_ID,
    FIND_PASSWORD,
    SERVICE_AGREEMENT,

    SIMPLE_LOGIN,
    SIMPLE_ACCOUNT,

    /**
     * AuthActivity opens no screen for LOGOUT or any later value, and closes for all of them
     * except VIEW_LOGOUT.
     */
    LOGOUT,
    VIEW_LOGOUT,

    AUTH_ONETIME_BY_WEBVIEW_LOGIN,
    AUTH_ONETIME_BY_SIMPLE_LOGIN,
    APP_LOGIN_BY_WEBVIEW_LOGIN,
    APP_LOGIN_BY_SIMPLE_LOGIN

}
