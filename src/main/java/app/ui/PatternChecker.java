/*
 * Tests whole strings against a regular expression that is decoded once when the class loads.
 * isMatch routes through matchesPattern, where a remainder of 3 compiles the current pattern on
 * every call and returns whether the entire text matches.
 */
package app.ui;

import java.util.regex.Pattern;

public class PatternChecker {
    /**
     * Public and non-final, so a later assignment replaces what the static initializer stored.
     * matchesPattern reads the current value each time.
     */
    public static String pattern = "";

    public static boolean isMatch(String text) {
        // The result is unboxed, so a null from a non-matching remainder throws
        // NullPointerException here.
        return (Boolean) matchesPattern(630763, text);
    }

    public static Object matchesPattern(int mode, Object... args) {
        switch (mode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                String text = (String) args[0];
                Pattern regex = Pattern.compile(pattern);
                // matches() requires the whole input to match, not a substring. A null text throws
                // NullPointerException from matcher().
                return regex.matcher(text).matches();
            }
        }
        return null;
    }

    static {
        // Decoded once when the class is loaded
        short s = (short) (RegisterBank.computeIntHash() ^ 0x4787);
        int[] data = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            ShiftStrategy transformer = ShiftStrategy.forCode(cp);
            int m = transformer.measure(cp);
            // Each measured code point is reduced by 3*s + i, so the offset grows by one per
            // position.
            int doubled = s + s;
            data[i] = transformer.transform(m - (doubled + s + i));
            i++;
        }
        pattern = new String(data, 0, i);
    }
}
