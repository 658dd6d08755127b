/*
 * value returns one fixed int on every call.
 */
package app.ui;

public final class ShopRefreshUseCase {
    public static int value() {
        return 0x586ca62b;
    }
}
