/*
 * key returns a fixed int distinct from the other classes' shared constant.
 */
package app.ui;

public final class RandomPool {
    public static int key() {
        return 0xce953ccb;
    }
}
