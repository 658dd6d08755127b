/*
 * Exposes one fixed integer constant through a static accessor.
 */
package app.ui;

public final class BannerSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
