package app.ui;

public class LoginResultMap {
    public static final int[] $SwitchMap$app$ui$LoginHelper$NeedToLoginResultType = new int[LoginHelper.NeedToLoginResultType.values().length];

    static {
        try {
            $SwitchMap$app$ui$LoginHelper$NeedToLoginResultType[LoginHelper.NeedToLoginResultType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$LoginHelper$NeedToLoginResultType[LoginHelper.NeedToLoginResultType.FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$LoginHelper$NeedToLoginResultType[LoginHelper.NeedToLoginResultType.CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
