/*
 * getCarry returns the fixed int 0x586ca62b on every call and keeps no state.
 */
package app;

public final class CarryProvider {
    public static int getCarry() {
        return 0x586ca62b;
    }
}
