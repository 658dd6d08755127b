/*
 * Lookup table from BridgeType.BRIDGE ordinals to the case numbers 1 through 6, used by switch
 * statements over that enum.
 */
package app.ui;

public class BridgeSwitchMap {
    /**
     * The array is sized to the enum's constant count. Any entry not assigned below stays 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$app$ui$BridgeScheme$BRIDGE = new int[BridgeType.BRIDGE.values().length];

    static {
        // Each assignment is guarded on its own. If a constant is missing at runtime, its
        // NoSuchFieldError is swallowed and the other mappings are still filled.
        try {
            $SwitchMap$app$ui$BridgeScheme$BRIDGE[BridgeType.BRIDGE.BARCODE_POPUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BridgeScheme$BRIDGE[BridgeType.BRIDGE.DETAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BridgeScheme$BRIDGE[BridgeType.BRIDGE.REGISTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BridgeScheme$BRIDGE[BridgeType.BRIDGE.POINT_DETAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BridgeScheme$BRIDGE[BridgeType.BRIDGE.WEB_VIEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BridgeScheme$BRIDGE[BridgeType.BRIDGE.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
