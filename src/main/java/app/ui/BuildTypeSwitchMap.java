/*
 * Maps each DebugFlags.BuildType ordinal to a case number from 1 to 4 for use in switch
 * statements. Each assignment is wrapped so that a missing enum constant leaves its slot at 0
 * instead of failing class initialization.
 */
package app.ui;

public class BuildTypeSwitchMap {
  public static final int[] $SwitchMap$cq$BuildInfo$BuildType =
      new int[DebugFlags.BuildType.values().length];

  static {
    try {
      $SwitchMap$cq$BuildInfo$BuildType[DebugFlags.BuildType.DEMO.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$cq$BuildInfo$BuildType[DebugFlags.BuildType.BETA.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$cq$BuildInfo$BuildType[DebugFlags.BuildType.RELEASE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$cq$BuildInfo$BuildType[DebugFlags.BuildType.DEBUG_RELEASE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
