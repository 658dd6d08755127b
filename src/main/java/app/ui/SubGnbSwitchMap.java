/*
 * Maps the ordinal of each listed SubGnbType constant to a small case number, with NOTICE as 1,
 * COUPON_SEARCH as 2 and WEBVIEW as 3. A switch can then branch on the array value, and unlisted
 * constants stay at 0.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbType;

public class SubGnbSwitchMap {
    public static final int[] $SwitchMap$com$milevo$payapp$menu$gnb$SubGnbType = new int[SubGnbType.values().length];

    static {
        // Each assignment is guarded on its own. If a constant is missing at run time, the
        // NoSuchFieldError leaves only that slot at 0 and the others are still filled.
        try {
            $SwitchMap$com$milevo$payapp$menu$gnb$SubGnbType[SubGnbType.NOTICE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$gnb$SubGnbType[SubGnbType.COUPON_SEARCH.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$gnb$SubGnbType[SubGnbType.WEBVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
