/*
 * Turns an int date in yyyyMMdd form into text holding the day of the month and a weekday label.
 * The text is produced by a java.util.Formatter that writes into a reused StringBuilder. The
 * constructor binds the formatter to the default locale, and each format call rebinds it if the
 * default locale's zero digit has changed. format and dispatch route to formatDate, where the
 * reduced selector chooses between rebinding the locale and building the date text. The buffer and
 * formatter are shared instance state, so each call overwrites the previous result.
 */
package app.ui;

import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Formatter;
import java.util.Locale;

public class WeekdayDateFormatter implements Formatter2 {
    /**
     * Writes into buffer and is replaced each time the locale is rebound.
     */
    public Formatter formatter;
    public final StringBuilder buffer = new StringBuilder();
    /**
     * The zero digit of the locale last bound, used to detect a change in the default locale.
     */
    public char zeroDigit;

    public WeekdayDateFormatter() {
        updateLocale(Locale.getDefault());
    }

    
    private void updateLocale(Locale locale) {
        formatDate(1055312, locale);
    }

    
    private Object formatDate(int clarity, Object... args) {
        switch (clarity % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Locale locale = (Locale) args[0];

                // The formatter and the zero digit are updated together, so the later check
                // compares against the locale the formatter actually uses.
                this.formatter = new Formatter(this.buffer, locale);
                this.zeroDigit = DecimalFormatSymbols.getInstance(locale).getZeroDigit();
                return null;
            case 3017:
                int intValue = ((Integer) args[0]).intValue();
                Locale defaultLocale = Locale.getDefault();

                // Only the zero digit is compared, so a locale change that keeps the same zero
                // digit leaves the formatter as it is.
                if (this.zeroDigit != DecimalFormatSymbols.getInstance(defaultLocale).getZeroDigit()) {
                    updateLocale(defaultLocale);
                }
                // Zero stands for no date and returns an empty string before any parsing.
                if (intValue == 0) {
                    return "";
                }
                // The decimal string is split by position: characters 0 to 3 give the year, 4 to 5
                // the month and 6 to 7 the day. A value with fewer than eight digits makes
                // substring throw StringIndexOutOfBoundsException.
                String timeString = String.valueOf(intValue);
                int day = Integer.parseInt(timeString.substring(6, 8));
                int month = Integer.parseInt(timeString.substring(4, 6));
                int year = Integer.parseInt(timeString.substring(0, 4));
                // The buffer is cleared first because the formatter appends to it, and otherwise
                // the previous call's text would remain in front.
                this.buffer.delete(0, this.buffer.length());
                Formatter currentFormatter = this.formatter;
                Object[] formatArgs = {Integer.valueOf(day), ""};
                Calendar cal = Calendar.getInstance();
                // Calendar months are zero-based, hence month - 1; the time of day keeps its
                // current value, which does not change the weekday.
                cal.set(year, month - 1, day);
                // Field 7 is Calendar.DAY_OF_WEEK, running from 1 for Sunday to 7 for Saturday,
                // and each value chooses its own label for the second format argument.
                int dayOfWeek = cal.get(7);

                if (dayOfWeek == 1) {
                    formatArgs[1] = AppUtils2.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ (-3416)), (short) (MersenneRandom.nextInt() ^ (-23146)));
                } else if (dayOfWeek == 2) {
                    formatArgs[1] = ByteUtils2.decodeWithKey("", (short) (RandomGenerator.getSeedInt() ^ (-31171)), (short) (RandomGenerator.getSeedInt() ^ (-13469)));
                } else if (dayOfWeek == 3) {
                    short key = (short) (PcgRandom.nextLong() ^ 34503);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;

                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        ShiftStrategy factory = ShiftStrategy.forCode(codePoint);
                        codePoints[length] = factory.transform(factory.measure(codePoint) - (key ^ length));

                        int carry = 1;

                        while (carry != 0) {
                            int sum = length ^ carry;

                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    formatArgs[1] = new String(codePoints, 0, length);
                } else if (dayOfWeek == 4) {
                    formatArgs[1] = ReflectionHelper.decodeString("", (short) (MersenneRandom.nextInt() ^ (-23646)), (short) (MersenneRandom.nextInt() ^ (-589)));
                } else if (dayOfWeek == 5) {
                    formatArgs[1] = PayloadParser.transformStringWithTable("", (short) (KeyTable.getIntValue() ^ 27163));
                } else if (dayOfWeek == 6) {
                    formatArgs[1] = StringDecoder2.decodeWithKeyB("", (short) (SeedProviderT.getSeed() ^ (-7192)), (short) (SeedProviderT.getSeed() ^ (-21646)));
                } else if (dayOfWeek == 7) {
                    formatArgs[1] = CertificateUtil.decodeStringB("", (short) (SeedGenerator.getCachedInt() ^ 18279));
                }
                short formatKey = (short) (SeedGenerator.getCachedInt() ^ 25636);
                int[] formatCodePoints = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatLength = 0;

                while (formatCursor.hasNext()) {
                    int codePoint = formatCursor.nextChar();
                    ShiftStrategy factory = ShiftStrategy.forCode(codePoint);
                    int measure = factory.measure(codePoint);
                    // shift = 3 * formatKey, built with carry-add loops
                    int shift = formatKey;
                    int carry = formatKey;

                    while (carry != 0) {
                        int sum = shift ^ carry;

                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    carry = formatKey;

                    while (carry != 0) {
                        int sum = shift ^ carry;

                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // (shift & i) + (shift | i) equals shift + i, so each pattern code point is
                    // offset by three times formatKey plus its index.
                    formatCodePoints[formatLength] = factory.transform(measure - ((shift & formatLength) + (shift | formatLength)));
                    formatLength++;
                }
                // The built pattern receives the day number and the weekday label as its two
                // arguments and appends the result to buffer.
                currentFormatter.format(new String(formatCodePoints, 0, formatLength), formatArgs);
                // Formatter.toString returns its destination's contents, which is buffer holding
                // only this call's text.
                return this.formatter.toString();
        }
        return null;
    }


    @Override
    public String format(int i) {
        return (String) formatDate(100057, i);
    }


    @Override
    public Object dispatch(int clarity, Object... args) {
        return formatDate(clarity, args);
    }
}
