/*
 * Fills an int table once at class load: ALL, TITLE_ONLY, MESSAGE_ONLY and NONE get cases 1 to 4
 * in that order.
 */
package app.ui;

// ordinal-to-case table for switches over ContentVisibility
public class ContentVisibilitySwitchMap {
    public static final int[] $SwitchMap$app$ui$ContentVisibility = new int[ContentVisibility.values().length];

    static {
        // Each slot is set in its own try, so an enum constant missing at run time throws
        // NoSuchFieldError, which is swallowed. Its slot stays 0 while the remaining slots are
        // still filled.
        try {
            $SwitchMap$app$ui$ContentVisibility[ContentVisibility.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$ContentVisibility[ContentVisibility.TITLE_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$ContentVisibility[ContentVisibility.MESSAGE_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$ContentVisibility[ContentVisibility.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
