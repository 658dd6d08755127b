/*
 * Static helpers that turn Date values and compact yyyyMMdd-style text into one another and do
 * calendar arithmetic: shifting days or months, month lengths, weekdays and age. Most methods take
 * Calendar.getInstance(), set the year, the zero-based month and the day, then read or add fields.
 * String input is sliced at fixed positions and read with Integer.parseInt, so non-digit text
 * throws NumberFormatException. Some patterns and the weekday texts are built at call time by
 * decoder helpers keyed by seed values. Two public constants are built the same way when the class
 * loads, and they are the only shared state.
 */
package app.ui;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 *
 * 1. 날짜 관련 convert 유틸 ( String-to-Date, Date-to-String, ...)
 * 2. 날짜 연산 (현재날짜 or N일 이전or 이후 날짜 계산, ...)
 */
public class DateUtils {

    /**
     * Formats the current moment with the pattern from MaskDecoder.decode and parses the text
     * back, so the Date keeps only what that pattern carries; if parsing fails, toDate yields
     * null.
     */
    public static Date today(){
        String format = MaskDecoder.decode("", (short) (QuerySeed.value() ^ 0xfffff75c));
        return toDate(formatToday(format), format);
    }

    public static String formatDate(Date date, String format){
        // A null date gives "" instead of an exception, but an invalid pattern still makes the
        // SimpleDateFormat constructor throw.
        return date == null ? "" : new SimpleDateFormat(format).format(date);
    }

