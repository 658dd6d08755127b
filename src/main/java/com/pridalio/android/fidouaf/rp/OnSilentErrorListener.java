/*
 * Failure callback for silent mode, passing a ToastFidoUafSilentError instead.
 */
package com.pridalio.android.fidouaf.rp;

public interface OnSilentErrorListener {
    void onFail(ToastFidoUafSilentError error);
}
