/*
 * Maps RunMode ordinals to switch case numbers: UI maps to 1, and every other mode stays at the
 * array default of 0.
 */
package app.ui;

public class EnumSwitchMap3 {
    public static final int[] $SwitchMap$app$ui$RunMode = new int[RunMode.values().length];

    static {
        try {
            $SwitchMap$app$ui$RunMode[RunMode.UI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
