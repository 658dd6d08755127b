/*
 * Maps each RadioThreeButton.CheckedButtonType ordinal to a fixed case number from 1 to 3 for use
 * in switches. Each entry has its own try that ignores NoSuchFieldError. A constant missing at
 * runtime leaves its slot at 0, and the others are still filled.
 */
package app.ui;

import com.milevo.payapp.widget.RadioThreeButton;

public class RadioThreeButtonSwitchMap {
    public static final int[] $SwitchMap$com$milevo$payapp$widget$RadioThreeButton$CheckedButtonType = new int[RadioThreeButton.CheckedButtonType.values().length];

    static {
        try {
            $SwitchMap$com$milevo$payapp$widget$RadioThreeButton$CheckedButtonType[RadioThreeButton.CheckedButtonType.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$milevo$payapp$widget$RadioThreeButton$CheckedButtonType[RadioThreeButton.CheckedButtonType.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$milevo$payapp$widget$RadioThreeButton$CheckedButtonType[RadioThreeButton.CheckedButtonType.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
