/*
 * Formats an int as a string with a java.util.Formatter that writes into one reused buffer, and
 * rebuilds the formatter whenever the default locale's zero digit changes. The constructor builds
 * the formatter for the current default locale. Each format call checks the locale, clears the
 * buffer, and formats the number with a rebuilt pattern.
 */
package app.ui;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

public class DigitFormatter implements Formatter2 {
    public Formatter formatter;
    /**
     * Zero digit of the locale the formatter was built for; each call compares it with the current
     * one to detect a locale change.
     */
    public char zeroDigit;
    public final StringBuilder buffer = new StringBuilder();
    public final Object[] formatArgs = new Object[1];

    public DigitFormatter() {
        // initialize formatter
        updateLocale(Locale.getDefault());
    }

    /**
     * Returns the zero digit from DecimalFormatSymbols for the locale, unboxed from the Character
     * that the static switch returns.
     */
    public static char zeroDigitOf(Locale locale) {
        return (char) getZeroDigitSymbol(873361 + 1, locale);
    }

    public static Object getZeroDigitSymbol(int i, Object... args){

        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Locale locale = (Locale) args[0];

                return new DecimalFormatSymbols(locale).getZeroDigit();
        }

        return null;
    }

    private Object formatInternal(int i, Object... args) {

        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                Locale locale = (Locale) args[0];

                formatter = new Formatter(buffer, locale);
                zeroDigit = zeroDigitOf(locale);
                break;
            case 3017:
                int n = (int) args[0];

                Locale currentLocale = Locale.getDefault();
                // Zero digits are compared rather than locales, so a switch between locales that
                // share a zero digit keeps the old formatter.
                if (zeroDigit != zeroDigitOf(currentLocale)) {
                    updateLocale(currentLocale);
                }

                formatArgs[0] = n;
                // The buffer is cleared first because the formatter only appends to it, so
                // toString then returns just this call's output.
                buffer.delete(0, buffer.length());
                formatter.format(ByteUtils2.decodeWithKey("", (short) (SecureSeed.randomInt() ^ 20860), (short) (SecureSeed.randomInt() ^ 297)), formatArgs);
                return formatter.toString();
        }

        return null;
    }

    private void updateLocale(Locale locale) {
        formatInternal(242603, locale);
    }

    @Override
    public String format(int n) {
        return (String)formatInternal(1058327, n);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return formatInternal(i, args);
    }
}
