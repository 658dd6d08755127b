/*
 * Process-wide static state: the current NFC tag, its ID and status flags.
 */
package com.dranerio.samlib;

import android.nfc.Tag;

public final class NfcState {
    public static Tag tag;
    public static byte[] uid;
    public static boolean tagDetected;
    public static boolean active;
    public static boolean pendingFlag;
}
