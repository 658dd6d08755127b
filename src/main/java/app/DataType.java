/*
 * One shared instance: fromPos ignores its argument and returns it, while position and decode
 * return their argument unchanged.
 */
package app;

public final class DataType {
    private static final DataType INSTANCE = new DataType();

    public static DataType fromPos(int codePoint) {
        return INSTANCE;
    }

    public int position(int codePoint) {
        return codePoint;
    }

    public int decode(int position) {
        return position;
    }
}
