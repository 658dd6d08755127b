package com.pridalio.android.paycoid.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getCurrentDate(String formatPattern) {
        long currentMilis = System.currentTimeMillis();

        Date date = new Date(currentMilis);

        // Uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatPattern);

        return simpleDateFormat.format(date);
    }

    public static String getCurrentDateAppendTimeZone(String formatPattern) {

        long currentMilis = System.currentTimeMillis();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentMilis);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatPattern, Locale.getDefault());

        // Raw plus daylight offset. For example, UTC+9 gives 32400000 ms, rendered "+09:00".
        int offset = (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET));
        char sign = '+';

        if (offset < 0) {
            // When the offset is negative, the sign symbol is '-'.
            sign = '-';
            // Only the magnitude is kept from here. For example, -12600000 ms gives 3 hours and 30
            // minutes, rendered "-03:30".
            offset = -offset;
        }

        // Saving time zone to be appended in date.
        // - ZONE_OFFSET: raw time zone offset in milliseconds
        // - DST_OFFSET: daylight saving time offset in milliseconds
        return String.format(Locale.getDefault(), "%s%s%02d:%02d",
                simpleDateFormat.format(cal.getTime()),
                sign,
                offset / 3600000,
                (offset % 3600000) / 60000
        );

    }
}
