/*
 * Lists each supported library with a display name, a launcher class whose presence marks the
 * library as installed, and a common class that supplies its version string. LibraryReporter reads
 * all three fields.
 */
package com.belnelor;

/**
 * belneLor library type
 *
 */
public enum LibraryType {

    KEYCRYPT("belneLor KeyCrypt M", "com.belnelor.keycryptm.IxCustomInputActivity", "com.belnelor.keycryptm.IxKeypadCommon"),
    FDS("belneLor mobile FDS", "com.belnelor.seculog.IxLogMessage", "com.belnelor.seculog.IxLogCommon"),
    INAPP("belneLor inApp SDK", "com.belnelor.security.inapp.IxSecureManagerHelper", "com.belnelor.security.inapp.IxInAppCommon"),
    /**
     * Both launcher SDKs name the same classes, so a class lookup cannot tell them apart, and
     * LibraryReporter chooses between them from a package name.
     */
    NOSLINK("NOS Link launcher SDK", "com.belnelor.security.IxSecureLauncher", "com.belnelor.security.IxCommon"),
    TACHLINK("TACHYON Link launcher SDK", "com.belnelor.security.IxSecureLauncher", "com.belnelor.security.IxCommon");

    // display library name
    public String displayName;

    // loading library class name
    public String launcherClassName;

    // getting version library class
    public String commonClassName;

    LibraryType(String name, String launchClassName, String commonClsName) {
        this.displayName = name;
        this.launcherClassName = launchClassName;
        this.commonClassName = commonClsName;
    }
}
