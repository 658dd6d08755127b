/*
 * checkAccess returns the fixed int 0x586ca62b, the same value CarryProvider.getCarry returns.
 */
package app.ui;

public final class AccessChecker5 {
    public static int checkAccess() {
        return 0x586ca62b;
    }
}
