package app.ui;

public class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$app$ui$ActionType = new int[ActionType.values().length];

    static {
        try {
            $SwitchMap$app$ui$ActionType[ActionType.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        try {
            $SwitchMap$app$ui$ActionType[ActionType.PAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        try {
            $SwitchMap$app$ui$ActionType[ActionType.URL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
    }
}
