/*
 * Both static methods return the same fixed int constant; no random state advances.
 */
package app.ui;

public final class LaunchSeed {
    public static int randomInt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
