/*
 * Reads Android string resources in a chosen language by temporarily switching the context's
 * resource configuration to that locale and back again. Also reports the language code of the
 * default locale.
 */
package com.pridalio.android.paycoid.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.pridalio.android.paycoid.LangType;

import java.util.Locale;

/**
 * 다국어 유틸
 */
public class AuthLocaleUtils {
    public static final String TAG = "AuthLocaleUtils";

    public static String getSystemLocaleLang() {
        Locale currentLocale = Locale.getDefault();
        return currentLocale.getLanguage();
    }

    public static String getStringLocaleLang(Context context, LangType langType, int resId) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        Locale savedLocale = configuration.locale;

        // The working copy is switched to the requested language, the string is read, and then the
        // same copy is reset to the locale saved earlier, so later lookups use the original
        // language again.
        setLocaleToResources(context, configuration, new Locale(langType.getCode()));

        String localizedText = resources.getString(resId);
        setLocaleToResources(context, configuration, savedLocale);

        return localizedText;
    }

    public static void setLocaleToResources(Context context, final Configuration configuration, final Locale locale) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // API 17 and later set both the locale and a matching layout direction; older versions
        // only write the locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);

            // MEMO: When specifying the right-to-left layout direction XML will be applied.
            configuration.setLayoutDirection(locale);
        } else {
            configuration.locale = locale;
        }

        context.getResources().updateConfiguration(configuration, dm);
    }
}
