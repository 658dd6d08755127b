/*
 * Null-safe string tests: whether a string is empty, whether it parses as a 32-bit int, and
 * whether it has a decimal-number shape.
 */
package app.ui;

public final class TextChecks {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isInteger(String text) {
        if (isEmpty(text)) {
            return false;
        }
        try {
            // Out-of-range text such as "2147483648" throws here and yields false.
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean matches(String text) {
        // Allows an optional minus sign, digits and an optional fraction: "-3.5" matches, but ".5"
        // and "3." do not.
        return !isEmpty(text) && text.matches("-?\\d+(\\.\\d+)?");
    }
}
