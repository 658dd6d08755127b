package app.ui;

public class DebugConfig extends DebugFlags {

    protected DebugConfig() {
    }

    public static boolean isDevelopment() {
        return ServerEnvironment.isDevServer();
    }

    public static boolean isStaging() {
        return ServerEnvironment.isStageServer();
    }

    public static boolean isDevBuild() {
        return isDev();
    }

    public static boolean isAlphaBuild() {
        return isAlpha();
    }

    public static boolean isBetaBuild() {
        return isBeta();
    }

    public static boolean isStagingBuild() {
        return ServerEnvironment.isStageServer();
    }
}
