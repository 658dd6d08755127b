package com.pridalio.android.fidouaf.uaf.common.uafmsg.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * This class includes the "TransactionConfirmationDisplay" values. <br>- Data Type: UINT16
 */
public class TcDisplay {
    /**
     * Each display type is a single bit, so several can be combined with bitwise OR into one
     * UINT16 mask.
     */
    public static final short TRANSACTION_CONFIRMATION_DISPLAY_ANY                = 1 << 0; // "Any"
    public static final short TRANSACTION_CONFIRMATION_DISPLAY_PRIVILEGED_SOFTWARE = 1 << 1; // "Privileged software"
    public static final short TRANSACTION_CONFIRMATION_DISPLAY_TEE                 = 1 << 2; // "Trusted Execution Environment"
    public static final short TRANSACTION_CONFIRMATION_DISPLAY_HARDWARE           = 1 << 3; // "Security Hardware"
    public static final short TRANSACTION_CONFIRMATION_DISPLAY_REMOTE             = 1 << 4; // "Remote"
    /**
     * Zero is the empty mask. It has no entry in sTcDisplay, so looking it up there returns null.
     */
    public static final short TRANSACTION_CONFIRMATION_DISPLAY_NONE               = 0;

    public static Map<Short, String> sTcDisplay;

    static {
        // Keys are the single-bit constants only. A combined mask has no entry and looks up as
        // null.
        sTcDisplay = new HashMap<Short, String>();
        sTcDisplay.put(TRANSACTION_CONFIRMATION_DISPLAY_ANY               , "TRANSACTION_CONFIRMATION_DISPLAY_ANY"               );
        sTcDisplay.put(TRANSACTION_CONFIRMATION_DISPLAY_PRIVILEGED_SOFTWARE, "TRANSACTION_CONFIRMATION_DISPLAY_PRIVILEGED_SOFTWARE");
        sTcDisplay.put(TRANSACTION_CONFIRMATION_DISPLAY_TEE                , "TRANSACTION_CONFIRMATION_DISPLAY_TEE"               );
        sTcDisplay.put(TRANSACTION_CONFIRMATION_DISPLAY_HARDWARE           , "TRANSACTION_CONFIRMATION_DISPLAY_HARDWARE"          );
        sTcDisplay.put(TRANSACTION_CONFIRMATION_DISPLAY_REMOTE             , "TRANSACTION_CONFIRMATION_DISPLAY_REMOTE"            );
    }

    /**
     * Any call throws, so the class is used only through its static members.
     */
    public TcDisplay() {
        throw new AssertionError();
    }

    /**
     * Returns whether or not the value of variable is defined.
     *
     * @param value  value of type of Short
     * @return Returns {@code true} if and only if this value is defined, {@code false} otherwise.
     */
    public static boolean contains(Short value) {
        // Accepts any combination of the five bits. REMOTE << 1 is 32, so 0 through 31 pass. Null,
        // negative values and 32 or above fail.
        return value != null && 0 <= value && value < (TRANSACTION_CONFIRMATION_DISPLAY_REMOTE << 1);
    }

    /**
     * Returns the string representation of given value.
     *
     * @param value  value of type of Short
     * @return Returns a string representation of the specified short.
     */
    public static String stringValueOf(Short value) {
        // Gives the decimal number, not the name held in sTcDisplay; for example 4 becomes "4".
        return String.valueOf(value);
    }
}
