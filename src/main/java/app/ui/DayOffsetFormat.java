package app.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Today's date moved by a number of days, in the given pattern.
 */
public final class DayOffsetFormat {

    private DayOffsetFormat() {
    }

    public static String format(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }
}
