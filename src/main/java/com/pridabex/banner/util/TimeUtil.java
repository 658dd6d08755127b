/*
 * Converts between clock-style strings and second counts, and formats the current time in the
 * Asia/Seoul zone.
 */
package com.pridabex.banner.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil
{
    public static String getCurrentTime(String format)
    {
        // The default pattern uses hh, a 12-hour clock with no AM/PM marker.
        if(TextUtils.isEmpty(format))
            format = "yyyy:MM:dd hh:mm:ss";

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));

        Date currentTime = new Date();

        return sdf.format(currentTime);
    }

    public static int formattedStringToSecond(String formattedString)
    {
        try
        {
            // Splits "hh:mm:ss" into three parts, so "01:02:03" gives 3600 + 120 + 3 = 3723; bad
            // input is logged and yields 0.
            String[] temp = formattedString.split(":");

            return Integer.parseInt(temp[0]) * 3600 + Integer.parseInt(temp[1]) * 60 + Integer
                    .parseInt(temp[2]);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return 0;
    }

    public static int formattedStringToSecondWithoutHour(String formattedString)
    {
        // Reads "mm:ss", so "02:05" gives 125; unlike the method above, parse errors are thrown to
        // the caller.
        String[] temp = formattedString.split(":");

        return Integer.parseInt(temp[0]) * 60 + Integer.parseInt(temp[1]);
    }

    public static String secondToFormattedString(int second)
    {
        int hours = second / 3600;
        int minutes = second % 3600 / 60;
        int seconds = second % 60;

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static String secondToFormattedStringWithoutHour(int second)
    {
        // Hours are dropped, so 3723 seconds prints "02:03", not "62:03".
        int minutes = second % 3600 / 60;
        int seconds = second % 60;

        return String.format("%02d:%02d", minutes, seconds);
    }
}
