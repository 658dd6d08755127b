/*
 * Holds the fixed set of UAF operation codes for registration, authentication and deregistration,
 * read from UafOperationType when the class loads. It answers membership queries against that set
 * through handle.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafOperationType;

import java.util.HashSet;
import java.util.Set;

public final class AllowedOperations {
    public static final String REG_OPERATION;
    public static final String AUTH_OPERATION;
    public static final String DEREG_OPERATION;
    public static Set<String> operations;

    static {
        REG_OPERATION = UafOperationType.REGISTRATION.code;
        AUTH_OPERATION = UafOperationType.AUTHENTICATION.code;
        DEREG_OPERATION = UafOperationType.DEREGISTRATION.code;
        // A HashSet keeps one copy of each code, so equal codes would leave fewer than three
        // entries.
        operations = new HashSet<>();
        operations.add(REG_OPERATION);
        operations.add(AUTH_OPERATION);
        operations.add(DEREG_OPERATION);
    }

    /**
     * Throwing here blocks instantiation, so the class is only reached through its statics.
     */
    public AllowedOperations() {
        throw new AssertionError();
    }

    public static boolean isAllowed(String str) {
        return ((Boolean) handle(909753, str)).booleanValue();
    }

    public static Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                // contains on a HashSet returns false for a null argument instead of throwing.
                return Boolean.valueOf(operations.contains((String) objArr[0]));
            case 4:
                // This returns the same set instance, not a copy, so changes made through it
                // affect later isAllowed results.
                return operations;
            default:
                return null;
        }
    }

    public static Set<String> getAllowedOperations() {
        return (Set) handle(24264, new Object[0]);
    }
}
