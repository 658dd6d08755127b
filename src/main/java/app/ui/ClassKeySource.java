/*
 * get, key and nextKey each return one identical constant, with no state kept.
 */
package app.ui;

public final class ClassKeySource {

    public static int get() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int nextKey() {
        return 0x586ca62b;
    }
}
