/*
 * Maps the build type reported by DebugFlags to one of three server tiers through a single eagerly
 * created instance. getType() re-reads the build type on every call, so nothing is cached. The two
 * static checks compare against that result.
 */
package app.ui;

public final class ServerEnvironment {

    public enum Type {
        DEV,
        ALPHA,
        REAL
    }

    private static final ServerEnvironment INSTANCE = new ServerEnvironment();

    private ServerEnvironment() {
    }

    public static ServerEnvironment getInstance() {
        return INSTANCE;
    }

    public Type getType() {
        switch (DebugFlags.getBuildType()) {
            case RELEASE:
            case BETA:
            case DEBUG_RELEASE:
            case DEBUG_BETA:
                return Type.REAL;
            case ALPHA:
            case DEMO:
            case DEBUG_DEMO:
            case DUAL_DEMO:
                return Type.ALPHA;
            // Any build type not listed in the cases above resolves to DEV.
            default:
                return Type.DEV;
        }
    }

    public static boolean isDevServer() {
        return INSTANCE.getType() == Type.DEV;
    }

    public static boolean isStageServer() {
        return INSTANCE.getType() == Type.ALPHA;
    }
}
