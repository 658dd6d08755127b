/*
 * getSalt and nextInt return one fixed constant. The public mutable field cachedInt starts at that
 * same value, but neither method reads it.
 */
package app.ui;

public final class SaltGenerator {
    public static int cachedInt = 0x586ca62b;

    public static int getSalt() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }
}
