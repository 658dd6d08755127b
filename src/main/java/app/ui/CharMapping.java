/*
 * fromValue and toValue return their argument, so each undoes the other. of returns one shared
 * instance for any argument.
 */
package app.ui;

public final class CharMapping {
    private static final CharMapping INSTANCE = new CharMapping();

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public static CharMapping of(int value) {
        return INSTANCE;
    }
}
