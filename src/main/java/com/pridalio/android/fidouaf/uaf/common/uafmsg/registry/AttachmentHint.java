package com.pridalio.android.fidouaf.uaf.common.uafmsg.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *
 * - ATTACHMENT_HINT_INTERNAL  : The authenticator is / will be attached using an internal bus.
 * - ATTACHMENT_HINT_EXTERNAL  : The authenticator is / will be attached using an external bus.
 *                               Bluetooth is not considered as part of this.
 * - ATTACHMENT_HINT_WIRED     : The authenticator is / will be attached using any form of visible
 *                               wire, such as USB or ISO7816-1 contacts.
 * - ATTACHMENT_HINT_WIRELESS  : The authenticator is / will be attached using any form of
 *                               invisible wire, such as NFC.
 * - ATTACHMENT_HINT_NFC       : The authenticator is / will be attached using NFC.
 * - ATTACHMENT_HINT_BLUETOOTH : The authenticator is / will be attached using Bluetooth.
 * - ATTACHMENT_HINT_NETWORK   : The authenticator is a network-based (or proxied) authenticator.
 * - ATTACHMENT_HINT_READY     : The authenticator is / will be in a state ready to process requests.
 * - ATTACHMENT_HINT_WIFI_DIRECT
 *                             : The authenticator is / will be attached using Wi-Fi Direct.</pre>
 *
 */
public final class AttachmentHint {

    public static final int ATTACHMENT_HINT_INTERNAL = 0x0001;
    public static final int ATTACHMENT_HINT_EXTERNAL = 0x0002;
    public static final int ATTACHMENT_HINT_WIRED = 0x0004;
    public static final int ATTACHMENT_HINT_WIRELESS = 0x0008;
    public static final int ATTACHMENT_HINT_NFC = 0x0010;
    public static final int ATTACHMENT_HINT_BLUETOOTH = 0x0020;
    public static final int ATTACHMENT_HINT_NETWORK = 0x0040;
    public static final int ATTACHMENT_HINT_READY = 0x0080;
    public static final int ATTACHMENT_HINT_WIFI_DIRECT = 0x0100;

    /**
     * Name table for single hint bits. Neither contains nor stringValueOf reads it.
     */
    public static Map<Integer, String> sAttachmentHint;

    static {
        sAttachmentHint = new HashMap<Integer, String>();
        sAttachmentHint.put(ATTACHMENT_HINT_INTERNAL, "ATTACHMENT_HINT_INTERNAL");
        sAttachmentHint.put(ATTACHMENT_HINT_EXTERNAL, "ATTACHMENT_HINT_EXTERNAL");
        sAttachmentHint.put(ATTACHMENT_HINT_WIRED, "ATTACHMENT_HINT_WIRED");
        sAttachmentHint.put(ATTACHMENT_HINT_WIRELESS, "ATTACHMENT_HINT_WIRELESS");
        sAttachmentHint.put(ATTACHMENT_HINT_NFC, "ATTACHMENT_HINT_NFC");
        sAttachmentHint.put(ATTACHMENT_HINT_BLUETOOTH, "ATTACHMENT_HINT_BLUETOOTH");
        sAttachmentHint.put(ATTACHMENT_HINT_NETWORK, "ATTACHMENT_HINT_NETWORK");
        sAttachmentHint.put(ATTACHMENT_HINT_READY, "ATTACHMENT_HINT_READY");
        sAttachmentHint.put(ATTACHMENT_HINT_WIFI_DIRECT, "ATTACHMENT_HINT_WIFI_DIRECT");
    }

    /**
     * Holds constants only. The constructor throws, so no instance is ever made.
     */
    public AttachmentHint() {
        throw new AssertionError();
    }

    /**
     * This is a range check, not a lookup. Any value from 0x0001 to 0x01FF passes, so a
     * combination such as INTERNAL|READY (0x0081) is accepted. 0, negatives and 0x0200 upward are
     * not.
     */
    public static boolean contains(Integer attachmentHint) {
        return attachmentHint != null &&
                ATTACHMENT_HINT_INTERNAL <= attachmentHint &&
                attachmentHint < ATTACHMENT_HINT_WIFI_DIRECT * 2;
    }

    /**
     * Returns the decimal number, not the constant name: 0x0020 gives "32", and null gives "null".
     */
    public static String stringValueOf(Integer attachmentHint) {
        return String.valueOf(attachmentHint);
    }
}
