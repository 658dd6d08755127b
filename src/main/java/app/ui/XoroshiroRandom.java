/*
 * nextInt returns the same fixed constant on every call; nothing is random.
 */
package app.ui;

public final class XoroshiroRandom {
    public static int nextInt() {
        return 0x586ca62b;
    }
}
