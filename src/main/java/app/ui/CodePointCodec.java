/*
 * Exposes one shared instance with fourteen int methods, each returning its argument unchanged.
 * encode and decode, the to and from pairs, measure and transform are therefore all identity, and
 * any chain of them gives back the starting value.
 */
package app.ui;

public final class CodePointCodec {
    /**
     * Eagerly built; forCode, forCodePoint and of ignore their argument and return this instance,
     * so all callers share one stateless object.
     */
    private static final CodePointCodec INSTANCE = new CodePointCodec();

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

    public int fromCode(int value) {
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

    /**
     * Returns the value itself, not a length: measure(0x1F600) is 0x1F600.
     */
    public int measure(int value) {
        return value;
    }

    public int toCode(int value) {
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

    public int transform(int value) {
        return value;
    }

    public static CodePointCodec forCode(int value) {
        return INSTANCE;
    }

    public static CodePointCodec forCodePoint(int value) {
        return INSTANCE;
    }

    public static CodePointCodec of(int value) {
        return INSTANCE;
    }
}
