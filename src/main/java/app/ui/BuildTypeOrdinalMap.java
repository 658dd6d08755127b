/*
 * Gives each DebugFlags.BuildType constant a fixed case number, indexed by its ordinal: RELEASE 1,
 * BETA 2, ALPHA 3 and DEMO 4. A switch can then branch on an int instead of the enum.
 */
package app.ui;

public class BuildTypeOrdinalMap {
    /**
     * The array is sized from the enum's length at class load, so every ordinal has a slot, and
     * any slot not assigned below holds 0.
     */
    public static final int[] $SwitchMap$app$ui$BuildInfo$BuildType = new int[DebugFlags.BuildType.values().length];

    static {
        // Each store has its own try, so a constant absent at run time throws NoSuchFieldError for
        // that entry only; its slot stays 0 while the others still fill.
        try {
            $SwitchMap$app$ui$BuildInfo$BuildType[DebugFlags.BuildType.RELEASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BuildInfo$BuildType[DebugFlags.BuildType.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BuildInfo$BuildType[DebugFlags.BuildType.ALPHA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BuildInfo$BuildType[DebugFlags.BuildType.DEMO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
