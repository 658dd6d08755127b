/*
 * Offers one shared instance whose int conversions all return their argument unchanged, so every
 * to and from pair round-trips trivially.
 */
package app.ui;

public final class CodeMapper {
    /**
     * Built once at class load; forCode and of return it whatever value they are given.
     */
    private static final CodeMapper INSTANCE = new CodeMapper();

    /**
     * Identity mapping: charOf(65) returns 65, and negative or out-of-range values pass through
     * without checks.
     */
    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public static CodeMapper forCode(int value) {
        return INSTANCE;
    }

    public static CodeMapper of(int value) {
        return INSTANCE;
    }
}
