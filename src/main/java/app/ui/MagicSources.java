/*
 * getMagicSource returns one fixed int constant on every call.
 */
package app.ui;

public final class MagicSources {
    public static int getMagicSource() {
        return 0x586ca62b;
    }
}
