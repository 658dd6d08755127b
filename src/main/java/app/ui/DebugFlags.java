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

    public static BuildType getCurrentVariantTag() {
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

    public static boolean isDebug() {
        return BUILD_TYPE == BuildType.DEBUG || BUILD_TYPE == BuildType.DEBUG_DEMO
                || BUILD_TYPE == BuildType.DEBUG_BETA || BUILD_TYPE == BuildType.DEBUG_RELEASE;
    }

    public static boolean isEnabled() {
        return isDebug();
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isDebugBuild() {
        return isDebug();
    }

    public static boolean isDebuggable() {
        return isDebug();
    }

    public static boolean isLogEnabled() {
        return isDebug();
    }

    public static boolean isVerbose() {
        return isDebug();
    }

    public static boolean isTraceEnabled() {
        return isDebug();
    }

    public static boolean isActivityTrackingEnabled() {
        return isDebug();
    }

    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }

    public static boolean isTest() {
        return isDev();
    }

    public static boolean isTestMode() {
        return isDev();
    }

    public static boolean isTestBuild() {
        return isDev();
    }

    public static boolean isDevMode() {
        return isDev();
    }

    public static boolean isDevPhase() {
        return isDev();
    }

    public static boolean isDevServer() {
        return ServerEnvironment.isDevServer();
    }

    public static boolean isAlphaPhase() {
        return isAlpha();
    }

    public static boolean isAlphaServer() {
        return ServerEnvironment.isStageServer();
    }

    public static boolean isStagingPhase() {
        return ServerEnvironment.isStageServer();
    }

    public static boolean isBetaPhase() {
        return isBeta();
    }
}
