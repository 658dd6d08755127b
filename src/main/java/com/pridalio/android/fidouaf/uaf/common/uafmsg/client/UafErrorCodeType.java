package com.pridalio.android.fidouaf.uaf.common.uafmsg.client;

/**
 * UAF client error codes returned to the caller in the "errorCode" intent extra.
 */
public enum UafErrorCodeType {
    NO_ERROR((short) 0x00),
    INSECURE_TRANSPORT((short) 0x02),
    USER_CANCELLED((short) 0x03),
    UNSUPPORTED_VERSION((short) 0x04),
    NO_SUITABLE_AUTHENTICATOR((short) 0x05),
    PROTOCOL_ERROR((short) 0x06),
    UNTRUSTED_FACET_ID((short) 0x07),
    UNKNOWN((short) 0xFF);

    public short code;

    UafErrorCodeType(short code) {
        this.code = code;
    }

    public short getCode() {
        return code;
    }
}
