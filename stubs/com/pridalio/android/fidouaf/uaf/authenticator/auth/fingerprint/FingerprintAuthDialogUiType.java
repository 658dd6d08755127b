// Stand-in for the fingerprint dialog UI type holder of the FIDO UAF SDK (com.pridalio.android.fidouaf), not in the tree.
package com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint;

import com.pridalio.android.fidouaf.rp.FidoPopupUiType;

public class FingerprintAuthDialogUiType {

    public static FidoPopupUiType dialogUiType = FidoPopupUiType.POPUP;

    public static void setDialogUiType(FidoPopupUiType uiType) {
        dialogUiType = uiType;
    }

    public static FidoPopupUiType getDialogUiType() {
        return dialogUiType;
    }
}
