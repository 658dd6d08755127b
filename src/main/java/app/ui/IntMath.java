/*
 * Static helpers whose bodies are single expressions over their arguments: int sums, XORs, an AND,
 * a subtraction, boolean AND and XOR, and methods that return an argument unchanged or zero. There
 * is no state, so calls can come in any order and from any thread. Overloads that take short give
 * the same result as the int version, because shorts widen to int first.
 */
package app.ui;

public final class IntMath {
    public static int Qe(int a, int b) {
        return (a + b);
    }

    /**
     * int addition wraps on overflow: add(Integer.MAX_VALUE, 1) gives Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    public static int add(int a, short b) {
        return (a + b);
    }

    public static int add(short a, int b) {
        return (a + b);
    }

    /**
     * Both shorts become ints before adding, so 30000 plus 30000 gives 60000 rather than wrapping
     * at 16 bits.
     */
    public static int add(short a, short b) {
        return (a + b);
    }

    public static int and(int a, int b) {
        return (a & b);
    }

    public static int apply(int a, int b) {
        return (a ^ b);
    }

    public static int bitAnd(int a, int b) {
        return (a & b);
    }

    public static int blend(int a, int b) {
        return (a ^ b);
    }

    /**
     * The short is sign-extended before the XOR, so blend((short) -1, 0) is -1 with all 32 bits
     * set, not 65535.
     */
    public static int blend(short a, int b) {
        return (a ^ b);
    }

    public static int blend(short a, short b) {
        return (a ^ b);
    }

    /**
     * Ignores its argument and returns 0.
     */
    public static int checkFloat(float value) {
        return 0;
    }

    public static int checkInt(int value) {
        return value;
    }

    public static String checkString(String text) {
        return text;
    }

    public static int consume(int value) {
        return value;
    }

    /**
     * True only when both are true. Both arguments are already evaluated at the call, so nothing
     * is skipped.
     */
    public static boolean choose(boolean first, boolean second) {
        return first && second;
    }

    public static int combine(int a, int b) {
        return (a + b);
    }

    public static int combine(int a, short b) {
        return (a + b);
    }

    public static int combine(short a, int b) {
        return (a + b);
    }

    public static int combine(short a, short b) {
        return (a + b);
    }

    public static int combineAlt(int a, int b) {
        return (a + b);
    }

    public static int combineAlt(short a, int b) {
        return (a + b);
    }

    public static int combineAlt(short a, short b) {
        return (a + b);
    }

    /**
     * Adds in long, then keeps the low 32 bits: combineLong(4294967296L, 5) gives 5.
     */
    public static int combineLong(long a, long b) {
        return (int) (a + b);
    }

    public static int combineShorts(int a, int b) {
        return (a + b);
    }

    public static int combineShorts(short a, short b) {
        return (a + b);
    }

    /**
     * Returns text as given; the key argument is not read.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static int fold(int a, int b) {
        return (a ^ b);
    }

    public static int mask(int a, int b) {
        return (a ^ b);
    }

    public static int merge(int a, int b) {
        return (a + b);
    }

    public static int merge(int a, short b) {
        return (a + b);
    }

    public static int merge(short a, int b) {
        return (a + b);
    }

    public static int merge(short a, short b) {
        return (a + b);
    }

    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static int mix(int a, short b) {
        return (a ^ b);
    }

    public static int mix(short a, int b) {
        return (a ^ b);
    }

    public static int mix(short a, short b) {
        return (a ^ b);
    }

    public static int mixSeed(int a, int b) {
        return (a ^ b);
    }

    public static int mixWithKey(int a, int b) {
        return (a ^ b);
    }

    public static int offset(int a, int b) {
        return (a ^ b);
    }

    public static int plus(int a, int b) {
        return (a + b);
    }

    public static int plus(short a, int b) {
        return (a + b);
    }

    public static int plus(short a, short b) {
        return (a + b);
    }

    public static int qe(int a, int b) {
        return (a + b);
    }

    /**
     * Returns 0 whatever a and b are.
     */
    public static int roundToInt(float a, float b) {
        return 0;
    }

    /**
     * Wraps on overflow like the sums: subtract(Integer.MIN_VALUE, 1) gives Integer.MAX_VALUE.
     */
    public static int subtract(int a, int b) {
        return (a - b);
    }

    /**
     * The float argument is not used; the result is a.
     */
    public static int sum(int a, float b) {
        return a;
    }

    public static int sum(int a, int b) {
        return (a + b);
    }

    public static int sum(int a, short b) {
        return (a + b);
    }

    public static int sum(short a, int b) {
        return (a + b);
    }

    public static int sum(short a, short b) {
        return (a + b);
    }

    public static int templates(int a, int b) {
        return (a ^ b);
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public static int xor(int a, int b) {
        return (a ^ b);
    }

    public static int xor(int a, short b) {
        return (a ^ b);
    }

    public static int xor(short a, int b) {
        return (a ^ b);
    }

    public static int xor(short a, short b) {
        return (a ^ b);
    }

    /**
     * True when exactly one argument is true.
     */
    public static boolean xor(boolean a, boolean b) {
        return a ^ b;
    }
}
