package com.cynovio.android.util;

import java.util.Locale;

/**
 * {@link Locale} utility class.
 */
public final class LocaleUtil
{
    /**
     * Returns the country/region code for this locale
     *
     * @return the country code
     */
    public static String getCountry()
    {
        // Returns an empty string when the default locale has no country.
        return getLocale().getCountry();
    }

    /**
     * Returns the language code for this locale, which will either be the empty string or a lowercase ISO 639-1
     * code.
     *
     * @return the language code
     */
    public static String getLanguage()
    {
        return getLocale().getLanguage();
    }

    /**
     * Returns the locale.
     *
     * @return {@link Locale}
     */
    public static Locale getLocale()
    {
        // The default is read on every call, so a change to the default locale shows up straight
        // away.
        return Locale.getDefault();
    }
}
