/*
 * Character tests and a substring search for Korean and cased text. Each public helper passes a
 * char or two strings to the static call method, whose switch reduces the selector by a runtime
 * modulus and runs one case; any other case returns null. The cases classify chars, map a char to
 * a JAMO_TABLE entry, test membership in that table, and search a text for a pattern. The search
 * compares a pattern jamo with toBaseJamo of a Hangul text char.
 */
package app.ui;

public class HangulUtils {
    /**
     * 12593 to 12622 (U+3131 to U+314E) is the Unicode compatibility consonant range, and 12623 to
     * 12643 covers the compatibility vowels.
     */
    public static final char FIRST_CONSONANT = 12593;
    /**
     * 44032 to 55203 (U+AC00 to U+D7A3) covers all precomposed Hangul syllables.
     */
    public static final char FIRST_SYLLABLE = 44032;
    public static final char[] JAMO_TABLE = {};
    public static final char LAST_CONSONANT = 12622;
    public static final char LAST_SYLLABLE = 55203;
    public static final char LAST_VOWEL = 12643;
    /**
     * 588 is 21 vowels times 28 finals, the number of syllables that share one initial consonant.
     */
    public static final int SYLLABLE_BLOCK = 588;
    public static final char FIRST_VOWEL = 12623;

    public static Object call(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                char charValue = ((Character) objArr[0]).charValue();
                char c = 0;
                // Dividing the syllable offset by 588 gives the initial consonant's index. For
                // U+B098 (45208), (45208 - 44032) / 588 = 2.
                if (charValue >= 44032 && charValue <= 55203) {
                    // initial consonant of a composed syllable
                    c = JAMO_TABLE[(charValue - 44032) / 588];
                } else if (charValue >= 12593 && charValue <= 12622) {
                    // A lone consonant maps to itself when the scan finds it in the table. If no
                    // entry is equal, the last table entry is returned, as it is for any other
                    // char.
                    char[] table = JAMO_TABLE;
                    int length = table.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            c = table[table.length - 1];
                            break;
                        } else if (table[index] == charValue) {
                            c = table[index];
                            break;
                        } else {
                            // (index | 1) + (index & 1) equals index + 1: for 4 it gives 5 + 0,
                            // and for 5 it gives 5 + 1.
                            index = (index | 1) + (index & 1);
                        }
                    }
                } else {
                    c = JAMO_TABLE[JAMO_TABLE.length - 1];
                }
                return Character.valueOf(c);
            }
            case 4: {
                char charValue2 = ((Character) objArr[0]).charValue();
                // Any char with an upper or lower case form counts, not just A to Z, since
                // Character.isUpperCase and isLowerCase cover every script.
                return Boolean.valueOf(Character.isUpperCase(charValue2) || Character.isLowerCase(charValue2));
            }
            case 5: {
                char charValue3 = ((Character) objArr[0]).charValue();
                char[] table = JAMO_TABLE;
                int length3 = table.length;
                boolean found = false;
                int index = 0;
                while (index < length3) {
                    if (table[index] == charValue3) {
                        found = true;
                        break;
                    }
                    index = (index | 1) + (index & 1);
                }
                return Boolean.valueOf(found);
            }
            case 6: {
                char charValue4 = ((Character) objArr[0]).charValue();
                return Boolean.valueOf((charValue4 >= 44032 && charValue4 <= 55203) || (charValue4 >= 12593 && charValue4 <= 12622) || (charValue4 >= 12623 && charValue4 <= 12643));
            }
            case 7: {
                String text = (String) objArr[0];
                String pattern = (String) objArr[1];
                int patternLength = pattern.length();
                // A negative lastStart means the text is shorter than the pattern, so nothing is
                // scanned and the result is false. An empty pattern also yields false, because
                // matched is only set inside the inner loop.
                int lastStart = text.length() - patternLength;
                boolean matched = false;
                if (lastStart >= 0) {
                    search:
                    for (int start = 0; start <= lastStart; start = (start & 1) + (start | 1)) {
                        int position = 0;
                        while (position < patternLength) {
                            checked:
                            {
                                // When a pattern char passes isJamo and the text char passes
                                // isHangul, the pattern char is compared with toBaseJamo of the
                                // text char. Equal moves on to the next char, and unequal abandons
                                // this start.
                                if (isJamo(pattern.charAt(position))) {
                                    int textPosition = position + start;
                                    if (isHangul(text.charAt(textPosition))) {
                                        if (toBaseJamo(text.charAt(textPosition)) == pattern.charAt(position)) {
                                            break checked;
                                        }
                                        // A plain break leaves the while loop, not the labeled
                                        // block, so the next start offset is tried.
                                        break;
                                    }
                                }
                                // Two chars that pass isLatinLetter are compared after
                                // Character.toUpperCase, so "LL" is found in "Hello" at start 2.
                                if (isLatinLetter(pattern.charAt(position))) {
                                    int textPosition = position + start;
                                    if (isLatinLetter(text.charAt(textPosition))) {
                                        if (Character.toUpperCase(text.charAt(textPosition)) == Character.toUpperCase(pattern.charAt(position))) {
                                            break checked;
                                        }
                                        break;
                                    }
                                }
                                if (text.charAt(position + start) != pattern.charAt(position)) {
                                    break;
                                }
                            }
                            position = (position & 1) + (position | 1);
                            if (position == patternLength) {
                                matched = true;
                                break search;
                            }
                        }
                    }
                }
                return Boolean.valueOf(matched);
            }
            default:
                return null;
        }
    }

    public static char toBaseJamo(char c) {
        return ((Character) call(982533, Character.valueOf(c))).charValue();
    }

    public static boolean isJamo(char c) {
        return ((Boolean) call(351775, Character.valueOf(c))).booleanValue();
    }

    public static boolean matchesHangulPattern(String str, String str2) {
        return ((Boolean) call(1006797, str, str2)).booleanValue();
    }

    public static boolean isHangul(char c) {
        return ((Boolean) call(12136, Character.valueOf(c))).booleanValue();
    }

    public static boolean isLatinLetter(char c) {
        return ((Boolean) call(133434, Character.valueOf(c))).booleanValue();
    }
}
