/*
 * Failure callback that receives a ToastFidoUafError describing the failed operation.
 */
package com.pridalio.android.fidouaf.rp;

public interface OnErrorListener {
    void onFail(ToastFidoUafError error);
}
