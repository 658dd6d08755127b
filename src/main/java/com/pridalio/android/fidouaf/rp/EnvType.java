/*
 * Environment choices; the manager forwards the chosen constant's name to its configuration.
 */
package com.pridalio.android.fidouaf.rp;

public enum EnvType {
    DEMO,
    ALPHA,
    REAL
}
