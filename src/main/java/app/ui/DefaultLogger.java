/*
 * AppLogger that forwards info, error and throwable logging to LicenseKeyManager and drops debug,
 * warning, verbose, trace and level-based messages. Warnings that carry a throwable still go out
 * through the info-with-throwable path, and notices are routed through logInfo.
 */
package app.ui;

/**
 * 배포 빌드의 로거: 로그캣에는 쓰지 않고, 디버그 로거(LogWrapper)가 로그 수집기로 보내는 것만 보낸다.
 */
public class DefaultLogger implements AppLogger {

    @Override
    public void logThrowable(Throwable throwable) {
        // Sends empty tag and message, so only the throwable carries information.
        LicenseKeyManager.logInfoWithThrowable("", "", throwable);
    }

    @Override
    public void logDebug(String tag, String message) {
    }

    @Override
    public void logInfo(String tag, String message) {
        LicenseKeyManager.logInfo(tag, message);
    }

    @Override
    public void logWarning(String tag, String message) {
    }

    @Override
    public void logError(String tag, String message) {
        // Null messages are dropped silently rather than forwarded.
        if (message != null) {
            LicenseKeyManager.logError(tag, message);
        }
    }

    @Override
    public void logVerbose(String tag, String message) {
    }

    @Override
    public void logTrace(String tag, String message) {
    }

    @Override
    public void logNotice(String tag, String message) {
        logInfo(tag, message);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }

    @Override
    public void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        // Same null guard as logError; with a null message the throwable is dropped too.
        if (message != null) {
            LicenseKeyManager.logErrorWithThrowable(tag, message, throwable);
        }
    }

    @Override
    public void logWarningWithThrowable(String tag, String message, Throwable throwable) {
        LicenseKeyManager.logInfoWithThrowable(tag, message, throwable);
    }

    @Override
    public void logAtLevel(int level, String tag, String message) {
    }
}
