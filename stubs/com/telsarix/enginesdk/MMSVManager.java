// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk;

import android.os.Build;

import com.telsarix.enginesdk.secureview.SecureViewFilterInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public class MMSVManager {
    public static final MMSVManager INSTANCE = new MMSVManager();

    public static MMSVManager getInstance() {
        return INSTANCE;
    }

    public int getSupportedMinAPILevel(int module, int buildCounter) {
        return 1;
    }

    public int getSupportedMaxAPILevel(int module, int buildCounter) {
        return Build.VERSION.SDK_INT;
    }

    public int getLatestBuildCounter(int module) {
        return 0;
    }

    /** No engine data arrives, so there is nothing to apply. */
    public int update() {
        return 0;
    }

    public int getAvOperationCtrlFlag() {
        return 0;
    }

    public int getblindLogActivationFlag() {
        return 0;
    }

    public int getblindFileUploadActivationFlag() {
        return 0;
    }

    public int getSendUnidentifiedInstallerFlag() {
        return 0;
    }

    public boolean getThreatPermissionDetectAvailability() {
        return false;
    }

    public boolean getThreatPermissionSendAvailability() {
        return false;
    }

    public boolean getInteranlAppFlag() {
        return false;
    }

    public boolean getSuarezCrashSendAvailability() {
        return false;
    }

    public boolean getSuarezLogSendFlag() {
        return false;
    }

    /** No device is filtered without the engine's data. */
    public Set<SecureViewFilterInfo> getSecureViewFilter() {
        return Collections.emptySet();
    }

    public String getAtscPolicyAddress() {
        return null;
    }

    public String getAhlohaAuthenticationLogIgnoreDate() {
        return null;
    }

    /** A date (yyyyMMdd) is expired once today is past it; a missing or unreadable date counts as expired. */
    public boolean isExpired(String date) {
        if (date == null) {
            return true;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
            format.setLenient(false);
            Date limit = format.parse(date);
            return limit == null || format.parse(format.format(new Date())).after(limit);
        } catch (ParseException e) {
            return true;
        }
    }
}
