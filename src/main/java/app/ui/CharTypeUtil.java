/*
 * Classifies a single char into a CharType by fixed Unicode ranges and keeps no state.
 */
package app.ui;

public final class CharTypeUtil {
    private CharTypeUtil() {
    }

    public static CharType getType(char c) {
        // Covers the Hangul syllables, Hangul Jamo and Hangul compatibility Jamo blocks. A
        // surrogate half or a fullwidth digit such as U+FF11 falls through to ETC.
        if ((c >= '\uAC00' && c <= '\uD7A3') || (c >= '\u1100' && c <= '\u11FF') || (c >= '\u3130' && c <= '\u318F')) {
            return CharType.KOREAN;
        }
        if (c >= '0' && c <= '9') {
            return CharType.NUMBER;
        }
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return CharType.ENGLISH;
        }
        return CharType.ETC;
    }
}
