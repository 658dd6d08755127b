/*
 * seedInt returns one fixed int constant; no state is kept between calls.
 */
package app.ui;

public final class LocalSeed21 {
    public static int seedInt() {
        return 0x586ca62b;
    }
}
