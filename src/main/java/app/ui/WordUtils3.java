/*
 * randomInt returns the same fixed constant every time; no randomness is involved.
 */
package app.ui;

public final class WordUtils3 {
    public static int randomInt() {
        return 0x586ca62b;
    }
}
