/*
 * getSeedInt returns one fixed int constant, identical on each call.
 */
package app.ui;

public final class KeyManager {
    public static int getSeedInt() {
        return 0x586ca62b;
    }
}
