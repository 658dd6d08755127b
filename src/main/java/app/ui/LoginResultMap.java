/*
 * Lookup from login result type ordinals to 1, 2 and 3 for SUCCESS, FAIL and CANCEL, with other
 * slots staying 0. Each write is guarded, so a constant missing at run time only leaves its own
 * slot 0.
 */
package app.ui;

public class LoginResultMap {
    public static final int[] $SwitchMap$app$ui$LoginHelper$NeedToLoginResultType = new int[CertiResults.NeedToLoginResultType.values().length];

    static {
        try {
            $SwitchMap$app$ui$LoginHelper$NeedToLoginResultType[CertiResults.NeedToLoginResultType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$LoginHelper$NeedToLoginResultType[CertiResults.NeedToLoginResultType.FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$LoginHelper$NeedToLoginResultType[CertiResults.NeedToLoginResultType.CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
