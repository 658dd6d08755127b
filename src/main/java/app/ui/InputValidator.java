/*
 * Static checks on text input, each reached through route, which picks a branch from the code's
 * remainder by a divisor mixed with MersenneRandom.nextInt(). One branch matches the whole input
 * against a decoded regular expression. Another reports whether any character appears in a decoded
 * character list. A third also flags surrogate, other-symbol and decimal-digit characters and logs
 * each character's Unicode type. The constants are set once, when the class loads.
 */
package app.ui;

public class InputValidator {
    public static final String EMPTY;
    public static final String TAG;

    static {
        int salt = SaltSource.next();
        int salt2 = SaltSource.next();
        // EMPTY is decoded once, from two SaltSource values taken in order.
        EMPTY = StringCipher.decode("",
                (short) (salt ^ 0x63d3), (short) (salt2 ^ 0x8d4));
        // TAG takes PhoneFormatter's simple name, not this class's.
        TAG = PhoneFormatter.class.getSimpleName();
    }

    public static boolean matchesPattern(String input) {
        // If route falls to its default branch it returns null, and unboxing that null to boolean
        // throws NullPointerException.
        return (Boolean) route(1055313, input);
    }

    /*
     * Returns true when any character of the input is in the decoded character list.
     * */
    public static boolean containsListedCharacter(String input) {
        return (Boolean) route(278994, input);
    }

    /*
     * Returns true for surrogate, other-symbol and digit characters,
     * or for any character in the decoded character list.
     * */
    public static boolean containsSymbol(String requestText) {
        return (Boolean) route(424555, requestText);
    }

    public static Object route(int code, Object... args) {
        Boolean result;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                String input = (String) args[0];
                int salt = SaltSource.next();
                String regex = StringUnmasker.unmask("", (short) (salt ^ 0x4f1c));
                // String.matches must match the whole input, not part of it. There is no null
                // check in this branch, so a null input throws here.
                result = input.matches(regex);
                break;
            }

            case 4: {
                String input = (String) args[0];
                boolean found = false;
                // A null or blank input gives false without any character being looked at.
                if (input != null && !input.trim().isEmpty()) {
                    for (int i = 0; i < input.length(); i++) {
                        // Each character is tested as a one-char substring, so the two halves of a
                        // surrogate pair are tested separately.
                        String str = input.substring(i, i + 1);
                        int mask = MersenneRandom.nextInt();
                        // The list is decoded again for every character, so the loop costs one
                        // decode per character checked.
                        if (TextDecoder.decode("", (short) (mask ^ ~0x6094)).contains(str)) {
                            found = true;
                            break;
                        }
                    }
                }
                result = found;
                break;
            }

            case 5: {
                String requestText = (String) args[0];
                boolean found = false;
                if (requestText != null && !requestText.trim().isEmpty()) {
                    for (int i = 0; i < requestText.length(); i++) {
                        // Character.getType takes a char here, so each half of a surrogate pair
                        // reports SURROGATE.
                        int type = Character.getType(requestText.charAt(i));

                        // decode the log format
                        int mask = MersenneRandom.nextInt();
                        short formatKey = (short) (mask ^ 0xfffff891);
                        int[] formatCodes = new int["".length()];
                        CodePointIterator formatIterator = new CodePointIterator("");
                        int formatLength = 0;
                        while (formatIterator.hasNext()) {
                            int codePoint = formatIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            formatCodes[formatLength] = codec.fromValue(value - (formatKey + formatKey + formatLength));
                            formatLength++;
                        }
                        // The type code of every character inspected is logged under TAG before
                        // any test.
                        ErrorLogger.warnf(TAG, new String(formatCodes, 0, formatLength), type);

                        // The type test runs before the list test. For example, for input "1" the
                        // digit type makes found true at once, and the list is never decoded.
                        if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.DECIMAL_DIGIT_NUMBER) {
                            found = true;
                            break;
                        }

                        String str = requestText.substring(i, i + 1);

                        // decode the character list
                        int shift = ShiftSource.next();
                        short listKey = (short) (shift ^ 0xffff8c1b);
                        int[] listCodes = new int["".length()];
                        CodePointIterator listIterator = new CodePointIterator("");
                        int listLength = 0;
                        while (listIterator.hasNext()) {
                            int codePoint = listIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // This decode adds listKey plus the index to each value.
                            listCodes[listLength] = codec.fromValue(listKey + listLength + value);
                            listLength++;
                        }
                        if (new String(listCodes, 0, listLength).contains(str)) {
                            found = true;
                            break;
                        }
                    }
                }
                result = found;
                break;
            }

            default:
                return null;
        }
        return result;
    }
}
