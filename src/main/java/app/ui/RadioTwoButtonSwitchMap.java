/*
 * Maps each RadioTwoButton.CheckedButtonType ordinal to a fixed label, FIRST to 1 and SECOND to 2,
 * for switch statements over that enum.
 */
package app.ui;

import com.milevo.payapp.widget.RadioTwoButton;

public class RadioTwoButtonSwitchMap {
    public static final int[] $SwitchMap$com$milevo$payapp$widget$RadioTwoButton$CheckedButtonType = new int[RadioTwoButton.CheckedButtonType.values().length];

    static {
        // Catching NoSuchFieldError keeps class setup from failing if a constant is absent;
        // ordinals that are never set stay 0.
        try {
            $SwitchMap$com$milevo$payapp$widget$RadioTwoButton$CheckedButtonType[RadioTwoButton.CheckedButtonType.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$widget$RadioTwoButton$CheckedButtonType[RadioTwoButton.CheckedButtonType.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
