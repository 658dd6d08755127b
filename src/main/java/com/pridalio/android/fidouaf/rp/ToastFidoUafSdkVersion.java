/*
 * Exposes the SDK build version as a compile-time string constant.
 */
package com.pridalio.android.fidouaf.rp;

public class ToastFidoUafSdkVersion {

    public static final String BUILD = "1.0.13";
}
