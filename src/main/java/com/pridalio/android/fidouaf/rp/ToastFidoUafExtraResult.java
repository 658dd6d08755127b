/*
 * Carries the key-value strings an operation returns to onComplete. The constructor creates the
 * Hashtable empty, and setExtraInfo can replace it. Hashtable rejects null keys and null values.
 */
package com.pridalio.android.fidouaf.rp;

import java.util.Hashtable;

public class ToastFidoUafExtraResult {
    public static final String PARAM_EXTRA_KEY = "EXTRA_KEY";

    public Hashtable<String, String> extraInfo;

    public ToastFidoUafExtraResult() {
        this.extraInfo = new Hashtable<>();
    }

    public static final String PARAM_AUTH_UUID = "AUTH_UUID";

    public Hashtable<String, String> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Hashtable<String, String> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
