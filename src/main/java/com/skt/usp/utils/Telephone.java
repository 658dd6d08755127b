/*
 * Android helpers that read the device's own phone number in domestic form and guess from build
 * strings whether the code runs in an emulator.
 */
package com.skt.usp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

public class Telephone {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMdn(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            // Rewrites the +82 international form to a leading 0, e.g. +821012345678 becomes
            // 01012345678; any other form passes unchanged.
            if (number != null && number.startsWith("+82")) {
                number = "0" + number.substring(3);
            }
            return number;
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * True when the fingerprint or model matches common emulator strings.
     */
    public static boolean isEmulator() {
        return android.os.Build.FINGERPRINT.startsWith("generic") || android.os.Build.MODEL.contains("Emulator")
                || android.os.Build.MODEL.contains("Android SDK built for");
    }
}
