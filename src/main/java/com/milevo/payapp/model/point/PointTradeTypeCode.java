/*
 * Nine point trade type codes; getCode returns the constant name, such as ACM_CANCEL.
 */
package com.milevo.payapp.model.point;

public enum PointTradeTypeCode {
    ALL,
    ACM,
    ACM_CANCEL,
    ACM_EXPECT,
    ACM_EXPECT_CANCEL,
    USE,
    USE_CANCEL,
    EXTINCTION,
    EXTINCTION_EXPECT;

    public String getCode() {
        return name();
    }
}
