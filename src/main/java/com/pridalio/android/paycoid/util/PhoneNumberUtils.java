/*
 * Rewrites Korean numbers into international form. For Locale.KOREA or Locale.KOREAN, one leading
 * zero is dropped and +82 is prefixed, so 01012345678 becomes +821012345678; other locales return
 * the number unchanged.
 */
package com.pridalio.android.paycoid.util;

import java.util.Locale;

public class PhoneNumberUtils {
    public static String withCountryCallingCode(Locale currentLocale, String phoneNumber) {
        if (currentLocale.equals(Locale.KOREA) || currentLocale.equals(Locale.KOREAN)) {
            return combineWithCountryCallingCode(82, dropFirstZero(phoneNumber));
        }
        return phoneNumber;
    }

    public static String dropFirstZero(String phoneNumber) {
        if (phoneNumber.startsWith("0")) {
            return phoneNumber.substring(1);
        }
        return phoneNumber;
    }

    public static String combineWithCountryCallingCode(int countryCallingCode, String phoneNumber) {
        return String.format("+%d%s", countryCallingCode, phoneNumber);
    }
}
