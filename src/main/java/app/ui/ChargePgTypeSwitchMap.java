/*
 * Builds a lookup table from ChargePgType ordinals to small case numbers (1 to 3), so code can
 * switch on a ChargePgType through an int array instead of the enum itself.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.ChargePgType;

public class ChargePgTypeSwitchMap {

    public static final int[] $SwitchMap$com$milevo$payapp$menu$point$charge$ChargePgType;

    static {
        // Sized from values() so every ordinal has a slot; any constant not assigned below stays
        // 0.
        int[] iArr = new int[ChargePgType.values().length];
        $SwitchMap$com$milevo$payapp$menu$point$charge$ChargePgType = iArr;
        // Each assignment is guarded so that a constant absent at runtime only leaves its slot at
        // 0 instead of failing class initialization.
        try {
            iArr[ChargePgType.HAPPY_MONEY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChargePgType.BOOKNLIFE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChargePgType.MOBILE_TMONEY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
