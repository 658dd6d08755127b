/*
 * Builds date and number labels as strings. formatDateOffset and formatMonthOffset move the
 * current date back by whole weeks or months and format it with a pattern produced at run time.
 * formatNumber parses a decimal string and formats it under Locale.KOREA. All three, and the
 * public dispatchFormat, go through one switch keyed on the remainder of an op code by a divisor
 * taken from ClassCapability.getFlags().
 */
package app.ui;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateLabelFormatter {
    public static final String DEFAULT_PATTERN;

    static {
        // Computed once at class load from StringModifier, with a short key mixed from
        // RegisterBank44.low().
        DEFAULT_PATTERN = StringModifier.getModified("",
                (short) (RegisterBank44.low() ^ ((0x2395d39b | 0x28386905) & (~597021595 | ~674785541) ^ 0xf452035e)));
    }

    public static String formatDateOffset(int weeks) {
        return (String) dispatchFormat(776325, new Object[]{Integer.valueOf(weeks)});
    }

    public static String formatNumber(String value) {
        return (String) dispatchFormat(606503, new Object[]{value});
    }

    public static String formatMonthOffset(int months) {
        return (String) dispatchFormat(291124, new Object[]{Integer.valueOf(months)});
    }

    public static Object dispatchFormat(int op, Object... args) {
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 3:
                String value = (String) args[0];
                // Null or empty input gives an empty string before any parsing, while non-numeric
                // input makes Integer.parseInt throw NumberFormatException.
                if (TextUtils.isEmpty(value)) {
                    return "";
                }
                Locale locale = Locale.KOREA;
                Object[] formatArgs = new Object[1];
                formatArgs[0] = Integer.valueOf(Integer.parseInt(value));
                String numberFormat = BridgeMessageParser.decodeStringWithParams("", (short) (RegisterBank46.high() ^ 0xffffa7ea));
                return String.format(locale, numberFormat, formatArgs);
            case 4:
                int months = ((Integer) args[0]).intValue();
                Calendar oneMonthAgoCal = new GregorianCalendar();
                oneMonthAgoCal.setTime(new Date());
                // Field 2 is Calendar.MONTH, so months = 3 moves the date three months back, and a
                // negative argument moves it forward.
                oneMonthAgoCal.add(2, months * -1);
                int monthSeed = ClantagSpammer.getMonthIndex();
                // (m | 0x100e) & (~m | ~0x100e) equals m XOR 0x100e, and that value is the key
                // handed to PatternDecoder.
                String monthPattern = PatternDecoder.decode("", (short) ((monthSeed | 0x100e) & (~monthSeed | ~4110)));
                return new SimpleDateFormat(monthPattern).format(oneMonthAgoCal.getTime());
            case 5:
                int weeks = ((Integer) args[0]).intValue();
                Calendar oneWeekRightAgoCal = new GregorianCalendar();
                oneWeekRightAgoCal.setTime(new Date());
                // Field 6 is Calendar.DAY_OF_YEAR, so weeks = 2 subtracts 14 days. Field 5 below
                // is DAY_OF_MONTH, which is clamped to the month's last valid day.
                oneWeekRightAgoCal.add(6, weeks * -7);
                int dayOfMonth = oneWeekRightAgoCal.get(5);
                int actualMaximum = oneWeekRightAgoCal.getActualMaximum(5);
                if (actualMaximum < dayOfMonth) {
                    oneWeekRightAgoCal.set(5, actualMaximum);
                }
                int keySeed = PatternKeyRegister.value();
                // key and step are each bitwise mixes of a separate PatternKeyRegister.value()
                // read with a fixed constant, and both are truncated to short.
                short key = (short) ((keySeed | 0xffff9d4b) & (~keySeed | ~-25269));
                int stepSeed = PatternKeyRegister.value();
                short step = (short) (~-20673 & stepSeed | ~stepSeed & ~0x50c0);
                // Decode the date pattern one code point at a time
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    int shift = length * step;
                    // Each code point becomes an offset via CharMapper and is shifted back by key
                    // XOR (index * step). The result is then mapped back through the same mapper.
                    codePoints[length] = mapper.fromOffset(offset - (~key & shift | ~shift & key));
                    // (n & 1) + (n | 1) always equals n + 1: for example 4 gives 0 + 5 and 5 gives
                    // 1 + 5. So length counts the decoded code points.
                    length = (length & 1) + (length | 1);
                }
                String weekPattern = new String(codePoints, 0, length);
                return new SimpleDateFormat(weekPattern).format(oneWeekRightAgoCal.getTime());
            default:
                return null;
        }
    }
}
