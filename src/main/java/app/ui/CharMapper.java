/*
 * Maps int values through a single shared instance, but every instance method returns its argument
 * unchanged. Any chain, such as encode then decode or toIndex then fromIndex, therefore gives back
 * the starting value. The static lookups forChar, forCode, forCodePoint, get and of ignore their
 * argument and return the same instance, so results for different arguments are identical by
 * reference. The two static map overloads return text as given.
 */
package app.ui;

public final class CharMapper {
    /**
     * Created once when the class initializes; the static lookups hand out only this object.
     */
    private static final CharMapper INSTANCE = new CharMapper();

    public int charOf(int value) {
        return value;
    }

    public int charToInt(int value) {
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

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromInt(int value) {
        return value;
    }

    public int fromKey(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromOrdinal(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int getValue(int value) {
        return value;
    }

    public int intToChar(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int toChar(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toInt(int value) {
        return value;
    }

    public int toKey(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toOrdinal(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }

    public static CharMapper forChar(int value) {
        return INSTANCE;
    }

    public static CharMapper forCode(int value) {
        return INSTANCE;
    }

    public static CharMapper forCodePoint(int value) {
        return INSTANCE;
    }

    public static CharMapper get(int value) {
        return INSTANCE;
    }

    /**
     * The key has no effect, whether int or short: map(s, 7) returns s itself.
     */
    public static String map(String text, int key) {
        return text;
    }

    public static String map(String text, short key) {
        return text;
    }

    public static CharMapper of(int value) {
        return INSTANCE;
    }
}
