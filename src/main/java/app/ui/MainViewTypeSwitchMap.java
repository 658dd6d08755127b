/*
 * Builds a table from MAIN_VIEW_TYPE ordinals to the numbers 1 through 11, so code can switch on
 * fixed numbers rather than on ordinals that move when constants are reordered. The array is sized
 * to the enum's current constant count and filled once by the static initializer when the class
 * loads.
 */
package app.ui;

public class MainViewTypeSwitchMap {
    /**
     * Any slot left unassigned below stays 0, which matches none of the numbers 1 to 11.
     */
    public static final int[] $SwitchMap$app$ui$ExchangeRateMainAdapter$MAIN_VIEW_TYPE = new int[ExchangeEnums.MAIN_VIEW_TYPE.values().length];

    static {
        // Each assignment has its own try block. If a constant no longer exists, NoSuchFieldError
        // is caught and only that slot stays 0, while the later constants are still filled.
        try {
            $SwitchMap$app$ui$ExchangeRateMainAdapter$MAIN_VIEW_TYPE[ExchangeEnums.MAIN_VIEW_TYPE.TODAY_RATE_HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ExchangeRateMainAdapter$MAIN_VIEW_TYPE[ExchangeEnums.MAIN_VIEW_TYPE.TODAY_RATE_FIRST_ITEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ExchangeRateMainAdapter$MAIN_VIEW_TYPE[ExchangeEnums.MAIN_VIEW_TYPE.TODAY_RATE_ITEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ExchangeRateMainAdapter$MAIN_VIEW_TYPE[ExchangeEnums.MAIN_VIEW_TYPE.TODAY_RATE_EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ExchangeRateMainAdapter$MAIN_VIEW_TYPE[ExchangeEnums.MAIN_VIEW_TYPE.TARGET_RATE_FIRST_ITEM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ExchangeRateMainAdapter$MAIN_VIEW_TYPE[ExchangeEnums.MAIN_VIEW_TYPE.TARGET_RATE_ITEM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ExchangeRateMainAdapter$MAIN_VIEW_TYPE[ExchangeEnums.MAIN_VIEW_TYPE.TARGET_RATE_EMPTY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ExchangeRateMainAdapter$MAIN_VIEW_TYPE[ExchangeEnums.MAIN_VIEW_TYPE.TARGET_RATE_HEADER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ExchangeRateMainAdapter$MAIN_VIEW_TYPE[ExchangeEnums.MAIN_VIEW_TYPE.FOOTER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ExchangeRateMainAdapter$MAIN_VIEW_TYPE[ExchangeEnums.MAIN_VIEW_TYPE.SPACE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ExchangeRateMainAdapter$MAIN_VIEW_TYPE[ExchangeEnums.MAIN_VIEW_TYPE.TOP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