    // sets the day of the current month to day + 5
    public static String formatAddedDays(String format, int day) {
        // Calendar is lenient by default, so a day past the month's end rolls forward: day 28 in a
        // 30-day month sets day 33, which becomes day 3 of the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, day + 5);

        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    // date is expected as yyyyMMdd
    public static String shiftDate(String format, String date, int days) {
        // The text needs at least 8 characters, and its month is turned into Calendar's zero-based
        // index; add() carries across month and year ends, so day 31 plus 1 becomes day 1 of the
        // next month, and a negative count moves backwards.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(date.substring(0, 4)));
        calendar.set(Calendar.MONTH, Integer.parseInt(date.substring(4, 6)) - 1);
        calendar.set(Calendar.DATE, Integer.parseInt(date.substring(6, 8)));
        calendar.add(Calendar.DATE, days);

        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    public static String formatToday(String format) {
        String result = "";
        try {
            result = new SimpleDateFormat(format).format(new Date());
        } catch (Exception e) {
            // an invalid format yields an empty string
        }

        return result;
    }

    public static String addSeparator(String date, String separator) {
        // Only a string of exactly 8 characters is split 4+2+2, so "12345678" with "-" becomes
        // "1234-56-78"; null or any other length returns "".
        if (date != null && date.length() == 8) {
            return date.substring(0, 4) + separator + date.substring(4, 6)
                    + separator + date.substring(6, 8);
        }

        return "";
    }

    public static String shiftYearMonth(String year, String month, int months) {
        String result = "";
        if (year != null && year.length() >= 4 && month != null && !"".equals(month)) {
            String pad = SingleKeyDecoder.decode("", (short) (KeySeed.value() ^ 0x1cd));
            // A one-character month is left-padded to width 2 with pad before it is parsed.
            String paddedMonth = month.length() < 2 ? StringUtils2.leftPad(month, 2, pad) : month;

            Calendar calendar = Calendar.getInstance();
            // Setting the day to 1 keeps the month-shift from overflowing a short month, and the
            // month is moved to Calendar's zero-based index.
            calendar.set(Integer.parseInt(year), Integer.parseInt(paddedMonth) - 1, 1);
            calendar.add(Calendar.MONTH, months);

            int monthIndex = calendar.get(Calendar.MONTH);
            String monthText;
            // Months below 10 get pad in front, so the result is always the year followed by two
            // month characters: for year Y, month 12 and months = 1, the calendar rolls to index 0
            // of Y+1 and the result is Y+1, then pad, then "1".
            if (monthIndex + 1 < 10) {
                monthText = pad + String.valueOf(calendar.get(Calendar.MONTH) + 1);
            } else {
                monthText = String.valueOf(calendar.get(Calendar.MONTH) + 1);
            }
            result = String.valueOf(calendar.get(Calendar.YEAR)) + monthText;
        }

        return result;
    }

    public static long daysBetween(Date one, Date two) {
        // Both dates are first written with the pattern from OffsetDecoder.decode, then parsed
        // again with a second pattern that is built below.
        String format = OffsetDecoder.decode("", (short) ~(DispatchKey.value() ^ 0x24fc));
        String first = formatDate(one, format);
        String second = formatDate(two, format);

        short key = (short) (SaltSeed.value() ^ 0xffffa536);
        // The second pattern is built one code point at a time: CharCodec maps each code point to
        // a value, subtracts twice the key plus the position index, and maps the value back.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.forChar(c);
            chars[index] = codec.fromValue(codec.toValue(c) - (key + key + index));
            index++;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(new String(chars, 0, index));

        long difference;
        try {
            Date firstDate = dateFormat.parse(first);
            // Dividing the gap in milliseconds by 86400000, the number of milliseconds in a day,
            // truncates toward zero; the result is negative when two is earlier than one.
            difference = (dateFormat.parse(second).getTime() - firstDate.getTime()) / 86400000L;
        } catch (Exception e) {
            // Any parse failure is printed and reported as 0, so callers cannot tell it apart from
            // a gap of zero days.
            e.printStackTrace();
            difference = 0L;
        }

        return difference;
    }

    public static int getAgeFromBirth(String birth) {
        // Delegates to getAge, so anything other than an 8-character yyyyMMdd string returns -1.
        return getAge(birth);
    }

    public static int getFirstDayOfWeek(int year, int month) {
        // Returns Calendar.DAY_OF_WEEK for day 1, from 1 (Sunday) to 7 (Saturday).
        return getDayOfWeek(year, month, 1);
    }

    public static int getFirstDayOfWeek(String year, String month) {
        return getDayOfWeek(Integer.parseInt(year), Integer.parseInt(month), 1);
    }

    public static String getFirstDayName(int year, int month) {
        return getDayOfWeekName(year, month, 1);
    }

    public static String getFirstDayName(String year, String month) {
        return getDayOfWeekName(Integer.parseInt(year), Integer.parseInt(month), 1);
    }

    public static int lastDayOfMonth(int year, int month) {
        Calendar sDate = Calendar.getInstance();
        // Setting day 1 stops the month from rolling over when today's day number is larger than
        // the target month's length; getActualMaximum then gives 28 to 31, depending on the month
        // and on leap years.
        sDate.set(year, month - 1, 1);

        return sDate.getActualMaximum(Calendar.DATE);
    }

    public static int lastDayOfMonth(String year, String month) {

        // Missing or short input returns 0 here and "" in the text variant below, with no
        // exception unless the digits fail to parse.
        if (null == year || year.length() < 4 || null == month || "".equals(month)) {
            return 0;
        }

        Calendar sDate = Calendar.getInstance();
        sDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);

        int day = sDate.getActualMaximum(Calendar.DAY_OF_MONTH);

        return day;
    }

    public static String lastDayOfMonthText(int year, int month) {
        // This overload has no input guard; it only turns the int from lastDayOfMonth into text.
        return String.valueOf(lastDayOfMonth(year, month));
    }

    public static String lastDayOfMonthText(String year, String month){

        if (null == year || year.length() < 4 || null == month || "".equals(month)) {
            return "";
        }

        Calendar sDate = Calendar.getInstance();
        sDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);

        int day = sDate.getActualMaximum(Calendar.DAY_OF_MONTH);

        return String.valueOf(day);
    }

    // week of month of the month's last day
    public static int getWeekCountOfMonth(String year, String month) {
        if (year != null && year.length() >= 4 && month != null && !"".equals(month)) {
            int yearValue = Integer.parseInt(year);
            int monthValue = Integer.parseInt(month);
            int lastDay = lastDayOfMonth(yearValue, monthValue);

            Calendar calendar = Calendar.getInstance();
            calendar.set(yearValue, monthValue - 1, lastDay);

            // WEEK_OF_MONTH depends on the default locale's first day of the week and its minimal
            // days in the first week, so one month can count 5 weeks in one locale and 6 in
            // another.
            return calendar.get(Calendar.WEEK_OF_MONTH);
        }

        return 0;
    }

    public static int getDayOfWeek(int year, int month, int day) {
        Calendar sDate = Calendar.getInstance();
        sDate.set(year, month - 1, day);

        return sDate.get(Calendar.DAY_OF_WEEK);
    }

