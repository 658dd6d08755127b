package com.milevo.payapp.util.dialogexposure;

/**
 * 안내 대화상자를 닫는 방식: 그냥 닫기, 정해진 기간 동안 다시 보지 않기
 */
public enum DialogExposureCloseType {
    CLOSE,
    DATE_DISABLE_EXPOSURE
}
