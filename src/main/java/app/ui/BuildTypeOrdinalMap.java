package app.ui;

public class BuildTypeOrdinalMap {
    public static final int[] $SwitchMap$app$ui$BuildInfo$BuildType = new int[BuildInfo.BuildType.values().length];

    static {
        try {
            $SwitchMap$app$ui$BuildInfo$BuildType[BuildInfo.BuildType.RELEASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BuildInfo$BuildType[BuildInfo.BuildType.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BuildInfo$BuildType[BuildInfo.BuildType.ALPHA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$BuildInfo$BuildType[BuildInfo.BuildType.DEMO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
