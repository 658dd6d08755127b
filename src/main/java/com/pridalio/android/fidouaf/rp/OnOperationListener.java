/*
 * Adds a completion callback with a result and a cancel callback to the failure callback.
 */
package com.pridalio.android.fidouaf.rp;

public interface OnOperationListener extends OnErrorListener {
    void onComplete(ToastFidoUafExtraResult extraResult);
    void onCancel();
}
