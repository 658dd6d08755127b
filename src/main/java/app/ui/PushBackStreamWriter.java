/*
 * One static accessor, getIntValueOf, returning a fixed int constant.
 */
package app.ui;

public final class PushBackStreamWriter {
    public static int getIntValueOf() {
        return 0x586ca62b;
    }
}
