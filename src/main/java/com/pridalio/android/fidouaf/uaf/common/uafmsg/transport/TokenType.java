package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport;

/**
 * Types of the authentication token a relying party hands out after a UAF operation.
 */
public enum TokenType {
    OAUTH2("OAUTH2"),
    PLAIN_TEXT("PLAIN_TEXT");

    public String code;

    TokenType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
