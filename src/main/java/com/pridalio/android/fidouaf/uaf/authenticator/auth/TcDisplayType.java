/*
 * Lists two display modes, EMBED and EXTERNAL, with no behaviour attached.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth;

public enum TcDisplayType {
    EMBED,

    EXTERNAL
}
