/*
 * getHashedValue returns a fixed int constant; no hashing takes place.
 */
package app.ui;

public final class SeedReader {

    public static int getHashedValue() {
        return 0x586ca62b;
    }
}
