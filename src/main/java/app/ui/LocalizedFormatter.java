/*
 * Formats an int through a java.util.Formatter that writes into one reused StringBuilder. The
 * constructor binds the formatter to the default locale. On each format call, the formatter is
 * rebuilt if the default locale's zero digit has changed; then the buffer is cleared, a pattern
 * string is built code point by code point, and the single argument is formatted. Cases are chosen
 * by the remainder of a fixed code against 0x586c8949 XOR MersenneRandom.nextInt().
 */
package app.ui;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

public class LocalizedFormatter implements Formatter2 {

    public final StringBuilder buffer = new StringBuilder();
    public Formatter formatter;
    /**
     * A one-element argument array shared by every call; each format call overwrites slot 0.
     */
    public final Object[] args = new Object[1];
    /**
     * The zero digit of the locale the formatter was built for, compared on every call to notice a
     * changed default locale.
     */
    public char zeroDigit;

    public LocalizedFormatter() {
        setLocale(Locale.getDefault());
    }

    private Object dispatchFormat(int code, Object... params) {
        final String result;

        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Locale locale = (Locale) params[0];
                formatter = new Formatter(buffer, locale);
                zeroDigit = DecimalFormatSymbols.getInstance(locale).getZeroDigit();
                result = null;
                break;
            }
            case 3017: {
                int value = (Integer) params[0];
                Locale locale = Locale.getDefault();
                // Only the zero digit is compared, so a locale change that keeps the same zero
                // digit reuses the old formatter.
                if (zeroDigit != DecimalFormatSymbols.getInstance(locale).getZeroDigit()) {
                    setLocale(locale);
                }
                args[0] = value;
                // The Formatter appends to the shared buffer, so without this clear the output of
                // earlier calls would prefix the new result.
                buffer.delete(0, buffer.length());
                // decode the obfuscated format pattern
                short key = (short) (PcgRandom.seedInt() ^ 0xffffd488);
                short step = (short) (PcgRandom.seedInt() ^ 0xfffffbce);
                int[] c = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int k = 0;
                while (cursor.hasNext()) {
                    int ptr = cursor.nextChar();
                    ShiftStrategy cs = ShiftStrategy.forCode(ptr);
                    int v3 = cs.measure(ptr);
                    // Each code point's measured value is offset by key XOR (index times step)
                    // before being transformed back.
                    c[k] = cs.transform((key ^ k * step) + v3);
                    k++;
                }
                formatter.format(new String(c, 0, k), args);
                result = formatter.toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private void setLocale(Locale locale) {
        dispatchFormat(849102, locale);
    }

    @Override
    public String format(int number) {
        return (String) dispatchFormat(779337, number);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchFormat(code, params);
    }
}
