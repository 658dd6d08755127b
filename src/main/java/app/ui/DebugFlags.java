/*
 * Build-type flags fixed at compile time: BUILD_TYPE is RELEASE, and each build-type check answers
 * from that one constant. Some types fall in two groups, for example DEBUG_BETA counts as both
 * beta and debug.
 */
package app.ui;

import android.os.Debug;

public class DebugFlags {

    public enum BuildType {
        DEBUG,
        ALPHA,
        DEMO,
        DEBUG_DEMO,
        DUAL_DEMO,
        BETA,
        DEBUG_BETA,
        DEBUG_RELEASE,
        RELEASE;

        /**
         * Case-insensitive match on the constant name; an unknown or null name falls back to
         * BUILD_TYPE rather than throwing.
         */
        public static BuildType getType(String name) {
            for (BuildType type : values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return BUILD_TYPE;
        }
    }

    public static final BuildType BUILD_TYPE = BuildType.RELEASE;

    public static boolean isMatch = false;

    protected DebugFlags() {
    }

    public static BuildType getBuildType() {
        return BUILD_TYPE;
    }

    public static boolean isRelease() {
        return BUILD_TYPE == BuildType.RELEASE;
    }

    public static boolean isBeta() {
        return BUILD_TYPE == BuildType.BETA || BUILD_TYPE == BuildType.DEBUG_BETA;
    }

    public static boolean isAlpha() {
        return BUILD_TYPE == BuildType.ALPHA || BUILD_TYPE == BuildType.DEMO
                || BUILD_TYPE == BuildType.DEBUG_DEMO || BUILD_TYPE == BuildType.DUAL_DEMO;
    }

    public static boolean isDev() {
        return BUILD_TYPE == BuildType.DEBUG;
    }

    /**
     * With BUILD_TYPE at RELEASE this is false, which also turns off activity tracking.
     */
    public static boolean isDebug() {
        return BUILD_TYPE == BuildType.DEBUG || BUILD_TYPE == BuildType.DEBUG_DEMO
                || BUILD_TYPE == BuildType.DEBUG_BETA || BUILD_TYPE == BuildType.DEBUG_RELEASE;
    }

    public static boolean isActivityTrackingEnabled() {
        return isDebug();
    }

    public static boolean isDebuggerAttached() {
        // Asks the runtime at call time, independent of the build type.
        return Debug.isDebuggerConnected();
    }
}