    // accepts yyyy-MM-dd (any separator) or yyyyMMdd, returns 0 otherwise
    public static int getDayOfWeek(String date) {
        int dayOfWeek = 0;
        // Longer strings are read at fixed offsets 0-4, 5-7 and 8-10, skipping whatever single
        // separator sits at positions 4 and 7; strings shorter than 8 return 0, and a null date
        // throws NullPointerException.
        if (date.length() > 8) {
            int year = Integer.parseInt(date.substring(0, 4));
            int month = Integer.parseInt(date.substring(5, 7));
            int day = Integer.parseInt(date.substring(8, 10));
            dayOfWeek = getDayOfWeek(year, month, day);
        } else if (date.length() == 8) {
            int year = Integer.parseInt(date.substring(0, 4));
            int month = Integer.parseInt(date.substring(4, 6));
            int day = Integer.parseInt(date.substring(6, 8));
            dayOfWeek = getDayOfWeek(year, month, day);
        }

        return dayOfWeek;
    }

    public static int getDayOfWeek(String year, String month, String day) {
        Calendar cal = Calendar.getInstance();
        cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));

        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public static String getDayOfWeekName(int year, int month, int day) {
        // There is one branch for each Calendar DAY_OF_WEEK value from 1 to 7, and each builds its
        // text at call time with its own key scheme, either through MixedDecoder or by shifting
        // code points through CharCodec.
        int dayOfWeek = getDayOfWeek(year, month, day);
        if (dayOfWeek == 1) {
            short key = (short) ~(TableSeed.value() ^ 0x59cd);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.forChar(c);
                // Each code point is shifted up by the key plus its position index.
                chars[index] = codec.fromValue(key + index + codec.toValue(c));
                index++;
            }
            return new String(chars, 0, index);
        }
        if (dayOfWeek == 2) {
            short key = (short) (TableSeed.value() ^ 0xffffb379);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[index] = codec.fromValue(key + key + key + index + codec.toValue(c));
                index++;
            }
            return new String(chars, 0, index);
        }
        if (dayOfWeek == 3) {
            short key = (short) (KeySeed.value() ^ 0x6b62);
            return MixedDecoder.decode("", key, (short) (KeySeed.value() ^ 0x1b8));
        }
        if (dayOfWeek == 4) {
            short key = (short) (ShiftSeed.value() ^ 0x7103);
            short step = (short) (ShiftSeed.value() ^ 0x1b5f);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.forChar(c);
                // The offset for each position is index times step, XORed with key, so it does not
                // grow evenly from one position to the next.
                chars[index] = codec.fromValue((index * step ^ key) + codec.toValue(c));
                index++;
            }
            return new String(chars, 0, index);
        }
        if (dayOfWeek == 5) {
            int firstKey = KeySeed.value();
            int secondKey = KeySeed.value();
            return MixedDecoder.unscramble("", (short) (firstKey ^ 0x7d3b), (short) (secondKey ^ 0x4abd));
        }
        if (dayOfWeek == 6) {
            int firstKey = KeySeed.value();
            int secondKey = KeySeed.value();
            return MixedDecoder.decode("", (short) (firstKey ^ 0x7b79), (short) (secondKey ^ 0x78a8));
        }
        if (dayOfWeek == 7) {
            short key = (short) (KeySeed.value() ^ 0x54d5);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[index] = codec.fromValue(codec.toValue(c) - (key ^ index));
                index++;
            }
            return new String(chars, 0, index);
        }

        return "";
    }

    public static String getDayOfWeekName(String date) {
        int year, month, day;
        if (date.length() > 8) { // '.' or '-' or '/' exists
            year = Integer.parseInt(date.substring(0, 4));
            month = Integer.parseInt(date.substring(5, 7));
            day = Integer.parseInt(date.substring(8, 10));
        } else {
            // Strings shorter than 8 give "" without any parsing.
            if (date.length() != 8) return "";
            year = Integer.parseInt(date.substring(0, 4));
            month = Integer.parseInt(date.substring(4, 6));
            day = Integer.parseInt(date.substring(6, 8));
        }

        return getDayOfWeekName(year, month, day);
    }

    public static String getDayOfWeekName(String year, String month, String day) {
        return getDayOfWeekName(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
    }

    public static int getAge(String birth){

        // Only an 8-character yyyyMMdd birth date is accepted; null or any other length returns
        // -1.
        if(birth != null && birth.length() == 8){
            Calendar now = Calendar.getInstance();
            Calendar dob = Calendar.getInstance();
            dob.set(Integer.parseInt(""+birth.substring(0, 4)),
                    Integer.parseInt(birth.substring(4, 6)) - 1,
                    Integer.parseInt(birth.substring(6,8)));

            // Starts from the difference in years and subtracts one if this year's birthday is
            // still to come: with birth month 5 day 20 and today month 5 day 10, the day check
            // fires and the age drops by one, while on the birthday itself it stays.
            int age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            int nowMonth = now.get(Calendar.MONTH);
            int dobMonth = dob.get(Calendar.MONTH);
            if (nowMonth < dobMonth) {
                age--;
            } else if (nowMonth == dobMonth) {
                int nowDay = now.get(Calendar.DATE);
                int dobDay = dob.get(Calendar.DATE);
                if (dobDay > nowDay) age--;
            }

            return age;
        }
        return -1;
    }

    public static boolean isValidDate(String date)
    {
        // The pattern comes from MixedDecoder.decode; the strict mode set below makes out-of-range
        // values, such as month 13, fail instead of rolling over.
        String pattern = MixedDecoder.decode("", (short) (HashSeed.value() ^ 0x5932),
                (short) (HashSeed.value() ^ 0x1814));
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            sdf.setLenient(false);
            sdf.parse(date);
        } catch (Exception e) {
            // A null date or any parse error gives false.
            return false;
        }

        return true;
    }

    public static String formatMillis(long timeInMillis, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // format(Object) takes the boxed Long as epoch milliseconds.
        return sdf.format(timeInMillis);
    }

    public static String formatEpochSeconds(long epoch, String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Seconds are multiplied by 1000 to get the milliseconds SimpleDateFormat expects.
        return sdf.format(epoch * 1000);
    }

    public static Date toDate(String dateString) {
        int firstKey = KeySeed.value();
        int secondKey = KeySeed.value();
        // The default pattern comes from StepDecoder.decode, keyed by two KeySeed reads combined
        // with different constants.
        return toDate(dateString, StepDecoder.decode("", (short) (firstKey ^ 0x1d25), (short) (secondKey ^ 0x6dda)));
    }

    public static Date parse(String dateString, String format, String language) throws java.text.ParseException {
        // Locale(language) decides which month and weekday names the text may hold; unlike toDate,
        // a ParseException reaches the caller.
        return new SimpleDateFormat(format, new Locale(language)).parse(dateString);
    }

    public static Date toDate(String dateString, String format) {
        // Stays null on any failure, including a null or invalid pattern, so callers must check
        // for null.
        Date resultDate = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            resultDate = formatter.parse(dateString);
        } catch (Exception e) {
            return resultDate;
        }

        return resultDate;
    }

    public static String reformatEnglishDate(String date) {
        String inputPattern = SimpleDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff82ee));
        // Parsing in Locale.ENGLISH lets English month and weekday names parse on any device,
        // while the output pattern built below formats in the default locale.
        SimpleDateFormat input = new SimpleDateFormat(inputPattern, Locale.ENGLISH);

        short key = (short) (HashSeed.value() ^ 0x2f75);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.forChar(c);
            chars[index] = codec.fromValue(codec.toValue(c) - (key + key + key + index));
            index++;
        }
        String outputPattern = new String(chars, 0, index);

        // Parsing with a ParsePosition returns null instead of throwing when the text does not
        // match.
        return new SimpleDateFormat(outputPattern).format(input.parse(date, new ParsePosition(0)));
    }

    /**
     * Set once by the static initializer below, together with decodedSuffix.
     */
    public static final String decodedText;

    public static final String decodedSuffix;

    static {
        // The mask is pure constant arithmetic; it is combined with the DispatchKey and SaltSeed
        // values to give the key and step for the code-point loop.
        int mask = ~830423740 & 0x36143ac5 | ~907295429 & 0x317f42bc;
        int saltSeed = SaltSeed.value();
        short key = (short) (DispatchKey.value() ^ (mask ^ 0xf894cb4c));
        short step = (short) (DispatchKey.value() ^ (saltSeed ^ 0x82f22b31));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.forChar(c);
            // Each code point is shifted down by index times step, XORed with key.
            chars[index] = codec.fromValue(codec.toValue(c) - (index * step ^ key));
            index++;
        }
        decodedText = new String(chars, 0, index);

        // The second constant comes from PairKeyDecoder.decode, with keys made from three HashSeed
        // reads and one TableSeed read.
        int firstMask = TableSeed.value() ^ (0x5e699c19 ^ 0x41447de0);
        int secondMask = HashSeed.value() ^ 0x26ec2887;
        int firstKey = HashSeed.value();
        int secondKey = HashSeed.value();
        decodedSuffix = PairKeyDecoder.decode("", (short) (firstKey ^ firstMask), (short) (secondKey ^ secondMask));
    }

}
