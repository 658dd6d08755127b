package com.zalbenix.chipmanager;

/**
 * A way to talk to the applet on a secure element (USIM of a carrier, eSE or an NFC card).
 * Results are the response length (response data and status word) or a negative error code of
 * SecureElementInterface.
 */
public interface SEInterface {

    long assignChannel();

    long closeChannel();

    /** Selects the applet whose AID bytes are given and writes the SELECT response. */
    long selectApplet(byte[] aid, String sessionKey, byte[] response);

    long transmit(byte[] apdu, byte[] response);

    void finalize();
}
