package app.ui;

public class BridgeSwitchMap {
    public static final int[] $SwitchMap$app$ui$BridgeScheme$BRIDGE = new int[BridgeScheme.BRIDGE.values().length];

    static {
        try {
            $SwitchMap$app$ui$BridgeScheme$BRIDGE[BridgeScheme.BRIDGE.BARCODE_POPUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BridgeScheme$BRIDGE[BridgeScheme.BRIDGE.DETAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BridgeScheme$BRIDGE[BridgeScheme.BRIDGE.REGISTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BridgeScheme$BRIDGE[BridgeScheme.BRIDGE.POINT_DETAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BridgeScheme$BRIDGE[BridgeScheme.BRIDGE.WEB_VIEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BridgeScheme$BRIDGE[BridgeScheme.BRIDGE.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
