/*
 * Maps the ASM status code values to their names for lookup and display.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.asm;

import java.util.HashMap;
import java.util.Map;

public final class StatusCode {

    public static final short UAF_ASM_STATUS_OK = 0x00;

    public static final short UAF_ASM_STATUS_ERROR = 0x01;

    public static final short UAF_ASM_STATUS_ACCESS_DENIED = 0x02;

    public static final short UAF_ASM_STATUS_USER_CANCELLED = 0x03;

    /**
     * Keys are the four codes above, boxed to Short.
     */
    public static Map<Short, String> sStatusCode = new HashMap<>();

    static {
        sStatusCode.put(UAF_ASM_STATUS_OK, "UAF_ASM_STATUS_OK");
        sStatusCode.put(UAF_ASM_STATUS_ERROR, "UAF_ASM_STATUS_ERROR");
        sStatusCode.put(UAF_ASM_STATUS_ACCESS_DENIED, "UAF_ASM_STATUS_ACCESS_DENIED");
        sStatusCode.put(UAF_ASM_STATUS_USER_CANCELLED, "UAF_ASM_STATUS_USER_CANCELLED");
    }

    public StatusCode() {
        throw new AssertionError();
    }

    /**
     * Null-safe; any code outside 0x00 to 0x03 returns false.
     */
    public static boolean contains(final Short statusCode) {
        return statusCode != null && sStatusCode.containsKey(statusCode);
    }

    /**
     * Example: 0x02 yields "UAF_ASM_STATUS_ACCESS_DENIED". An unknown code or null yields an empty
     * string rather than null.
     */
    public static String stringValueOf(final Short statusCode) {
        if (statusCode != null && contains(statusCode)) {
            return sStatusCode.get(statusCode);
        }
        return "";
    }

}
