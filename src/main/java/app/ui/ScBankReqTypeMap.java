/*
 * Lookup table from ScBankHelperBridgeActivity.ReqType ordinals to small ints: ATM_TERMS gives 1,
 * DEPOSIT_REQUEST 2, NEED_TO_CERTI_REQUEST 3, and any other constant 0.
 */
package app.ui;

import com.milevo.payapp.menu.scbank.ScBankHelperBridgeActivity;

public class ScBankReqTypeMap {
    public static final int[] $SwitchMap$com$milevo$payapp$menu$scbank$ScBankHelperBridgeActivity$ReqType = new int[ScBankHelperBridgeActivity.ReqType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its slot at 0 and the others are still filled.
        try {
            $SwitchMap$com$milevo$payapp$menu$scbank$ScBankHelperBridgeActivity$ReqType[ScBankHelperBridgeActivity.ReqType.ATM_TERMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$scbank$ScBankHelperBridgeActivity$ReqType[ScBankHelperBridgeActivity.ReqType.DEPOSIT_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$scbank$ScBankHelperBridgeActivity$ReqType[ScBankHelperBridgeActivity.ReqType.NEED_TO_CERTI_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
