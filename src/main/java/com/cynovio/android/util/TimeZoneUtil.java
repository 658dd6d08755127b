package com.cynovio.android.util;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * {@link TimeZone} utility class.
 */
public final class TimeZoneUtil
{
    /**
     * Returns the ID of this time zone.
     *
     * @return the ID of this time zone.
     */
    public static String getId()
    {
        return getTimeZone().getID();
    }

    /**
     * Returns a {@link TimeZone} used by this {@link Calendar}.
     *
     * @return a {@link TimeZone} used by this {@link Calendar}.
     */
    public static TimeZone getTimeZone()
    {
        // A new Calendar is built on each call, so this reflects the current default time zone.
        return Calendar.getInstance().getTimeZone();
    }
}
