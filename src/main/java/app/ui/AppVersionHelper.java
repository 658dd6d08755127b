package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class AppVersionHelper {
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getPackageBuild(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // getLongVersionCode exists only from API level 28.
        return String.valueOf(info.getLongVersionCode());
    }

    public static String getInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getLine1Number needs phone-state or phone-number permission, throws SecurityException
        // without it, and may return null.
        return telephonyManager.getLine1Number();
    }
}
