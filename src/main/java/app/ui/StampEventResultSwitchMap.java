/*
 * Maps each StampEventResult ordinal to a case number from 1 to 3 for switch statements. If a
 * constant is missing at run time, the NoSuchFieldError is caught and that slot stays 0.
 */
package app.ui;

public class StampEventResultSwitchMap {
    public static final int[] $SwitchMap$app$ui$StampEventResult = new int[StampEventResult.values().length];

    static {
        try {
            $SwitchMap$app$ui$StampEventResult[StampEventResult.Stamp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$StampEventResult[StampEventResult.NoEvent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$StampEventResult[StampEventResult.NetworkError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
