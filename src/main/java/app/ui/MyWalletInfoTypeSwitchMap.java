/*
 * Maps each MyWalletInfoType constant's ordinal to a fixed case number: CARD is 1, ACCOUNT is 2,
 * PHONE is 3 and ETC_INFO is 4. A switch can then branch on these numbers rather than on raw
 * ordinals.
 */
package app.ui;

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType;

// Ordinal lookup table for switches over MyWalletInfoType
public class MyWalletInfoTypeSwitchMap {
    /**
     * The array is sized from the enum's values at class load. Any constant not assigned below
     * keeps the default 0.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$payment$mywallet$main$MyWalletInfoType = new int[MyWalletInfoType.values().length];

    static {
        try {
            // Each assignment sits in its own try, so that if one constant is absent at run time
            // the NoSuchFieldError skips only that entry. Its slot stays 0 and class
            // initialisation still completes.
            $SwitchMap$com$milevo$payapp$menu$payment$mywallet$main$MyWalletInfoType[MyWalletInfoType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$payment$mywallet$main$MyWalletInfoType[MyWalletInfoType.ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$payment$mywallet$main$MyWalletInfoType[MyWalletInfoType.PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$payment$mywallet$main$MyWalletInfoType[MyWalletInfoType.ETC_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
