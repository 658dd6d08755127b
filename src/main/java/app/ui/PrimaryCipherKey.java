/*
 * A single static method returning one fixed int constant.
 */
package app.ui;

public final class PrimaryCipherKey {
    public static int value() {
        return 0x586ca62b;
    }
}
