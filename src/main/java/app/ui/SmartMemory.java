/*
 * startTask returns the same fixed int constant and does no other work.
 */
package app.ui;

public final class SmartMemory {
    public static int startTask() {
        return 0x586ca62b;
    }
}
