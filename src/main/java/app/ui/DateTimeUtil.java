/*
 * getDiffMinutes parses date with pattern in the default locale and returns whole minutes from now
 * until that moment, truncated toward zero, so past dates give negative values.
 */
package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTimeUtil {

    private DateTimeUtil() {
    }

    public static int getDiffMinutes(String date, String pattern) {
        try {
            Date target = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            return (int) ((target.getTime() - System.currentTimeMillis()) / 60000L);
        } catch (ParseException e) {
            // Unparsable text yields Integer.MAX_VALUE instead of an exception.
            return Integer.MAX_VALUE;
        }
    }
}
