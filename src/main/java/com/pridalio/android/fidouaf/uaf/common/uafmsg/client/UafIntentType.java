/*
 * Enumerates the kinds of UAF intent, each carrying a string code identical to its constant name,
 * and maps a code back to its constant.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.client;

public enum UafIntentType {
    DISCOVER("DISCOVER"),
    DISCOVER_RESULT("DISCOVER_RESULT"),
    CHECK_POLICY("CHECK_POLICY"),
    CHECK_POLICY_RESULT("CHECK_POLICY_RESULT"),
    UAF_OPERATION("UAF_OPERATION"),
    UAF_OPERATION_RESULT("UAF_OPERATION_RESULT"),
    UAF_OPERATION_COMPLETION_STATUS("UAF_OPERATION_COMPLETION_STATUS");

    public String code;

    UafIntentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans values() in declaration order with an exact, case-sensitive match. An unknown,
     * differently cased or null code returns null; for example, "discover" gives null.
     */
    public static UafIntentType getType(String code) {
        for (UafIntentType type: UafIntentType.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }

        return null;
    }
}
