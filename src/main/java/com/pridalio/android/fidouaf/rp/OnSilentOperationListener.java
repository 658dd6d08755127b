/*
 * Silent-mode counterpart of OnOperationListener, used by the manager's authenticateBySilent.
 */
package com.pridalio.android.fidouaf.rp;

public interface OnSilentOperationListener extends OnSilentErrorListener {
    void onComplete(ToastFidoUafExtraResult extraResult);
    void onCancel();
}
