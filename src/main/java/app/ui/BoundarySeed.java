/*
 * A single static accessor that returns a fixed int constant, different from the one the other
 * seed classes return.
 */
package app.ui;

public final class BoundarySeed {
    public static int nextSeed() {
        return 0xad95126d;
    }
}
