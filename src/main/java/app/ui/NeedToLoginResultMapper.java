/*
 * Builds a lookup table once, at class load, that maps each result type's ordinal to the small
 * case number a switch uses.
 */
package app.ui;

public class NeedToLoginResultMapper {
    // Maps each result type's ordinal to its switch case index.
    public static final int[] $SwitchMap$app$ui$NeedToLoginHelper$NeedToLoginResultType = new int[CertiResults.NeedToLoginResultType.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at run time leaves only that
        // slot at 0 and the others still fill; for example, FAIL maps to 2 whatever its ordinal
        // is.
        try {
            $SwitchMap$app$ui$NeedToLoginHelper$NeedToLoginResultType[CertiResults.NeedToLoginResultType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$NeedToLoginHelper$NeedToLoginResultType[CertiResults.NeedToLoginResultType.FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$NeedToLoginHelper$NeedToLoginResultType[CertiResults.NeedToLoginResultType.CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
