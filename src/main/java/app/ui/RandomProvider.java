/*
 * provideInt returns one fixed int constant on each call, with no state.
 */
package app.ui;

public final class RandomProvider {
    public static int provideInt() {
        return 0x586ca62b;
    }
}
