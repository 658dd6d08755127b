/*
 * get, intKey and longKey return the same fixed int; longKey's result is an int.
 */
package app.ui;

public final class RuntimeKeys {
    public static int get() {
        return 0x586ca62b;
    }

    public static int intKey() {
        return 0x586ca62b;
    }

    public static int longKey() {
        return 0x586ca62b;
    }
}
