/*
 * Maps numeric server result codes to named constants, each of which keeps its code in an int
 * field.
 */
package com.milevo.payapp.network.common;

/**
 * 서버 공통 결과 코드
 */
public enum CommonCodeEnum {
    CODE_MAINTENANCE_NOTI_9991(9991),
    CODE_CELL_PHONE_CERTIFICATION_777001(777001),
    CODE_NEED_TERMS_AGREE_777010(777010),
    CODE_INVALID_ACCESS_TOKEN_777777(777777),
    CODE_NEED_PHONE_STATE_PERMISSION_810003(810003),
    CODE_NEED_TO_OPEN_BANK_TERMS_810004(810004),
    CODE_FDS_CDD_CERTIFICATION_810005(810005),
    CODE_FDS_CDD_NEED_TO_ADDRESS_810006(810006);

    public final int code;

    CommonCodeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans values() in order and returns the first constant whose code matches. A code with no
     * constant, such as 200, returns null, so callers must check the result before using it.
     */
    public static CommonCodeEnum fromCode(int code) {
        for (CommonCodeEnum value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
