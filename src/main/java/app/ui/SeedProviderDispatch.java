/*
 * seed returns one fixed int constant, the same one SecretKeys.current returns.
 */
package app.ui;

public final class SeedProviderDispatch {
    public static int seed() {
        return 0xa00fe25f;
    }
}
