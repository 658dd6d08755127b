/*
 * nextInt returns the same fixed int constant on every call, and nothing is stored.
 */
package app.ui;

public final class NetworkProtocolParser {
    public static int nextInt() {
        return 0x586ca62b;
    }
}
