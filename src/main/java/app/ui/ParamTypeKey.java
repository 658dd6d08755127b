/*
 * value returns one fixed int constant; no call ever changes it.
 */
package app.ui;

public final class ParamTypeKey {

    public static int value() {
        return 0x586ca62b;
    }
}
