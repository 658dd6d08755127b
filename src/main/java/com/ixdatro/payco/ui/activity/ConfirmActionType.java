/*
 * Enum of 35 constants. Names are matched exactly and are case-sensitive, so ConfirmFinish, kR and
 * LR are distinct constants, as are CONFIRM_ONLY and ONLY_CONFIRM. Declaration order fixes each
 * ordinal.
 */
package com.ixdatro.payco.ui.activity;

/**
 * 확인 다이얼로그를 닫을 때 이어서 할 동작
 */
public enum ConfirmActionType {
    NONE,
    DEFAULT,
    CONFIRM,
    DISMISS,
    CLOSE,
    FINISH,
    CANCEL,
    ACTION_FINISH,
    ACTIVITY_NOT_FINISH,
    ALERT,
    API_ERROR,
    AUTH,
    CANCELABLE,
    CLOSE_ACTIVITY,
    CONFIRM_MESSAGE,
    CONFIRM_ONLY,
    ConfirmFinish,
    DIALOG,
    ERROR,
    EXIT,
    FINISH_ACTIVITY,
    HANDLE_ERROR,
    LOAD_ERROR,
    LR,
    ONLY_CONFIRM,
    RECEIVED_DOCUMENT,
    RESIDENT_NUMBER,
    RETRY_GET_DETAIL,
    RETURN_RESULT,
    SERVER_ERROR,
    START_ACTIVITY_FOR_RESULT,
    SUBMIT_ERROR,
    WITH_RESULT,
    WITH_TITLE,
    kR
}
