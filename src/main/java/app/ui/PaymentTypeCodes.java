/*
 * Holds payment type bytes 1 and 2 in a static set and checks membership through
 * dispatchTypeCheck. The public constructor throws AssertionError, so instances cannot be created.
 */
package app.ui;

import java.util.HashSet;
import java.util.Set;

public class PaymentTypeCodes {
    public static final byte TYPE_ONE = 1;
    public static final byte TYPE_TWO = 2;
    /**
     * Public and mutable, and filled by the static block below, so bytes added elsewhere also pass
     * isValidType.
     */
    public static Set<Byte> VALID_TYPES = new HashSet<>();

    public PaymentTypeCodes() {
        throw new AssertionError();
    }

    public static boolean isValidType(byte b) {
        // Unboxes the Boolean from dispatchTypeCheck; an unmatched remainder returns null, and
        // unboxing it throws NullPointerException.
        return ((Boolean) dispatchTypeCheck(679283, Byte.valueOf(b))).booleanValue();
    }

    static {
        VALID_TYPES.add(Byte.valueOf(TYPE_ONE));
        VALID_TYPES.add(Byte.valueOf(TYPE_TWO));
    }

    public static Object dispatchTypeCheck(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                return Boolean.valueOf(VALID_TYPES.contains(Byte.valueOf(((Byte) objArr[0]).byteValue())));
            default:
                return null;
        }
    }
}
