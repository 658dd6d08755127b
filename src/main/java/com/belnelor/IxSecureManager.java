/*
 * Keeps a license id and key in static fields shared by the whole process, returns fixed version
 * values, and hands rooting checks and library descriptions to helper classes. The license getters
 * return null until initLicense has succeeded once.
 */
package com.belnelor;

import android.content.Context;
import android.text.TextUtils;

import com.belnelor.ixSmart.cryptolite.engine.BelnelorCrypto;
import com.belnelor.ixSmart.nsrs.ReportManager;
import com.belnelor.ixSmart.util.SystemUtil;

public class IxSecureManager {
    public static String licenseId;
    public static String licenseKey;

    public static String getLicenseKey() {
        return licenseKey;
    }

    public static String getLicenseId() {
        return licenseId;
    }

    public static void preload() {
        new BelnelorCrypto();
    }

    public static final String getVersionString() {
        return "1.0.1701";
    }

    public static final String getMajorVersion() {
        return "1.0";
    }

    public static final int getVersion() {
        return 1701;
    }

    public static boolean checkRooting() {
        return SystemUtil.checkRooting();
    }

    /**
     * An empty or null id or key returns false before any field changes, so previously stored
     * values survive. On success both are stored before ReportManager is initialised with the
     * given context.
     */
    public static boolean initLicense(Context context, String licenseId2, String licenseKey2) {
        if (TextUtils.isEmpty(licenseId2) || TextUtils.isEmpty(licenseKey2)) {
            return false;
        }
        licenseId = licenseId2;
        licenseKey = licenseKey2;
        ReportManager.getInstance(context).init();
        return true;
    }

    public static void descriptLibrary(Context context) {
        if (LibraryReporter.instance == null) {
            LibraryReporter.instance = new LibraryReporter();
        }
        LibraryReporter.printDescription(context);
    }
}
