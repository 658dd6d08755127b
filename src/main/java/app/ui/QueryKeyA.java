/*
 * getXorKey returns one fixed int constant and takes no input.
 */
package app.ui;

public final class QueryKeyA {
    public static int getXorKey() {
        return 0x586ca62b;
    }
}
