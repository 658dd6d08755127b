package com.milevo.payapp.model.kaf;

public enum KafLogType {
    APP_PAYMENT,
    POINT_CHARGE,
    POINT_AUTO_CHARGE,
    SEND_MONEY
}
