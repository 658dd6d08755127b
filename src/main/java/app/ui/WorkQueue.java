/*
 * getIntValue returns a fixed int constant and holds no queue state.
 */
package app.ui;

public final class WorkQueue {
    public static int getIntValue() {
        return 0x586ca62b;
    }
}
